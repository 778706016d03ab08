package app.delivery.sheets

import app.core.coroutines.UiAction

/** The route map's Finish, shown once every point of the route is done: opens the complete dialog. */
object FinishRouteClick : UiAction

/** The complete dialog's answer: [confirmed] completes the shipment, else the dialog closes. */
data class CompleteDialogAnswer(val confirmed: Boolean) : UiAction
