package app.eldaRo

import app.core.coroutines.UiAction

/** The problem-on-shift button: shows or hides its sheet (ActionSuspendLambda case 4). */
object ProblemOnShiftClicked : UiAction

/** The sheet's send: the problem text goes to the dispatcher (SendProblemOnShiftUseCase; app/eldaRo SendProblemOnShift, a UiEvent of another use, holds no text). */
data class ProblemOnShiftSent(val problem: String) : UiAction

/** The leave-shift button (RouteBasketContinuation kind 1). */
object LeaveShiftClicked : UiAction

/** The retry of a failed load. */
object ReloadTasks : UiAction
