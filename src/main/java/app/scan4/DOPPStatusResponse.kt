/*
 * Decodes a JSON object whose optional status string defaults to null.
 */
package app.scan4

import kotlinx.serialization.Serializable

@Serializable
data class DOPPStatusResponse(
    val status: String? = null,
) {
    companion object
}
