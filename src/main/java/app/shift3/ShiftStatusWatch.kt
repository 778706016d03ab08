package app.shift3

import app.claims.ClaimsCategory
import app.label.ShiftPhase
import app.shift2.ShiftDomain
import app.ui.common2.UiHelper
import app.variant.Variant
import app.welnovan.Splash
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import status.DocumentStatus
import status.ShiftStatus

/**
 * The paused-shift screen's watch of the stored shift (the body of the shift-pause transition,
 * app/personaldata/DocumentVerificationCoroutine case 2, written here): the shift stays PAUSED while
 * its close waits for the logistician. When it leaves PAUSED the start screen routes the driver
 * again; back to OPENED on an active shift means the close was refused, which a warning says first.
 */
internal fun watchShiftStatus(viewModel: ShiftPausedViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.analytics.service.observe()
        .map { store -> store?.shift.let { ShiftStates(it?.shiftStatus, it?.lifecycleState) } }
        .distinctUntilChanged()
        .withPrevious()
        .collect { (previous, current) ->
            if (previous?.docStatus == DocumentStatus.PAUSED && current.docStatus == DocumentStatus.OPENED &&
                current.shiftStatus == ShiftStatus.ACTIVE
            ) {
                UiHelper.postToastMessage(
                    message = ShiftPhase.LogisticianDidNotConfirmClosureShiftMustContinue,
                    icon = ClaimsCategory.WARNING,
                    iconStyle = Variant.WARNING,
                )
                viewModel.pausedState.handleEffect(Splash())
            } else if (current.docStatus != DocumentStatus.PAUSED) {
                viewModel.pausedState.handleEffect(Splash())
            }
        }
}

/** A shift's document status and lifecycle state ([ShiftDomain.shiftStatus], [ShiftDomain.lifecycleState]). */
private data class ShiftStates(val docStatus: DocumentStatus?, val shiftStatus: ShiftStatus?)

/** Each value with the one before it (null for the first). */
private fun <T> Flow<T>.withPrevious(): Flow<Pair<T?, T>> = flow {
    var previous: T? = null
    collect { current ->
        emit(previous to current)
        previous = current
    }
}
