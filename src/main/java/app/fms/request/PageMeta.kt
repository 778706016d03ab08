/*
 * Paging metadata: page size, page token and an optional sort rule list, all nullable.
 */
package app.fms.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PageMeta(
    @SerialName("page_size") val pageSize: Int?,
    @SerialName("page_token") val pageToken: String?,
    val sorting: List<Sorting?>? = null
)
