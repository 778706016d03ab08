/*
 * Request body carrying only the driver id under the key driver_id.
 */
package ru.wb.quatalio._base.api.entity

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The matching Gson and kotlinx names let the two libraries produce the same key.
 */
@Serializable
class OfferCreateRequest(
    @SerializedName("driver_id") @SerialName("driver_id") val driverId: Long,
)
