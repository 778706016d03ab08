/*
 * Rebuilds a delivery's office list from locally stored boxes and passes it to the screen. Each
 * office in the info gets the boxes matched to it, turned into DeliveryBox entries. The rebuilt
 * info then goes to initUi once.
 */
package ru.wb.quatalio.domain.screens.delivery

import ru.wb.quatalio.domain.entities.model.BoxModel
import ru.wb.quatalio.domain.entities.model.BoxStatus
import ru.wb.quatalio.domain.entities.model.DeliveryBox
import ru.wb.quatalio.domain.entities.model.DeliveryInfo
import ru.wb.quatalio.domain.entities.model.DeliveryOffice
import ru.wb.quatalio.domain.entities.model.TransferItemType
import ru.wb.quatalio.utils.toLocalDateTimeOrNull

/**
 * If the first element is null, nothing runs and initUi is never called. The box list in the
 * second element is scanned once per office.
 */
private suspend fun DeliveryViewModel.applyDeliveryData(pair: Pair<DeliveryInfo?, List<BoxModel>>) = pair.let { data ->
    data.first?.let { deliveryInfo ->
        val offices = mutableListOf<DeliveryOffice>()
        deliveryInfo.offices.forEach { office ->
            // Only boxes synced successfully and addressed to this office
            val officeBoxes = data.second.filter { box ->
                box.dstOfficeId?.let {
                    // A box with a null dstOfficeId never matches any office.
                    office.officeId == it && box.status == BoxStatus.SYNC_SUCCESS
                } ?: false
            }
            // Offices keep their original order, and an office with no matching boxes gets an
            // empty list. A null itemType becomes BOX.
            offices.add(
                office.copy(
                    boxes = officeBoxes.map { box ->
                        DeliveryBox(
                            transferBoxId = box.transferBoxId,
                            acceptDateTime = box.scannedDate.toLocalDateTimeOrNull(),
                            type = box.itemType ?: TransferItemType.BOX
                        )
                    }
                )
            )
        }
        initUi(deliveryInfo.copy(offices = offices))
    }
}
