/*
 * Name parts from JSON; the last_name and middle_name keys map to camelCase properties, and each
 * is nullable.
 */
package api.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FullNameResponse(
    @SerialName("last_name") val lastName: String? = null,
    val name: String? = null,
    @SerialName("middle_name") val middleName: String? = null
)
