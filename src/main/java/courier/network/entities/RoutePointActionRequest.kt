/*
 * Describes a request body that sends a list of action strings under the key "action".
 */
package courier.network.entities

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * action has no default, so decoding fails when the key is missing.
 */
@Serializable
data class RoutePointActionRequest(
    val action: List<String>
) {
    /**
     * Slot 0 lazily holds a list-of-strings serializer, built once and then shared through
     * PUBLICATION mode.
     */
    companion object {
        val serializers = arrayOf(lazy(LazyThreadSafetyMode.PUBLICATION, object : Function0<KSerializer<List<String>>> {
            override fun invoke(): KSerializer<List<String>> {
                return ListSerializer(String.serializer())
            }
        }))
    }
}
