package app.network.entities2

import kotlinx.serialization.Serializable

/**
 * Start and end are kept as raw strings; absent keys decode to null.
 */
@Serializable(with = BreakSerializer::class)
data class Break(
    @JvmField val start: String? = null,
    @JvmField val end: String? = null,
) {
    /**
     * Decoding constructor of [BreakSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it.
     */
    constructor(seen: Int, start: String?, end: String?) : this(
        start,
        end,
    )
}
