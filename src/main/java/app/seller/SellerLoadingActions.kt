package app.seller

import app.core.coroutines.UiAction

/** The seller loading screen's main button: go on to the step the current point is on. */
object ScreenLoadAction : UiAction

/** The seller loading screen's list: show or hide the shipment's other points. */
object ToggleLoadingAction : UiAction
