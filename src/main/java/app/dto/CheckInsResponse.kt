package app.dto

import kotlinx.serialization.Serializable

/**
 * Both fields default to null; checkInAt stays an unparsed string.
 */
@Serializable(with = CheckInsResponseSerializer::class)
data class CheckInsResponse(
    @JvmField val officeId: Int? = null,
    @JvmField val checkInAt: String? = null
) {
    /**
     * Decoding constructor of [CheckInsResponseSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it.
     */
    constructor(seen: Int, officeId: Int?, checkInAt: String?) : this(
        officeId,
        checkInAt,
    )
}
