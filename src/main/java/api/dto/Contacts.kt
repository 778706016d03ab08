/*
 * Serializable set of optional contact fields; the additional ones use snake_case keys, and absent
 * keys decode as null.
 */
package api.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Contacts(
    @SerialName("additional_name") val additionalName: String? = null,
    @SerialName("additional_phone") val additionalPhone: String? = null,
    val email: String? = null,
    val telegram: String? = null,
)
