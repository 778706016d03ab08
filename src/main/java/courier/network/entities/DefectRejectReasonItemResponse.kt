package courier.network.entities

import kotlinx.serialization.Serializable

/**
 * All fields default to null; seqNum may be absent, so ordering must handle null.
 */
@Serializable(with = DefectRejectReasonItemResponseSerializer::class)
data class DefectRejectReasonItemResponse(
    @JvmField val code: String? = null,
    @JvmField val title: String? = null,
    @JvmField val supportComment: String? = null,
    @JvmField val seqNum: Int? = null,
) {
    /**
     * Decoding constructor of [DefectRejectReasonItemResponseSerializer] (seqNum first): bit i of
     * [seen] is set when element i was read; an absent element keeps its default, null.
     */
    constructor(seen: Int, seqNum: Int?, code: String?, title: String?, supportComment: String?) : this(
        if (seen and 1 != 0) code else null,
        if (seen and 2 != 0) title else null,
        if (seen and 4 != 0) supportComment else null,
        if (seen and 8 != 0) seqNum else null,
    )
}
