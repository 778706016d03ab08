/*
 * Rebuilds the screen state from the latest delivery, the office list and the checked-in office
 * ids by passing them to withOffices inside updateState.
 */
package ru.wb.quatalio.domain.screens.delivery_staff_driver

import ru.wb.quatalio.domain.entities.model.DeliveryInfo
import ru.wb.quatalio.domain.entities.model.ItemShortOfficeModel

internal suspend fun DeliveryStaffDriverViewModel.applyDelivery(
    delivery: DeliveryInfo?,
    offices: List<ItemShortOfficeModel>,
    checkins: List<Int>,
) {
    updateState {
        it.withOffices(
            offices = offices,
            delivery = delivery,
            checkins = checkins,
        )
    }
}
