package logistics.entities

import kotlinx.serialization.Serializable

/**
 * hasOverrun stays null when missing, distinct from an explicit false.
 */
@Serializable(with = CheckOverrunStatusDataSerializer::class)
data class CheckOverrunStatusData (
    @JvmField val hasOverrun: Boolean?= null,
) {
    /**
     * Decoding constructor of [CheckOverrunStatusDataSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it.
     */
    constructor(seen: Int, hasOverrun: Boolean?) : this(
        hasOverrun,
    )
}
