package app.pelrarel.response

import gt.KSerializer
import gt.SerialName
import gt.Serializable
import ht.ListSerializer

@Serializable
data class GetVehiclesByDriverResponse(
    @SerialName("vehicles")
    val vehicles: List<GetVehiclesByDriverResponseVehicle>
) {
    /**
     * One-element array indexed by position; the serializer is built lazily and PUBLICATION mode
     * may build it on several threads but publishes one instance.
     */
    companion object {
        // Serializer of the vehicles list, created on first use
        val lazySerializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(GetVehiclesByDriverResponseVehicle.serializer()) }
        )
    }
}
