/*
 * Summary of a post without its body, carrying an optional nested folder and publish time.
 */
package cms.link.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Decoding fails if id is missing, since it has no default. Publish time is written as
 * published_at, and publishedAt is also accepted when reading.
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
