package app.dock.flow

import app.core.coroutines.UiAction

/** The unloading screen's refresh button: loads the shipment again. */
data object RefreshClick : UiAction

/** The unloading screen's main button: sends the trigger of the shipment's current state. */
data object SubmitClick : UiAction

/** Closes the refresh prompt. */
data object DismissClick : UiAction

/** The unloading finish sheet's button: ends the trip. */
data object FinishUnloadingClick : UiAction
