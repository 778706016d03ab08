package cms.link.response

import kotlinx.serialization.Serializable

/**
 * Missing posts decode as an empty list; missing meta decodes as null.
 */
@Serializable
data class LinkPostsListResponse(
    val posts: List<LinkPostDto> = emptyList(),
    val meta: LinkListMetaResponse? = null,
)
