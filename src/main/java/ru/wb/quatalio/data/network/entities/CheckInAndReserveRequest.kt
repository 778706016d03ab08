package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Sent as JSON with snake_case keys office_id and prileria_id.
 */
@Serializable
class CheckInAndReserveRequest(
    @SerialName("office_id") val officeId: Int,
    @SerialName("prileria_id") val prileRiaId: Long
)
