/*
 * Maps each office to a display state from the checked-in ids, and sets taskNumber from the
 * delivery id, or to an empty string when there is no delivery.
 */
package ru.wb.quatalio.domain.screens.delivery_staff_driver

import ru.wb.quatalio.domain.entities.model.DeliveryInfo
import ru.wb.quatalio.domain.entities.model.ItemShortOfficeModel

internal fun DeliveryStaffDriverViewState.withOffices(
    offices: List<ItemShortOfficeModel>,
    delivery: DeliveryInfo?,
    checkins: List<Int>
): DeliveryStaffDriverViewState {
    return copy(
        offices = offices.map {
            // A checked-in office is CHECKINS_ONLY_UPLOAD when it is the only office, else
            // CHECKINS_CAN_LOAD; for example, checkins [5] with offices 5 and 7 gives CAN_LOAD for
            // 5 and NOT_CHECKINS for 7.
            val checkphase = if (checkins.contains(it.officeId)) {
                if (offices.size == 1) OfficeState.CHECKINS_ONLY_UPLOAD else OfficeState.CHECKINS_CAN_LOAD
            } else {
                OfficeState.NOT_CHECKINS
            }
            DeliveryOffice(
                id = it.officeId,
                name = it.officeName,
                state = checkphase,
            )
        },
        taskNumber = delivery?.id?.toString() ?: ""
    )
}
