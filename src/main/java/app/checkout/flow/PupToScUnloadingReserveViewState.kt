/*
 * Immutable state of the unloading reserve screen, replaced whole through copy by the view model;
 * a null number means no reserve is loaded yet, or it was cancelled.
 */
package app.checkout.flow

import app.core.coroutines.ViewState

/**
 * leftTimeTimer holds the deadline minus the current time, so it can go negative once the deadline
 * passes.
 */
data class PupToScUnloadingReserveViewState(
    val number: Long? = null,
    val routeNum: String? = null,
    val leftTimeTimer: Long = 0L,
    val fullTimeTimer: Long? = null,
    val qr: String? = null,
    val officeId: Long = 0L,
    val officeAddress: String = "",
    val officeIsWarehouse: Boolean = false,
    val gate: String? = null,
    val countBoxesScanned: Int? = null,
    val countBoxesAll: Int? = null,
    val officeCount: Int = 0,
    val isAvia: Boolean = false,
    val dateTime: String = "",
    val isCancelProgress: Boolean = false,

    val showCancelConfirm: Boolean = false,

    val doSubmitEnabled: Boolean = false,
) : ViewState
