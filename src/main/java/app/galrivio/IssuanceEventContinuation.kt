/*
 * Routes events for the view model. Shipment events go straight to the store repository. Code
 * events first clear the entered client code. Confirm-sale bottom-sheet events either start the
 * sale or hide the sheet by clearing its visibility flag.
 */
package app.galrivio

import app.confirmsale.CancelEvent
import app.confirmsale.ConfirmEvent
import app.core.coroutines.UiEvent
import app.events.EventHandlers
import app.shipment.actions2.ShipmentEvent
import app.shipment.events.ShipmentCodeEvent
import app.ui.effect.BottomSheetDismiss
import app.ui.common2.UiHelper
import kotlinx.coroutines.flow.update

internal suspend fun GalriVioViewModel.onShipmentEvent(event: ShipmentEvent) =
    storeRepository.dispatch(event)

internal suspend fun GalriVioViewModel.onCodeEvent(event: ShipmentCodeEvent) {
    clearClientCode()
    EventHandlers.handle(event)
}

internal suspend fun GalriVioViewModel.handleEvent(event: UiEvent) {
    when (event) {
        is ConfirmEvent -> confirmSale()
        is CancelEvent -> {
            isConfirmSaleVisible.update { false }
            UiHelper.closeBottomSheet("ConfirmSaleBS")
        }
        is BottomSheetDismiss -> {
            isConfirmSaleVisible.update { false }
            UiHelper.closeBottomSheet("ConfirmSaleBS")
        }
        else -> {}
    }
}
