package app.reserve2

import app.brivodex.routes.ReserveRequestScreen
import app.core.coroutines.UiAction
import clock.ClockProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The reservation request screen's events (ReserveRequestViewModel.handleEvent). */
sealed interface ReserveRequestEvent : UiAction {
    /** The driver takes the offered gate reservation. */
    data object AlertConfirmClickEvent : ReserveRequestEvent
    /** The driver declines it: the request's progress ends, nothing is sent. */
    data object AlertCancelClickEventTraining : ReserveRequestEvent
    /** A dialog sent its request: progress shows until its answer. */
    data object OnPause : ReserveRequestEvent
    /** Back to the screen's content. */
    data object OnResume : ReserveRequestEvent
    /** The error dialog's support button. */
    data object ErrorDialogEvent : ReserveRequestEvent
    /** The route sheet is asked for. */
    data object LoadRouteInfo : ReserveRequestEvent
    /** The route sheet is closed. */
    data object RouteInfoHideEvent : ReserveRequestEvent
}

/** One tick of the request's countdown. */
sealed interface ReserveTimerResult {
    data class Success(val timeLeftSeconds: Int) : ReserveTimerResult
    data object Failure : ReserveTimerResult
}

/** Whether a reservation request is open, and its full time (seconds). */
sealed interface ReserveStatusResult {
    data object Failure : ReserveStatusResult
    sealed interface Success : ReserveStatusResult {
        data object Idle : Success
        data class ActiveNew(val time: Int) : Success
    }
}

/**
 * The request's countdown: the seconds left of the time the task status gave the screen (its
 * timeLeft, milliseconds, as every step's), from the moment the countdown starts, once a second down to 0.
 */
fun ReserveRequestScreen.observeTimerSeconds(clock: ClockProvider): Flow<ReserveTimerResult> = flow {
    val deadline = clock.now() + timeLeft
    while (true) {
        val left = ((deadline - clock.now() + 999) / 1000).coerceAtLeast(0)
        emit(ReserveTimerResult.Success(left.toInt()))
        if (left == 0L) break
        delay(1000)
    }
}

/** An open request is one the screen was opened with time left for: its full time is that time (seconds). */
fun ReserveRequestScreen.getReserveStatus(): ReserveStatusResult =
    if (timeLeft > 0) ReserveStatusResult.Success.ActiveNew((timeLeft / 1000).toInt()) else ReserveStatusResult.Success.Idle
