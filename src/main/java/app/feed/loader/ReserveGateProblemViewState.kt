/*
 * Immutable snapshot of the gate-problem screen whose fields are all vals, so updates produce
 * copies. Only showCancelButton and isCancelProgress have defaults, and every other field must be
 * passed at construction.
 */
package app.feed.loader

import androidx.compose.runtime.Immutable
import app.core.coroutines.ViewState
import app.label.ActionType2
import route.ScreenMode

@Immutable
data class ReserveGateProblemViewState(
    val screenMode: route.ScreenMode,
    val taskNumber: ActionType2,
    val routeNumber: String?,
    val officeId: Long,
    val officeAddress: String,
    val gate: String?,
    val tareCount: Int,
    val showCancelButton: kotlin.Boolean = true,
    val isCancelProgress: kotlin.Boolean = false,
    val isProgress: kotlin.Boolean,
    val isProblemButtonEnabled: kotlin.Boolean,
    val isShowRejectTaskBS: kotlin.Boolean,
) : ViewState
