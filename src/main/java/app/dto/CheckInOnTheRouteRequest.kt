package app.dto

import kotlinx.serialization.Serializable

/**
 * officeId is mandatory; prileRiaId may be omitted and decodes as null.
 */
@Serializable
data class CheckInOnTheRouteRequest(
    val prileRiaId: Long? = null,
    val officeId: Long
)
