/*
 * Saves a list of offices as the delivery's route and shows it on the shipment screen. It first
 * runs the view model's reserve gate check for this delivery. It then writes an SC_SC DeliveryInfo
 * to the delivery database under the current user id, and only then updates the screen state. An
 * empty list still saves a delivery with no offices but leaves the state as it was.
 */
package ru.wb.quatalio.domain.screens.shipment_staff_driver

import ru.wb.quatalio.domain.entities.model.DeliveryInfo
import ru.wb.quatalio.domain.entities.model.DeliveryOffice
import ru.wb.quatalio.domain.entities.model.ItemShortOfficeModel
import ru.wb.quatalio.domain.entities.model.TaskType
import ru.wb.quatalio.domain.res.WBImages
import ru.wb.quatalio.domain.useCases.getUserId

internal class ApplyDeliveryOffices(
    private val viewModel: ShipmentStaffDriverViewModel,
    private val deliveryId: Long
) {
    suspend operator fun invoke(list: List<ItemShortOfficeModel>) {
        viewModel.checkReserveGateStatus(deliveryId)
        viewModel.services.deliveryDataBase.update(
            viewModel.getUserId(),
            info = DeliveryInfo(
                deliveryId,
                list.map {
                    // Only the id, coordinates and name come from the model; every other field
                    // gets a blank, zero, null, empty or false default.
                    DeliveryOffice(
                        it.officeId.toLong(),
                        it.latitude,
                        it.longitude,
                        it.officeName,
                        "",
                        0L,
                        null,
                        emptyList(),
                        false
                    )
                },
                TaskType.SC_SC,
                false,
                false
            )
        )
        // The first office is the destination stock; the rest form the route list
        list.getOrNull(0)?.let {
            viewModel.updateState { state ->
                state.copy(
                    warehouseAddress = it.officeName,
                    offices = if (list.size > 1) {
                        list.subList(1, list.size).mapIndexed { index, item ->
                            ShipmentStaffOffice(
                                address = item.officeName,
                                icon = when (index) {
                                    0 -> WBImages.PIN_STROKE
                                    // Icons depend on position in the sublist. With 4 offices the
                                    // sublist holds 3: index 0 gets the pin, index 2 (size minus
                                    // 2) gets the finish flag, and index 1 gets a point. With 2
                                    // offices the single item matches 0 first, so it gets the pin.
                                    list.size - 2 -> WBImages.FINISH_STROKE
                                    else -> WBImages.POINT
                                }
                            )
                        }
                    } else {
                        emptyList()
                    }
                )
            }
        }
    }
}
