package app.ui.delivery

import app.launchmode.Navigator
import org.koin.core.context.GlobalContext
import returns.readytoget.ReadyToGetReturnsScreenContract
import returns.readytoget.ReadyToGetReturnsViewModel

/**
 * The courier's returns check's actions (DeliveryScreens.AcceptanceScreen): kind 0 is the header's
 * back arrow, which leaves the screen on the program's Navigator as LorroTraBack does (the view
 * model handles no back event; guess); kind 1 is Confirm, which sends the view model CommonAction.
 * [viewModel] is null when the body was drawn without one.
 */
class ReturnsReadinessAction(@JvmField val viewModel: ReadyToGetReturnsViewModel?, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 0) {
            GlobalContext.get().get<Navigator>().popBackStack()
        } else {
            viewModel?.sendEvent(ReadyToGetReturnsScreenContract.UiAction.CommonAction)
        }
    }
}
