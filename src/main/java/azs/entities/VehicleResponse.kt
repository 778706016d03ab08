package azs.entities

import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/**
 * Every field is required; an absent key fails decoding.
 */
@Serializable
data class VehicleResponse(
    val id: Long,
    val numberPlate: String,
    val name: String,
    val fuelTypeId: Long,
    val balance: Double,
    val balanceSpent: Double,
    val limit: Double,
    val currency: String,
    val isBlock: Boolean,
    val isRecalc: Boolean,
    val cards: List<ZentaDorResponse>,
) {
    companion object {
        /**
         * Indexed by element position; only cards (index 10) gets a lazily built serializer.
         */
        val serializers = arrayOf<Lazy<*>?>(
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(ZentaDorResponse.serializer()) }
        )
    }

}
