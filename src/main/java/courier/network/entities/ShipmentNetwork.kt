/*
 * Models a shipment as eleven nullable properties, all defaulting to null, which
 * ShipmentNetworkSerializer reads and writes. The companion array lines up with the property order
 * and supplies a built serializer only for featureFlags, a list of strings. The other ten slots
 * are null. The secondary constructor takes the serializer's bit mask of elements seen together
 * with all decoded values, and passes the values straight through. An absent element therefore
 * arrives as null, which equals its default.
 */
package courier.network.entities

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Every property is nullable with a null default, so a shipment decoded from an empty object has
 * every field set to null.
 */
@Serializable(with = ShipmentNetworkSerializer::class)
data class ShipmentNetwork(
    @JvmField val carrier: CarrierResponse? = null,
    @JvmField val createdAt: String? = null,
    @JvmField val driver: DriverResponse? = null,
    @JvmField val id: String? = null,
    @JvmField val route: RouteResponse? = null,
    @JvmField val routeType: String? = null,
    @JvmField val status: String? = null,
    @JvmField val trailer: VehicleResponse? = null,
    @JvmField val updatedAt: String? = null,
    @JvmField val vehicle: VehicleResponse? = null,
    @JvmField val featureFlags: List<String>? = null
) {
    /**
     * Only index 10, the eleventh property featureFlags, needs a list serializer, so slots 0 to 9
     * stay null. Adding or moving a property means shifting this array to match.
     */
    companion object {
        // Lazily created element serializers, indexed by property position
        @JvmField
        val serializers = arrayOf<Lazy<KSerializer<out Any>>?>(
            null, null, null, null, null, null, null, null, null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION, object : Function0<KSerializer<List<String>>> {
                override fun invoke(): KSerializer<List<String>> {
                    // String elements inside featureFlags are never null, because the element
                    // serializer is the non-null String one.
                    return ListSerializer(String.serializer())
                }
            })
        )
    }

    /**
     * Decoding constructor of [ShipmentNetworkSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it.
     */
    constructor(seen: Int, carrier: CarrierResponse?, createdAt: String?, driver: DriverResponse?, id: String?, route: RouteResponse?, routeType: String?, status: String?, trailer: VehicleResponse?, updatedAt: String?, vehicle: VehicleResponse?, featureFlags: List<String>?) : this(
        carrier,
        createdAt,
        driver,
        id,
        route,
        routeType,
        status,
        trailer,
        updatedAt,
        vehicle,
        featureFlags,
    )
}
