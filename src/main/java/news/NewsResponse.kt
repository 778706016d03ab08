/*
 * A serializable news item. Every field is nullable and defaults to null when missing from the
 * input.
 */
package news

import kotlinx.serialization.Serializable

@Serializable
data class NewsResponse(
    val id: Long? = null,
    val title: String? = null,
    val body: String? = null,
    val createdAt: String? = null,
    val link: String? = null
)
