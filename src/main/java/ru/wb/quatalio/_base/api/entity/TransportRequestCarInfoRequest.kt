/*
 * Car info request body with a required vehicle and a nullable trailer. Each field carries both a
 * Gson and a kotlinx.serialization name, so either library uses the same keys.
 */
package ru.wb.quatalio._base.api.entity

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class TransportRequestCarInfoRequest(
    @SerializedName("vehicle") @SerialName("vehicle") val vehicle: String,
    @SerializedName("trailer") @SerialName("trailer") val trailer: String?,
)
