package app.dispatch.shift

import kotlinx.serialization.Serializable


/**
 * Every field is nullable with a null default, so a response missing any key still deserializes.
 */
@Serializable(with = ShiftModelResponseSerializer::class)
data class ShiftModelResponse(
    @JvmField val shiftId: String? = null,
    @JvmField val srcOfficeId: String? = null,
    @JvmField val canOpenShiftWithoutApproval: Boolean? = null,
    @JvmField val closedAt: String? = null,
    @JvmField val openedAt: String? = null,
    @JvmField val leftMinutes: Int? = null,
    @JvmField val driverStatus: String? = null,
    @JvmField val shiftStatus: String? = null,
    @JvmField val lifecycleState: String? = null,
) {
    /**
     * Decoding constructor of [ShiftModelResponseSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it.
     */
    constructor(seen: Int, shiftId: String?, srcOfficeId: String?, canOpenShiftWithoutApproval: Boolean?, closedAt: String?, openedAt: String?, leftMinutes: Int?, driverStatus: String?, shiftStatus: String?, lifecycleState: String?) : this(
        shiftId,
        srcOfficeId,
        canOpenShiftWithoutApproval,
        closedAt,
        openedAt,
        leftMinutes,
        driverStatus,
        shiftStatus,
        lifecycleState,
    )
}
