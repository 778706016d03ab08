package api.dto

import kotlinx.serialization.Serializable

/**
 * Every contact field defaults to null, so any subset may be sent.
 */
@Serializable
data class Contacts(
    val additionalName: String? = null,
    val additionalPhone: String? = null,
    val email: String? = null,
    val telegram: String? = null,
)
