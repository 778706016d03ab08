package app.shift

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized with the field name "SrcOfficeId" on the wire.
 */
@Serializable(with = ShiftOpenRequestSerializer::class)
data class ShiftOpenRequest(
    @SerialName("SrcOfficeId")
    @JvmField val srcOfficeId: String
) {
    /**
     * Decoding constructor of [ShiftOpenRequestSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it.
     */
    constructor(seen: Int, srcOfficeId: String?) : this(
        srcOfficeId!!,
    )
}
