package tender.entities

import kotlinx.serialization.Serializable

/**
 * officeID keeps that casing and must match the incoming key exactly.
 */
@Serializable
data class DriverOnlineStatusResponse(
    val isOnline: Boolean? = null,
    val officeID: Long? = null,
)
