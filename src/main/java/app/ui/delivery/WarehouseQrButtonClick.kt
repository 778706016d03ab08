package app.ui.delivery

import app.qr.events.PrimaryTapEvent
import app.qr.events.SecondaryTapEvent
import app.tasks4.WarehouseDynamicQRViewModel
import app.tasks4.WarehouseDynamicQRViewState

/**
 * The warehouse QR card's button (DeliveryLambda kind 11; the first commit's DispatchAction kind 3
 * in that place holds another form): with no QR image it asks for a new one (SecondaryTapEvent, the
 * view model's new QR), else the gate has scanned the shown code (PrimaryTapEvent, the arrival).
 * Guess: no file holds this click.
 */
class WarehouseQrButtonClick(@JvmField val viewModel: WarehouseDynamicQRViewModel?, @JvmField val state: WarehouseDynamicQRViewState) : () -> Unit {
    override fun invoke() {
        viewModel?.sendEvent(if (state.isQrBase64Empty()) SecondaryTapEvent else PrimaryTapEvent)
    }
}
