/*
 * Models one vehicle as returned by the API: its balance, limit, block and recalculation flags,
 * and its list of cards. Snake_case JSON keys map to shorter property names.
 */
package azs.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable
data class VehicleResponse(
    @SerialName("vehicle_id") val id: Long,
    @SerialName("vehicle_number_plate") val numberPlate: String,
    @SerialName("vehicle_name") val name: String,
    @SerialName("fuel_type_id") val fuelTypeId: Long,
    @SerialName("vehicle_balance") val balance: Double,
    @SerialName("vehicle_balance_spent") val balanceSpent: Double,
    @SerialName("vehicle_limit") val limit: Double,
    val currency: String,
    @SerialName("is_block") val isBlock: Boolean,
    @SerialName("is_recalc") val isRecalc: Boolean,
    val cards: List<ZentaDorResponse>,
) {
    companion object {
        /**
         * Slots follow constructor parameter order. Only slot 10, which is cards (the eleventh
         * property), holds a serializer, a list serializer of ZentaDorResponse. Every other slot
         * is null.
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
