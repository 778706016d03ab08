package app.pupcard

import app.core.coroutines.UiAction

/** The selected point's card: add it to the current task, asking first when the basket holds a task. */
object ConfirmChangeTask : UiAction

/** The selected point's card: take the point out of the basket. */
object DeleteSelected : UiAction

/** The selected point's card was closed. */
object ClearSelectedPup : UiAction
