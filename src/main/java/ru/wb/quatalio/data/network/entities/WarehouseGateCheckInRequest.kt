/*
 * Carries a gate and office id for a warehouse gate check-in, with the id sent under the office_id
 * key.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WarehouseGateCheckInRequest(
    val gate: String,
    @SerialName("office_id") val officeId: Long
)
