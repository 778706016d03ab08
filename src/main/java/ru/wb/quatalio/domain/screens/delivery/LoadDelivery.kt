/*
 * Prepares a delivery. For each office in order, it calls saveEvveLinByOffice and then syncs boxes
 * by ttnId and officeId. Only after that does it store the info and map location in the screen
 * state.
 */
package ru.wb.quatalio.domain.screens.delivery

import ru.wb.quatalio.domain.entities.model.DeliveryInfo
import ru.wb.quatalio.domain.entities.model.WBLocation
import ru.wb.quatalio.domain.useCases.lock.saveEvveLinByOffice
import ru.wb.quatalio.domain.useCases.sync.syncRegularBoxesByDelivery

private suspend fun DeliveryViewModel.loadDelivery(deliveryInfo: DeliveryInfo, mapLocation: WBLocation) {
    deliveryInfo.offices.forEach { office ->
        saveEvveLinByOffice(
            officeId = office.officeId
        )
        syncRegularBoxesByDelivery(ttnId = office.ttnId, officeId = office.officeId)
    }
    // Runs only after every suspended per-office call has returned.
    updateState {
        withDeliveryInfo(
            info = deliveryInfo,
            location = mapLocation
        )
    }
}
