/*
 * Serializable response with an optional url that defaults to null when absent.
 */
package app.brirenia

import kotlinx.serialization.Serializable

@Serializable
data class SendPhotoResponse(
    val url: String? = null
)
