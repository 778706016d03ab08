/*
 * Rebuilds the state's office list from offices paired with checked-in office ids, setting each
 * office's fourth field and state by whether its id is checked in.
 */
package ru.wb.quatalio.domain.screens.delivery.interwarehouse

import ru.wb.quatalio.domain.screens.delivery_staff_driver.OfficeState

internal fun InterwarehouseUnloadingViewState.applyDeliveryCheckins(
    data: Pair<List<OfficeItemDelivery>, List<Int>>
): InterwarehouseUnloadingViewState {
    val (offices, checkIns) = data
    return copy(
        offices = offices.map { office ->
            // Checked-in offices may load all their reserved boxes, the rest none.
            val isCheckedIn = checkIns.contains(office.id.toInt())
            OfficeItemDelivery(
                office.id,
                office.address,
                office.reservedBoxes,
                if (isCheckedIn) office.reservedBoxes else 0,
                office.gate,
                if (isCheckedIn) OfficeState.CHECKINS_CAN_LOAD else OfficeState.NOT_CHECKINS
            )
        }
    )
}
