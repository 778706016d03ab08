package app.ui.delivery

import app.launchmode.Navigator
import app.notify.model.OnNextClick
import app.notify.model.SellerLoadingStatusScreenState
import org.koin.core.context.GlobalContext

/**
 * The seller warehouse loading status's actions (DeliveryScreens.LoadingWarehouseScreen): kind 0 is
 * the header's back arrow, which leaves the screen on the program's Navigator as LorroTraBack does
 * (the view model handles no back event; guess); kind 1 is Confirm, which sends the view model
 * OnNextClick. [viewModel] is null when the body was drawn without one.
 */
class SellerLoadingAction(@JvmField val viewModel: SellerLoadingStatusScreenState?, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 0) {
            GlobalContext.get().get<Navigator>().popBackStack()
        } else {
            viewModel?.sendEvent(OnNextClick)
        }
    }
}
