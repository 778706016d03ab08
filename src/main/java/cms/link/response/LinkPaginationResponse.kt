/*
 * Pagination counters read from snake_case JSON keys. Every field is nullable, so a missing key
 * gives null rather than zero.
 */
package cms.link.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LinkPaginationResponse(
    val page: Int? = null,
    @SerialName("per_page") val perPage: Int? = null,
    @SerialName("total_pages") val totalPages: Int? = null,
    @SerialName("total_rows") val totalRows: Int? = null
)
