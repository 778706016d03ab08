package app.store

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

import app.logistics.entities.ProviderInfo
import app.model.LatLng2
import app.store2.StoreEntity

@Serializable(with = UserLocationStoreSerializer::class)
data class UserLocationStore(
    @JvmField val coordinates: LatLng2,
    @JvmField val accuracy: Float,
    @JvmField val time: Long,
    @JvmField val provider: ProviderInfo? = null,
) : StoreEntity {
    /**
     * The key joins time, provider type, provider source and the coordinates, with "none" for a
     * missing provider. For example: "1000_none_none_55.7_37.6". Two fixes share a key only if all
     * five parts match.
     */
    override val primaryKey: String
        get() = "${time}_${provider?.type ?: "none"}_${provider?.source ?: "none"}_${coordinates.latitude}_${coordinates.longitude}"

    /**
     * Decoding constructor of [UserLocationStoreSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it, an absent required one fails.
     */
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, coordinates: LatLng2?, accuracy: Float, time: Long, provider: ProviderInfo?) : this(
        run {
            if (seen and 7 != 7) throwMissingFieldException(seen, 7, UserLocationStoreSerializer.INSTANCE.descriptor)
            coordinates!!
        },
        accuracy,
        time,
        provider,
    )
}
