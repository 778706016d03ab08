package tender.entities

import kotlinx.serialization.Serializable

/**
 * officeID keeps that exact casing, so the serialized key is officeID, not officeId.
 */
@Serializable
data class UpdateOnlineDriverStatusRequest(
    val isOnline: Boolean? = null,
    val officeID: Long? = null,
)
