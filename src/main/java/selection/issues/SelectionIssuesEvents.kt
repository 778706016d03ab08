package selection.issues

import app.cart.model.DeliveryConfirmation
import app.core.coroutines.UiAction

/** The issues screen's events, as SelectionIssuesScreenModel.handleEvent reads them. */
object ConfirmClicked : UiAction

object TripCanceled : UiAction

data class IssueSelected(val issue: DeliveryConfirmation?) : UiAction

object OpenPointClicked : UiAction
