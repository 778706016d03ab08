package ru.wb.quatalio._base.api.entity

import com.google.gson.annotations.SerializedName

/**
 * driverId is a Long and is sent under the key driver_id.
 */
class OfferCreateRequest(
    @SerializedName("driver_id") val driverId: Long,
)
