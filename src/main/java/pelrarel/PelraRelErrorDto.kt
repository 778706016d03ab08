/*
 * Error body carried by each response type here. Every field is nullable with a null default, and
 * the JSON key request_id maps to requestId.
 */
package pelrarel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PelraRelErrorDto(
    val code: String? = null,
    val message: String? = null,
    val details: String? = null,
    @SerialName("request_id") val requestId: String? = null,
)
