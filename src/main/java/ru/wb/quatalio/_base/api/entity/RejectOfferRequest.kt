/*
 * Reject body sending driver_id and supplier_id, both required Long values.
 */
package ru.wb.quatalio._base.api.entity

import com.google.gson.annotations.SerializedName

class RejectOfferRequest(
    @SerializedName("driver_id") val driverId: Long,
    @SerializedName("supplier_id") val supplierId: Long,
)
