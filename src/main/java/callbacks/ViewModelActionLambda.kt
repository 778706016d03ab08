package callbacks

import app.core.coroutines.BaseViewModel
import app.feedback2.ContactSupport
import selection.issues.ConfirmClicked
import selection.issues.TripCanceled

/**
 * Clicks of the delivery screens (app/ui/delivery DeliveryScreens) that send one event to the
 * screen's view model; [kind] picks it. 24 and 26 are "Will deliver later" of the courier's issues
 * screen (WillDeliverLaterSection, ConfirmDeliveryLaterBlock): the trip to the client is called
 * off, TripCanceled (guess); 27 is its Confirm, ConfirmClicked. 23 and 25 are "Write an appeal" of the
 * help cards under the call status and the issues (DeliveryIssuesSection, UndeliveredIssuesSection):
 * the courier asks support, ContactSupport (guess). Other kinds stand in no file.
 */
class ViewModelActionLambda(@JvmField val viewModel: BaseViewModel<*>, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            24, 26 -> viewModel.sendEvent(TripCanceled)
            27 -> viewModel.sendEvent(ConfirmClicked)
            23, 25 -> viewModel.sendEvent(ContactSupport)
            else -> throw IllegalStateException("ViewModelActionLambda kind $kind stands in no file")
        }
    }
}
