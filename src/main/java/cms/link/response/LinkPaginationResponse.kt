package cms.link.response

import kotlinx.serialization.Serializable

/**
 * Every field is nullable, so absent paging values decode as null rather than zero.
 */
@Serializable
data class LinkPaginationResponse(
    val page: Int? = null,
    val perPage: Int? = null,
    val totalPages: Int? = null,
    val totalRows: Int? = null
)
