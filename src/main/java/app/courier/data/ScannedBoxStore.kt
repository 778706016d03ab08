package app.courier.data

import app.cart.model.SyncStatus2
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializable snapshot of one scanned box; only photoFileName is required, so decoding fails when
 * it is absent, while every other field falls back to null.
 */
@Serializable(with = ScannedBoxStoreSerializer::class)
data class ScannedBoxStore(
    @JvmField val shkId: String? = null,
    @JvmField val sticker: String? = null,
    @JvmField val packageId: String? = null,
    @JvmField val state: SyncStatus2? = null,
    @JvmField val routePointId: String? = null,
    @JvmField val photoFileName: String,
    @JvmField val photoUrl: String? = null
) {
    // Конструктор без shkId и sticker (они остаются null)
    constructor(
        packageId: String?,
        routePointId: String?,
        photoFileName: String,
        photoUrl: String?,
        state: SyncStatus2?
    ) : this(
        shkId = null,
        packageId = packageId,
        state = state,
        routePointId = routePointId,
        photoFileName = photoFileName,
        photoUrl = photoUrl
    )

    /**
     * Decoding constructor of [ScannedBoxStoreSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it, an absent required one fails.
     */
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, shkId: String?, sticker: String?, packageId: String?, state: SyncStatus2?, routePointId: String?, photoFileName: String?, photoUrl: String?) : this(
        run {
            if (seen and 32 != 32) throwMissingFieldException(seen, 32, ScannedBoxStoreSerializer.instance.descriptor)
            shkId
        },
        sticker,
        packageId,
        state,
        routePointId,
        photoFileName!!,
        photoUrl,
    )

    companion object {
        /**
         * Serializers of the elements [ScannedBoxStoreSerializer] takes lazily, by element index.
         */
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(null, null, null, lazy { serializer<SyncStatus2>() }, null, null, null)
    }
}
