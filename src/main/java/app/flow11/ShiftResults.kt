package app.flow11

import status.DocumentStatus
import status.ShiftStatus

// What the shift use cases answer on success (a failure is an ErrorFailure, or ApiSource for a
// problem report).

/** The shift is open; [status] is its lifecycle state (ACTIVE when it started at once). */
data class ShiftOpened(val status: ShiftStatus?) : FetchResult

/** The leave request went through; [status] is the shift's status after it (PAUSED while it waits). */
data class LeaveShiftSuccess(val status: DocumentStatus?)

/** The problem on the shift was reported. */
object ShipmentViewModel

/** The problem report failed. */
object ApiSource
