package app.eldaRo

import app.core.coroutines.UiAction

/** The problem-on-shift button: shows or hides its sheet (ActionSuspendLambda case 4). */
object ProblemOnShiftClicked : UiAction

/** The sheet's send: the problem text goes to the dispatcher (SendProblemOnShiftUseCase). */
data class SendProblemOnShift(val problem: String) : UiAction

/** The leave-shift button (RouteBasketContinuation kind 1). */
object LeaveShiftClicked : UiAction

/** The retry of a failed load. */
object ReloadTasks : UiAction
