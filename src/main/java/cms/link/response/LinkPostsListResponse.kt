/*
 * Link post list response; posts default to empty, meta to null.
 */
package cms.link.response

import kotlinx.serialization.Serializable

@Serializable
data class LinkPostsListResponse(
    val posts: List<LinkPostPreviewResponse> = emptyList(),
    val meta: LinkListMetaResponse? = null,
)
