package app.dispatch.shift

import serial.Serializable2

/**
 * Every field is nullable with a null default, so a response missing any key still deserializes.
 */
@Serializable2
data class ShiftModelResponse(
    val shiftId: String? = null,
    val srcOfficeId: String? = null,
    val canOpenShiftWithoutApproval: Boolean? = null,
    val closedAt: String? = null,
    val openedAt: String? = null,
    val leftMinutes: Int? = null,
    val driverStatus: String? = null,
    val shiftStatus: String? = null,
    val lifecycleState: String? = null,
)
