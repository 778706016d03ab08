/*
 * Immutable snapshot of the loading-reserve screen that the view model replaces through `copy`.
 * `countBoxesScanned`, `isCancelProgress` and `isShowProblemButton` keep their defaults, because
 * the view model never sets them.
 */
package app.reserve.coroutine

import app.core.coroutines.ViewState
import app.locale2.TextTranslations

data class ScToScLoadingReserveViewState(
    val loadingNumber: String,
    val routeNum: String?,
    val timerLeft: Long,
    val timerFull: Long,
    val timerSubtext: TextTranslations?,
    val subtitle: String?,
    val officeId: Long,
    val officeAddress: String,
    val gate: String?,
    val countBoxesScanned: Int = 0,
    val countBoxesAll: Int,
    val officeCount: Int,
    val dateTime: String,
    val showCancelButton: Boolean,
    val isCancelProgress: Boolean = false,
    val showCancelConfirm: Boolean,
    val doSubmitEnabled: Boolean,
    val isShowGateReserveRules: Boolean,
    val isShowProblemButton: Boolean = true,
    val isProblemProgress: Boolean,
) : ViewState
