package app.store

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Value holder only; balance, balanceSpent and limit share the single currency code, and fuelCards
 * may be empty.
 */
@Serializable(with = VehicleInfoStoreSerializer::class)
data class VehicleInfoStore(
    val id: Long,
    @JvmField val numberPlate: String,
    @JvmField val name: String,
    @JvmField val fuelTypeId: Long,
    @JvmField val balance: Double,
    @JvmField val balanceSpent: Double,
    @JvmField val limit: Double,
    @JvmField val currency: String,
    @JvmField val isBlock: Boolean,
    @JvmField val isRecalc: Boolean,
    @JvmField val fuelCards: List<FuelStore>
) {
    /**
     * Decoding constructor of [VehicleInfoStoreSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it, an absent required one fails.
     */
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, id: Long, numberPlate: String?, name: String?, fuelTypeId: Long, balance: Double, balanceSpent: Double, limit: Double, currency: String?, isBlock: Boolean, isRecalc: Boolean, fuelCards: List<FuelStore>?) : this(
        run {
            if (seen and 2047 != 2047) throwMissingFieldException(seen, 2047, VehicleInfoStoreSerializer.INSTANCE.descriptor)
            id
        },
        numberPlate!!,
        name!!,
        fuelTypeId,
        balance,
        balanceSpent,
        limit,
        currency!!,
        isBlock,
        isRecalc,
        fuelCards!!,
    )

    companion object {
        /**
         * Serializers of the elements [VehicleInfoStoreSerializer] takes lazily, by element index.
         */
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(null, null, null, null, null, null, null, null, null, null, lazy { serializer<List<FuelStore>>() })
    }
}
