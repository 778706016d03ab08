package app.courier.data

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/** The gate of a stored route point: its id and number, both required keys that may hold null. */
@Serializable(with = GateDataSerializer::class)
data class GateData(@JvmField val gateID: String?, @JvmField val gateNum: String?) {
    /** Called by [GateDataSerializer] with the bit mask of the elements it read. */
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, gateID: String?, gateNum: String?) : this(
        run {
            if (seen and 3 != 3) throwMissingFieldException(seen, 3, GateDataSerializer.INSTANCE.descriptor)
            gateID
        },
        gateNum,
    )
}
