/*
 * Immutable snapshot of everything the reserve screen renders. The view model changes it only
 * through copy. Fields with defaults are left out of its initial state, and leftTimeTimer holds
 * the deadline minus the current time.
 */
package app.flow7

import route.ScreenMode
import app.locale2.TextTranslations
import app.core.coroutines.ViewState

data class ReserveViewState(
    val screenMode: ScreenMode,
    val taskNumber: TextTranslations,
    val routeNum: String?,
    val leftTimeTimer: Long,
    val fullTimeTimer: Long?,
    val timerSubtitle: TextTranslations,
    val dynamicQr: String? = null,
    val base64Qr: String?,
    val qrProgress: Boolean = false,
    val officeId: Long,
    val officeAddress: String,
    val gate: String?,
    val tareCount: Int,
    val officeCount: Int = 0,
    val dateTime: String,
    val showCancelButton: Boolean = true,
    val isCancelProgress: Boolean = false,
    val isSubmitButtonEnabled: Boolean,
    val isShowProblemButton: Boolean,
    val isProblemProgress: Boolean,
    val isShowRejectTaskBS: Boolean,
) : ViewState
