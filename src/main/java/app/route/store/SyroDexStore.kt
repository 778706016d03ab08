/*
 * Serializable cache root that maps decimal route ids to their saved entries. The Int-taking
 * constructor lets SyroDexStoreSerializer build it, and it falls back to an empty map when routes
 * was not decoded.
 */
package app.route.store

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

@Serializable
data class SyroDexStore(
    val routes: Map<String, RoutePupsEntry> = emptyMap(),
) {
    // Used by the serializer; bit 0 of seen tells whether routes was present.
    constructor(seen: Int, routes: Map<String, RoutePupsEntry>?) : this(
        if ((seen and 1) == 0) emptyMap() else routes as Map<String, RoutePupsEntry>,
    )

    /**
     * The map serializer is built lazily once and shared by the serializer's methods.
     */
    companion object {
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<Map<String, RoutePupsEntry>>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) {
                MapSerializer(String.serializer(), RoutePupsEntry.serializer())
            },
        )
    }
}
