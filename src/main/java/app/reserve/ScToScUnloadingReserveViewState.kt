/*
 * Holds what a reserve unloading screen shows: a countdown, a QR code, the destination office and
 * gate, box counts, and the cancel and submit flags.
 */
package app.reserve

import app.core.coroutines.ViewState
import app.locale2.TextTranslations

/**
 * Only showCancelButton has a default, which is false.
 */
data class ScToScUnloadingReserveViewState(
    val prileRiaId: Long?,
    val routeNum: String?,
    val timerLeft: Long,
    val timerFull: Long,
    val timerSubtext: TextTranslations?,
    val qr: String?,
    val qrType: ConnectLambda?,
    val dstOfficeId: Int,
    val dstOfficeAddress: String,
    val gate: String?,
    val countBoxesScanned: Int?,
    val countBoxesAll: Int?,
    val officeCount: Int,
    val isAvia: Boolean,
    val dateTime: String,
    val showCancelButton: Boolean = false,
    val isCancelProgress: Boolean,
    val showCancelConfirm: Boolean,
    val doSubmitEnabled: Boolean,
) : ViewState
