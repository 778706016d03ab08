package ru.wb.quatalio._base.api.entity

import com.google.gson.annotations.SerializedName

/**
 * Data class, so equality compares vehicle and trailer; trailer may be null.
 */
internal data class TransportRequestCarInfoRequest(
    @SerializedName("vehicle") val vehicle: String,
    @SerializedName("trailer") val trailer: String?,
)
