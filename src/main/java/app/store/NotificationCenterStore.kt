package app.store

import kotlinx.serialization.Contextual
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.serializer

/**
 * All fields are nullable with null defaults, so an empty object decodes and null means never
 * loaded.
 */
@Serializable(with = NotificationCenterStoreSerializer::class)
data class NotificationCenterStore(
    @JvmField val isUserRateSupport: Boolean? = null,
    @JvmField val lastReadSupportMessage: LastReadSupportMessageStore? = null,
    @JvmField val supportLastMessages: Map<@Contextual Any, @Contextual Any>? = null,
    @JvmField val categories: Map<@Contextual Any, @Contextual Any>? = null
) {
    /**
     * Decoding constructor of [NotificationCenterStoreSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it.
     */
    constructor(seen: Int, isUserRateSupport: Boolean?, lastReadSupportMessageStore: LastReadSupportMessageStore?, supportLastMessages: Map<@Contextual Any, @Contextual Any>?, categories: Map<@Contextual Any, @Contextual Any>?) : this(
        isUserRateSupport,
        lastReadSupportMessageStore,
        supportLastMessages,
        categories,
    )

    companion object {
        /**
         * Serializers of the elements [NotificationCenterStoreSerializer] takes lazily, by element index:
         * the notes (ticket id -> last message) and the category names (slug -> name).
         */
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(null, null, lazy { MapSerializer(Long.serializer(), String.serializer()) }, lazy { MapSerializer(String.serializer(), String.serializer()) })
    }
}
