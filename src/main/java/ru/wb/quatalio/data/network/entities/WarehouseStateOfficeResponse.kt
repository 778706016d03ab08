/*
 * Holds two optional counts decoded from JSON, each null when absent; officesCount reads the
 * targets_count key.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WarehouseStateOfficeResponse(
    @SerialName("tares_count")
    val taresCount: Int? = null,
    @SerialName("targets_count")
    val officesCount: Int? = null,
)
