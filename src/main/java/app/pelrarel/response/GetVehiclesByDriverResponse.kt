/*
 * Wraps a single required vehicles list; the companion holds that list's serializer at index 0,
 * matching the element's position.
 */
package app.pelrarel.response

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable
data class GetVehiclesByDriverResponse(
    @SerialName("vehicles")
    val vehicles: List<Vehicle>
) {
    companion object {
        // Serializer of the vehicles list, created on first use
        val lazySerializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(Vehicle.serializer()) }
        )
    }
}
