/*
 * Function value that maps each ItemBoxShipmentRegularResponse to one ScanBox.RegularBox in the
 * same order, passing its transfer box id and destination office id.
 */
@file:JvmName("ItemBoxShipmentRegularResponseKt")

package ru.wb.quatalio.data.network.entities

import ru.wb.quatalio.domain.entities.model.ScanBox

val listItemBoxShipmentRegularMapper: (List<ItemBoxShipmentRegularResponse>) -> List<ScanBox.RegularBox> = {
    it.map { response ->
        ScanBox.RegularBox(
            response.transferBoxId,
            response.officeId
        )
    }
}
