package app.shift

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized with the field name "ProblemReason" on the wire.
 */
@Serializable(with = ShiftHasProblemRequestSerializer::class)
data class ShiftHasProblemRequest(
    @SerialName("ProblemReason")
    @JvmField val problem: String
) {
    /**
     * Decoding constructor of [ShiftHasProblemRequestSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it.
     */
    constructor(seen: Int, problem: String?) : this(
        problem!!,
    )
}
