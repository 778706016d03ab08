package api.dto

import kotlinx.serialization.Serializable

/**
 * All fields are optional; an absent key decodes to null rather than failing.
 */
@Serializable
data class ResidentCard(
    val birthDate: String? = null,
    val issuedAt: String? = null,
    val issuedBy: String? = null,
    val lastName: String? = null,
    val middleName: String? = null,
    val name: String? = null,
    val number: String? = null
)
