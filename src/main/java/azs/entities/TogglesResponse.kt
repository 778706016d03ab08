/*
 * Holds the feature-flag map read from the feature_flags key, empty when absent.
 * TogglesResponseSerializer encodes and decodes it, taking its map serializer lazily from
 * serializers[0], where values are JsonElement.
 */
package azs.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonElement

@Serializable(with = TogglesResponseSerializer::class)
data class TogglesResponse(
    @SerialName("feature_flags")
    val featureFlags: Map<String, Any?> = emptyMap()
) {

    companion object {
        val serializers: Array<Lazy<*>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { MapSerializer(String.serializer(), JsonElement.serializer()) }
        )
    }

}
