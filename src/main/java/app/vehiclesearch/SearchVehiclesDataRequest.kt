/*
 * Optional vehicle search filters, serialized with snake_case keys where annotated.
 */
package app.vehiclesearch

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SearchVehiclesDataRequest(
    val search: String? = null,
    val vin: String? = null,
    @SerialName("is_towed") val isTowed: Boolean? = null,
    @SerialName("name_plate_search") val namePlateSearch: String? = null,
    @SerialName("vehicle_ids") val vehicleIds: List<Int?>? = null,
) {
    /**
     * Builds a plate-only filter with the tow flag; search, vin and vehicleIds stay null.
     */
    constructor(namePlateSearch: String?, isTow: Boolean?) : this(
        namePlateSearch = namePlateSearch, isTowed = isTow,
    )
}
