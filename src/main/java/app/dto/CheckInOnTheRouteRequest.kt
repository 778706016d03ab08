package app.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * officeId is mandatory; prileRiaId may be omitted and decodes as null.
 */
@Serializable
data class CheckInOnTheRouteRequest(
    @SerialName("prileria_id") val prileRiaId: Long? = null,
    @SerialName("office_id") val officeId: Long
)
