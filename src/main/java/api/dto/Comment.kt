/*
 * Serializable wrapper for one optional comment string; an absent key decodes to null.
 */
package api.dto

import kotlinx.serialization.Serializable

@Serializable
data class Comment(
    val comment: String? = null
)
