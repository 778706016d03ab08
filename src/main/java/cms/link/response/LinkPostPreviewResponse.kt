package cms.link.response

import gt.SerialName
import gt.Serializable
import mt.JsonNames

/**
 * Only id has no default and must be present; publishedAt accepts both published_at and
 * publishedAt keys.
 */
@Serializable
data class LinkPostPreviewResponse(
    val id: String,
    val slug: String = "",
    val title: String = "",
    val description: String = "",
    val status: String = "",
    val folder: LinkFolderResponse? = null,
    @SerialName("published_at")
    @JsonNames("publishedAt")
    val publishedAt: String? = null
)
