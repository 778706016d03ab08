package app.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer

/**
 * Every section defaults to null, so a response may carry any subset of them.
 */
@Serializable(with = PrefetchDetailsResponseSerializer::class)
data class PrefetchDetailsResponse(
    val geometry: GeoResponse? = null,   // JSON: "geometry"
    @JvmField val prileRia: CategoryState? = null, // JSON: "prileRia"
    val title: HeaderBuilder? = null,    // JSON: "title"
    val offices: List<ItemShortOffice>? = null,
    val boxes: List<PrefetchBoxResponse>? = null,
    @JvmField val returns: List<PrefetchBoxesResponse>? = null,
    val returnTareList: ReturnTaresList? = null,
    @JvmField val ttn: PrefetchTtn? = null
) {
    /**
     * Decoding constructor of [PrefetchDetailsResponseSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it.
     */
    constructor(seen: Int, geometry: GeoResponse?, prileRia: CategoryState?, title: HeaderBuilder?, offices: List<ItemShortOffice>?, boxes: List<PrefetchBoxResponse>?, returns: List<PrefetchBoxesResponse>?, returnTareList: ReturnTaresList?, ttn: PrefetchTtn?) : this(
        geometry,
        prileRia,
        title,
        offices,
        boxes,
        returns,
        returnTareList,
        ttn,
    )

    companion object {
        /**
         * Serializers of the elements [PrefetchDetailsResponseSerializer] takes lazily, by element index.
         */
        @JvmField
        val `$childSerializers`: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null,
            null,
            null,
            lazy<KSerializer<*>> { serializer<List<ItemShortOffice>>() },
            lazy<KSerializer<*>> { serializer<List<PrefetchBoxResponse>>() },
            lazy<KSerializer<*>> { serializer<List<PrefetchBoxesResponse>>() },
            null,
            null
        )
    }
}
