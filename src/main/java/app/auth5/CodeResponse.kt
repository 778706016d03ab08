/*
 * Decoded reply in which every field is optional, so missing JSON keys become null.
 */
package app.auth5

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CodeResponse(
    val sticker: String? = null,
    val ttl: Long? = null,
    @SerialName("auth_method") val authMethod: String? = null
)
