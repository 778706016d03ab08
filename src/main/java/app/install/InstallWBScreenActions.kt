package app.install

import app.core.coroutines.UiAction

/** The prompt's install button: opens the app when it is on the device, else a store. */
object StartInstall : UiAction

/** The prompt's cancel button: goes on to the code entry without the app. */
object CancelInstall : UiAction
