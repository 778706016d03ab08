package app.vehiclesearch

import kotlinx.serialization.Serializable

@Serializable
data class SearchVehiclesDataRequest(
    val search: String? = null,
    val vin: String? = null,
    val isTowed: Boolean? = null,
    val namePlateSearch: String? = null,
    val vehicleIds: List<Int?>? = null,
) {
    /**
     * Leaves search, vin and vehicleIds null, so only the plate text and towed flag are set.
     */
    constructor(namePlateSearch: String?, isTow: Boolean?) : this(
        namePlateSearch = namePlateSearch, isTowed = isTow,
    )
}
