/*
 * Holds one optional way_sheet_id value, which is null when the JSON omits it.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PrileRiaId(
    @SerialName("way_sheet_id")
    val prileRiaId: Long? = null,
)
