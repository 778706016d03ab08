/*
 * Immutable screen state, replaced through copy inside updateState. leftTimeTimer is the deadline
 * minus the current time, and its last stored value can be zero or negative because the countdown
 * stores a value before checking it. The cancel flags drive the confirmation dialog and progress
 * display.
 */
package app.menu.model

import app.core.coroutines.ViewState

data class ScToPupToScUnloadingReserveViewState(
    val number: Long?,
    val routeNum: String?,
    val leftTimeTimer: Long,
    val fullTimeTimer: Long?,
    val qr: String?,
    val officeId: Long,
    val officeAddress: String,
    val officeIsWarehouse: Boolean,
    val gate: String?,
    val countBoxesScanned: Int?,
    val countBoxesAll: Int?,
    val officeCount: Int,
    val isAvia: Boolean,
    val dateTime: String,
    val isCancelProgress: Boolean,
    val showCancelConfirm: Boolean,
    val doSubmitEnabled: Boolean
) : ViewState
