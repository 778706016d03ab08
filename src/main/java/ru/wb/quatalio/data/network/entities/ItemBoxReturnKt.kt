/*
 * Extension-function value that maps each ItemBoxReturn in a list to one ScanBox.ReturnBox,
 * keeping the order.
 */
@file:JvmName("ItemBoxReturnKt")

package ru.wb.quatalio.data.network.entities

import ru.wb.quatalio.domain.entities.model.ScanBox

val itemBoxReturnToModel: List<ItemBoxReturn>.() -> List<ScanBox.ReturnBox> = {
    this.map {
        // Only transferBoxId and srcOfficeId carry over; the third argument is fixed at 0L, and
        // dstOfficeId and scanDate are dropped.
        ScanBox.ReturnBox(
            it.transferBoxId,
            it.srcOfficeId,
            0L
        )
    }
}
