package app.store

import app.logistics.entities.ProviderInfo
import app.model.LatLng2
import app.store2.StoreEntity

@gt.h_2
data class UserLocationStore(
    val coordinates: LatLng2,
    val accuracy: Float,
    val time: Long,
    val provider: ProviderInfo? = null,
) : StoreEntity {
    /**
     * The key joins time, provider type, provider source and the coordinates, with "none" for a
     * missing provider. For example: "1000_none_none_55.7_37.6". Two fixes share a key only if all
     * five parts match.
     */
    override val primaryKey: String
        get() = "${time}_${provider?.type ?: "none"}_${provider?.source ?: "none"}_${coordinates.latitude}_${coordinates.longitude}"
}
