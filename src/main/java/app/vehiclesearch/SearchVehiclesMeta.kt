package app.vehiclesearch

import kotlinx.serialization.Serializable

/**
 * Both paging fields are optional; null means no page size or token was given.
 */
@Serializable
data class SearchVehiclesMeta(
    val pageSize: Int? = null,
    val pageToken: String? = null,
)
