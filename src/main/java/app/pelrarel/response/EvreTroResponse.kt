/*
 * Holds one decoded response record whose properties map to snake_case keys through SerialName.
 * Id, vehicle and created_at have no default and must be present, while the other five properties
 * fall back to null or an empty list. The companion caches list serializers by element index for
 * EvreTroResponseSerializer2.
 */
package app.pelrarel.response

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable
data class EvreTroResponse(
    @SerialName("id")
    val id: Long,
    @SerialName("vehicle")
    val vehicle: VehicleInfo,
    @SerialName("remaining_fuel")
    val fuelRemaining: Int? = null,
    @SerialName("act_check_results")
    val actCheckResults: List<VehicleTransferActCheckResult> = emptyList(),
    @SerialName("signings")
    val signatures: List<SignatureResponse>? = null,
    @SerialName("photos")
    val photos: List<Photo> = emptyList(),
    @SerialName("created_at")
    val dateCreated: String,
    @SerialName("updated_at")
    val dateUpdated: String? = null
) {
    /**
     * PUBLICATION mode lets racing threads each build a serializer, but all of them then read the
     * first one stored.
     */
    companion object {
        // Serializers of the list properties, indexed by element; null for the other elements
        val lazySerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null,
            null,
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(VehicleTransferActCheckResult.serializer()) },
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(SignatureResponse.serializer()) },
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(Photo.serializer()) },
            null,
            null
        )
    }
}
