/*
 * Serializable shift snapshot whose fields all default to null, so a payload missing any key still
 * decodes.
 */
package app.shift2

import kotlinx.serialization.Serializable
import status.DocumentStatus
import status.DriverTaskStatus
import status.ShiftStatus

/**
 * The three status types come from the status package and must be serializable for this class to
 * compile; openedAt and closedAt stay raw strings.
 */
@Serializable
data class ShiftDomain(
    val shiftId: String? = null,
    val srcOfficeId: String? = null,
    val canOpenShiftWithoutApproval: Boolean? = null,
    val closedAt: String? = null,
    val openedAt: String? = null,
    val leftMinutes: Int? = null,
    val driverStatus: DriverTaskStatus? = null,
    val shiftStatus: DocumentStatus? = null,
    val lifecycleState: ShiftStatus? = null
)
