package courier.network.entities

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * defect has no default, so it is always serialized and required.
 */
@Serializable(with = DefectRequestSerializer::class)
data class DefectRequest(
    @JvmField val defect: String,
) {
    /**
     * Decoding constructor of [DefectRequestSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it, an absent required one fails.
     */
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, defect: String?) : this(
        run {
            if (seen and 1 != 1) throwMissingFieldException(seen, 1, DefectRequestSerializer.INSTANCE.descriptor)
            defect!!
        },
    )
}
