/*
 * Request body that sends the warehouse id as "src" and the office ids as "dst".
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RegularBoxesRequest(
    @SerialName("src") val warehouseId: Long,
    @SerialName("dst") val officesId: List<Long>,
)
