/*
 * Regular shipment box whose officeId property is filled from the destination key dst_office_id.
 */
package ru.wb.quatalio._base.api.entity

import com.google.gson.annotations.SerializedName

class ItemBoxShipmentRegular(
    @SerializedName("transfer_box_id")
    val transferBoxId: Long,
    @SerializedName("dst_office_id")
    val officeId: Int
)
