package app.dispatch.shift

import kotlinx.serialization.Serializable

/**
 * The dispatch service's answer to the shift calls: the driver's shift, null when the answer has
 * none.
 */
@Serializable(with = ShiftResponseSerializer::class)
data class ShiftResponse(
    @JvmField val shift: ShiftModelResponse? = null,
) {
    /**
     * Decoding constructor of [ShiftResponseSerializer]: bit 0 of [seen] is set when the shift
     * element was read; an absent one keeps the default.
     */
    constructor(seen: Int, shift: ShiftModelResponse?) : this(shift)
}
