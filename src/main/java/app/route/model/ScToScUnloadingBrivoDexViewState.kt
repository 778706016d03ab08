/*
 * Holds view state for an unloading screen: route and gate, queue and reserve status, task status
 * and a QR code. checkInQr exposes the QR only while showQrForCheckIn is true.
 */
package app.route.model

import app.core.coroutines.ViewState
import app.courier.model.ReserveInfo
import app.courier.model.TaskStatus
import app.locale2.TextTranslations

data class ScToScUnloadingBrivoDexViewState(
    val routeNum: String?,
    val gate: String?,
    val time: String,
    val timeHint: TextTranslations,
    val isCancelProgress: Boolean,
    val showCancelConfirm: Boolean,
    val isPreReserved: Boolean,
    val isInQueue: Boolean,
    val inQueuePlace: Int,
    val isReserve: Boolean,
    val reserveTimeLeft: Long = 0L,
    val taskStatus: TaskStatus,
    val qr: String?,
    val prileRiaId: Long?,
    val warehouseId: Long?,
    val showQrForCheckIn: Boolean,
    val reserveInfo: ReserveInfo? = null,
    val isQueueProgress: Boolean = false,
    val finishActivity: Boolean = false,
) : ViewState {
    /**
     * Computed once at construction, and copy() computes it again from the new qr and flag.
     */
    val checkInQr: String? = qr.takeIf { showQrForCheckIn }
}
