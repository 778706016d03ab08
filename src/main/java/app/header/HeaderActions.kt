package app.header

import app.core.coroutines.UiAction
import app.core.coroutines.UiEvent

/**
 * The header of a screen (its back, close and contact buttons) as the view hands its clicks to the
 * view model, and what the view model sends back to the view: go back, close the screen, show the
 * contact dialog. Written from the one view model that names them (app/flow10/TabsLoadingViewModel,
 * the PUP-to-SC loading's office tabs); no file held them.
 */
object HeaderBackClick : UiAction

object HeaderCloseClick : UiAction

object HeaderContactClick : UiAction

/** The view leaves the screen (back). */
object NavigateBack : UiEvent

/** The view closes the screen. */
object CloseScreen : UiEvent

/** Who the driver can call about the task, as the contact dialog shows it. */
data class ContactDialogParams(val contact: Any?)

/** The view shows the contact dialog. */
data class ShowContactDialog(val params: ContactDialogParams) : UiEvent
