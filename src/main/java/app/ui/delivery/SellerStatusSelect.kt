package app.ui.delivery

import app.notify.model.ChangeStatus
import app.notify.model.NotifyParams
import app.notify.model.SellerLoadingStatusScreenState

/**
 * A status row's click on the seller warehouse loading status (DeliveryScreens.LoadingWarehouseScreen):
 * kind 2 sends the view model the row's status; a body drawn without a view model sends nothing.
 */
class SellerStatusSelect(@JvmField val kind: Int, @JvmField val viewModel: SellerLoadingStatusScreenState?, @JvmField val status: NotifyParams) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> viewModel?.sendEvent(ChangeStatus(status))
            else -> throw IllegalStateException("SellerStatusSelect kind $kind stands in no file")
        }
    }
}
