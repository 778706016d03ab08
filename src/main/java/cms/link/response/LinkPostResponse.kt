/*
 * Full post model that adds raw JSON content to the preview fields, left as an untyped tree.
 */
package cms.link.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNames

/**
 * Only id is required. The other text fields fall back to empty strings, and content, folder and
 * publish time fall back to null.
 */
@Serializable
data class LinkPostResponse(
    val id: String,
    val slug: String = "",
    val title: String = "",
    val description: String = "",
    val status: String = "",
    val content: JsonElement? = null,
    val folder: LinkFolderResponse? = null,
    @SerialName("published_at")
    @JsonNames("publishedAt")
    val publishedAt: String? = null
)
