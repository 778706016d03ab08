/*
 * Serializable reply with one status string, null when the key is missing.
 */
package app.mapping2

import kotlinx.serialization.Serializable

@Serializable
data class SetOnLineResponse(
    val status: String? = null
) {
}
