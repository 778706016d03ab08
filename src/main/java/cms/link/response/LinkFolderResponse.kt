/*
 * Serializable folder reference; missing id or name decode as empty strings.
 */
package cms.link.response

import kotlinx.serialization.Serializable

@Serializable
data class LinkFolderResponse(
    val id: String = "",
    val name: String = ""
)
