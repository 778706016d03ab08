/*
 * Decodes a status string with an integer version; both default to null when absent.
 */
package api.dto

import kotlinx.serialization.Serializable

@Serializable
data class PersonalDataStatusNetwork(
    val status: String? = null,
    val version: Int? = null
)
