/*
 * Full post with its content tree, which may be absent.
 */
package app.cms.link

internal data class LinkPost(
    val id: String,
    val slug: String,
    val title: String,
    val description: String,
    val content: LinkNode?,
)
