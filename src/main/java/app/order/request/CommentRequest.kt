/*
 * Serializable wrapper for an optional comment; a missing key decodes as null.
 */
package app.order.request

import kotlinx.serialization.Serializable

@Serializable
data class CommentRequest(
    val comment: String? = null
)
