/*
 * Holds pagination details, which stay null when the payload omits that key.
 */
package cms.link.response

import kotlinx.serialization.Serializable

@Serializable
data class LinkListMetaResponse(
    val pagination: LinkPaginationResponse? = null
)
