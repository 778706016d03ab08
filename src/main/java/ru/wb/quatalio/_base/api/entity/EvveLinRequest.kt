/*
 * Sends a delivery id that Gson serializes under the waybill_id key.
 */
package ru.wb.quatalio._base.api.entity

import com.google.gson.annotations.SerializedName

class EvveLinRequest(
    @SerializedName("waybill_id")
    val deliveryId: Long,
)
