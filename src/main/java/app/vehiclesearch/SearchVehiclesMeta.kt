/*
 * Optional paging settings sent with a search: page size and page token.
 */
package app.vehiclesearch

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SearchVehiclesMeta(
    @SerialName("page_size") val pageSize: Int? = null,
    @SerialName("page_token") val pageToken: String? = null,
)
