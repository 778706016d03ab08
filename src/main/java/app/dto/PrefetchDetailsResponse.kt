package app.dto

import kotlinx.serialization.Serializable

/**
 * Every section defaults to null, so a response may carry any subset of them.
 */
@Serializable
data class PrefetchDetailsResponse(
    val geometry: GeoResponse? = null,   // JSON: "geometry"
    val prileRia: CategoryState? = null, // JSON: "prileRia"
    val title: HeaderBuilder? = null,    // JSON: "title"
    val offices: List<ItemShortOffice>? = null,
    val boxes: List<PrefetchBoxResponse>? = null,
    val returns: List<PrefetchBoxesResponse>? = null,
    val returnTareList: ReturnTaresList? = null,
    val ttn: PrefetchTtn? = null
)
