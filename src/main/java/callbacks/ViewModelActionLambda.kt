package callbacks

import app.core.coroutines.BaseViewModel
import selection.issues.ConfirmClicked
import selection.issues.TripCanceled

/**
 * Clicks of the delivery screens (app/ui/delivery DeliveryScreens) that send one event to the
 * screen's view model; [kind] picks it. 24 and 26 are "Will deliver later" of the courier's issues
 * screen (WillDeliverLaterSection, ConfirmDeliveryLaterBlock): the trip to the client is called
 * off, TripCanceled (guess); 27 is its Confirm, ConfirmClicked. Other kinds stand in no file.
 */
class ViewModelActionLambda(@JvmField val viewModel: BaseViewModel<*>, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            24, 26 -> viewModel.sendEvent(TripCanceled)
            27 -> viewModel.sendEvent(ConfirmClicked)
            else -> throw IllegalStateException("ViewModelActionLambda kind $kind stands in no file")
        }
    }
}
