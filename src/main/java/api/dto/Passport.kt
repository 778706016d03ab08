package api.dto

import kotlinx.serialization.Serializable

/**
 * Every field is nullable with a null default, so a partial payload still decodes; missing keys
 * simply stay null.
 */
@Serializable
data class Passport(
    val birthDate: String? = null,
    val issuedAt: String? = null,
    val issuedBy: String? = null,
    val lastName: String? = null,
    val middleName: String? = null,
    val name: String? = null,
    val number: String? = null,
    val registration: String? = null,
    val serial: String? = null,
    val sex: String? = null,
    val subdivisionCode: String? = null
)
