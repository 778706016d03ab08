/*
 * Stores freshly fetched offices both in the view model's flow and in the local delivery database
 * for the current user.
 */
package ru.wb.quatalio.domain.screens.delivery_staff_driver

import ru.wb.quatalio.domain.entities.model.DeliveryHeader
import ru.wb.quatalio.domain.entities.model.DeliveryInfo
import ru.wb.quatalio.domain.entities.model.DeliveryOffice
import ru.wb.quatalio.domain.entities.model.ItemShortOfficeModel
import ru.wb.quatalio.domain.useCases.getUserId

internal suspend fun DeliveryStaffDriverViewModel.saveDeliveryOffices(
    delivery: DeliveryHeader,
    offices: List<ItemShortOfficeModel>
) {
    // The flow is set before the database write, so observers see the new offices even if the
    // update throws.
    _offices.value = offices
    services.deliveryDataBase.update(
        userId = getUserId(),
        info = DeliveryInfo(
            id = delivery.id,
            offices = offices.map {
                // Only id, coordinates and name come from the server model; gate, ttn, close time
                // and boxes get empty defaults.
                DeliveryOffice(
                    officeId = it.officeId.toLong(),
                    latitude = it.latitude,
                    longitude = it.longitude,
                    address = it.officeName,
                    gate = "",
                    ttnId = 0L,
                    closeTime = null,
                    boxes = emptyList(),
                    isWarehouse = false
                )
            },
            taskType = delivery.type,
            isAvia = delivery.isAvia,
            hasActiveDelivery = delivery.id != 0L,
            totalPrice = "${delivery.totalPrice}"
        )
    )
}
