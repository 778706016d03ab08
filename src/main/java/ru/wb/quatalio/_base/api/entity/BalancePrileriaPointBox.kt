/*
 * One box at a point of a prileria, with its ttn, shipping, destination office and verification
 * flag.
 */
package ru.wb.quatalio._base.api.entity

import com.google.gson.annotations.SerializedName

/**
 * prileRiaId is read from "way_sheet_id", and transferBoxId is a Long while the other ids are Int.
 */
class BalancePrileriaPointBox(
    @SerializedName("dt")
    val dt: String?,
    @SerializedName("close_dt")
    val closeDt: String?,
    @SerializedName("ttn_id")
    val ttnId: Int?,
    @SerializedName("is_verified")
    val isVerified: Boolean?,
    @SerializedName("shipping_id")
    val shippingId: Int?,
    @SerializedName("way_sheet_id")
    val prileRiaId: Int?,
    @SerializedName("dst_office_id")
    val dstOfficeId: Int?,
    @SerializedName("transfer_box_id")
    val transferBoxId: Long?,
)
