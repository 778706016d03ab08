package courier.network.entities

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Every property defaults to null, so any field may be absent from the payload and decoding still
 * succeeds.
 */
@Serializable
data class ShipmentNetwork(
    val carrier: CarrierResponse? = null,
    val createdAt: String? = null,
    val driver: DriverResponse? = null,
    val id: String? = null,
    val route: RouteResponse? = null,
    val routeType: String? = null,
    val status: String? = null,
    val trailer: TransportUnit? = null,
    val updatedAt: String? = null,
    val vehicle: TransportUnit? = null,
    val featureFlags: List<String>? = null
) {
    companion object {
        // Lazily created element serializers, indexed by property position
        val serializers = arrayOf<Lazy<KSerializer<out Any>>?>(
            null, null, null, null, null, null, null, null, null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION, object : Function0<KSerializer<List<String>>> {
                override fun invoke(): KSerializer<List<String>> {
                    // PUBLICATION mode may build this serializer more than once under contention,
                    // which is harmless because every result is equivalent.
                    return ListSerializer(String.serializer())
                }
            })
        )
    }
}
