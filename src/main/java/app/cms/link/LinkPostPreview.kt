/*
 * Post summary without content; folder and publish fields may be null.
 */
package app.cms.link

internal data class LinkPostPreview(
    val id: String,
    val slug: String,
    val title: String,
    val description: String,
    val folderId: String?,
    val folderName: String?,
    val publishedAt: String?,
)
