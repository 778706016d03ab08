/*
 * Five resumable coroutine bodies share this class, and caseIndex picks one. In each, invoke binds
 * four values and a continuation to a fresh instance and starts it; the body builds a block from
 * those values and hands it to its owner view model's run. label records where a body is paused,
 * and first, second, payload and flag carry the bound values across a suspension. Case 0 casts the
 * owner to AuthCodeViewModel and calls run repeatedly with a one-second delay between calls. Cases
 * 1 to 4 cast it to UpdatePhoneViewModel, JobOfferViewModel, BelriRelViewModel and
 * TaskDetailViewModel and call run once. An owner of any other type makes the cast throw.
 */
package app.auth2

import app.location.RouteMapCoroutine
import kotlin.time.DurationUnit
import cs.Durations
import app.model.LatLng2
import app.model.UserModel
import app.courier.model.CurrentTask
import app.core.api.Function5
import app.support.AppUtils
import `is`.CoroutineLauncher
import ixmelio.UpdatePhoneViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import app.ble.tasks.JobOfferViewModel
import app.belrirel.BelriRelViewModel
import app.core.coroutines.BaseViewModel
import app.coroutines6.ScreenMode
import app.coroutines6.TaskDetailViewModel
import kotlin.Unit
import app.common.state.LoadState
import vu.Errors
import app.order.request.DocumentType2
import app.order.request.RegistrationData

/**
 * caseIndex is fixed for an instance's lifetime; invoke copies it into every new instance, except
 * that any index above 3 becomes 4 there.
 */
class RequestCodeFlow(
    val owner: BaseViewModel,
    completion: Continuation<Unit>?,
    val caseIndex: Int
) : SuspendLambda(5, completion),
    Function5<Any?, Any?, Any?, Any?, Any?, Any?> {

    /**
     * The resume point: 0 means not yet started; 1 means waiting on the owner's run; 2, used only
     * in case 0, means waiting on the one-second delay.
     */
    var label: Int = 0
    /**
     * These four hold the invoke arguments until the body reads them; before each suspension they
     * are written again, so a resumed call reads the same values back.
     */
    var flag: Boolean = false
    var first: Any? = null
    var second: Any? = null
    var payload: Any? = null

    /**
     * p5 is always the continuation, and p1 to p4 land in different fields per case. For example,
     * case 1 with ("abc", true, state, user) gives second = "abc", flag = true, first = state,
     * payload = user. Whichever argument feeds flag must be a non-null Boolean, or the cast
     * throws.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val next = RequestCodeFlow(owner, p5 as Continuation<Unit>?, 0)
                next.first = p1
                next.second = p2
                next.payload = p3
                next.flag = p4 as Boolean
                next.invokeSuspend(Unit)
            }

            1 -> {
                val next = RequestCodeFlow(owner, p5 as Continuation<Unit>?, 1)
                next.second = p1
                next.flag = p2 as Boolean
                next.first = p3
                next.payload = p4
                next.invokeSuspend(Unit)
            }

            2 -> {
                val next = RequestCodeFlow(owner, p5 as Continuation<Unit>?, 2)
                next.payload = p1
                next.flag = p2 as Boolean
                next.first = p3
                next.second = p4
                next.invokeSuspend(Unit)
            }

            3 -> {
                val next = RequestCodeFlow(owner, p5 as Continuation<Unit>?, 3)
                next.flag = p1 as Boolean
                next.second = p2
                next.payload = p3
                next.first = p4
                next.invokeSuspend(Unit)
            }

            else -> {
                val next = RequestCodeFlow(owner, p5 as Continuation<Unit>?, 4)
                next.first = p1
                next.second = p2
                next.payload = p3
                next.flag = p4 as Boolean
                next.invokeSuspend(Unit)
            }
        }
    }

    /**
     * The same call serves the first start, where label is 0, and every resumption. result carries
     * the outcome of the awaited call, and throwIfFailed is applied to it before any work
     * continues.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val firstState = first as LoadState?
                val secondState = second as LoadState?
                val values = payload as Map<*, *>?
                val enabled = flag
                // Resumed at 1, the body has just finished run, so it starts the delay. Resumed at
                // 2, the delay is over, and control drops straight into the loop.
                if (label != 0) {
                    if (label == 1) {
                        AppUtils.throwIfFailed(result)
                        val pause = Durations.toDuration(1, DurationUnit.SECONDS)
                        first = firstState
                        second = secondState
                        payload = values
                        flag = enabled
                        label = 2
                        // If the delay completes without suspending, control goes straight on into
                        // the loop and run is called again.
                        if (CoroutineLauncher.delay(pause, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else {
                        if (label != 2) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        AppUtils.throwIfFailed(result)
                    }
                } else {
                    AppUtils.throwIfFailed(result)
                }

                // Repeats the state update once per second until suspended
                do {
                    // The block is rebuilt on every pass from the captured states, map and flag,
                    // so each call to run sees the same inputs.
                    val viewModel = owner as AuthCodeViewModel
                    val block = StateBlock(secondState, firstState, viewModel, values, enabled, null)
                    first = firstState
                    second = secondState
                    payload = values
                    flag = enabled
                    label = 1
                    // A suspended run leaves label at 1, and the loop exits so the frame can
                    // return COROUTINE_SUSPENDED. The body then continues at the label-1 branch
                    // when resumed.
                    if (viewModel.run(block, this) === COROUTINE_SUSPENDED) {
                        break
                    }
                    val pause = Durations.toDuration(1, DurationUnit.SECONDS)
                    first = firstState
                    second = secondState
                    payload = values
                    flag = enabled
                    // Label 2 is set before the delay in the loop condition; if the delay does not
                    // suspend, the loop runs the block again at once.
                    label = 2
                } while (CoroutineLauncher.delay(pause, this) !== COROUTINE_SUSPENDED)
                // No path leaves case 0 with a finished result; the body only ever returns while
                // suspended.
                return COROUTINE_SUSPENDED
            }

            1 -> {
                val text = second as String?
                val enabled = flag
                val loadState = first as LoadState?
                val user = payload as UserModel?
                var outcome: Any? = Unit
                if (label != 0) {
                    if (label == 1) {
                        AppUtils.throwIfFailed(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    AppUtils.throwIfFailed(result)

                    // Both come from the user's info and are null when user, info or userType is
                    // null; they are passed to the block as they are.
                    val accountType = user?.info?.userType?.kind
                    val legalForm = user?.info?.userType?.legalForm

                    val viewModel = owner as UpdatePhoneViewModel
                    val block = StateBlock(
                        accountType,
                        legalForm,
                        text,
                        enabled,
                        loadState,
                        null
                    )
                    // The fields are cleared before the one suspension, because the resumed branch
                    // only checks label and returns Unit without reading them.
                    second = null
                    first = null
                    payload = null
                    flag = enabled
                    label = 1
                    // outcome stays Unit when run completes at once, so the body finishes on its
                    // first call.
                    if (viewModel.run(block, this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }

            2 -> {
                val task = payload as CurrentTask?
                val enabled = flag
                val firstState = first as LoadState?
                val secondState = second as LoadState?
                var outcome: Any? = Unit
                if (label != 0) {
                    if (label == 1) {
                        AppUtils.throwIfFailed(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    AppUtils.throwIfFailed(result)

                    // Cases 2 and 4 build a RouteMapCoroutine instead of a StateBlock. Each passes
                    // its own trailing number, and case 2 gives it the task and both load states.
                    val viewModel = owner as JobOfferViewModel
                    val block = RouteMapCoroutine(
                        task,
                        firstState,
                        secondState,
                        enabled,
                        null,
                        2
                    )
                    payload = null
                    first = null
                    second = null
                    flag = enabled
                    label = 1
                    if (viewModel.run(block, this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }

            3 -> {
                val enabled = flag
                val documentType = second as DocumentType2?
                val registration = payload as RegistrationData?
                val loadState = first as LoadState?
                var outcome: Any? = Unit
                if (label != 0) {
                    if (label == 1) {
                        AppUtils.throwIfFailed(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    AppUtils.throwIfFailed(result)

                    val viewModel = owner as BelriRelViewModel
                    val block = StateBlock(
                        loadState,
                        enabled,
                        registration,
                        viewModel,
                        documentType,
                        null
                    )
                    // The view model goes into the block as well as receiving it through run.
                    second = null
                    payload = null
                    first = null
                    flag = enabled
                    label = 1
                    if (viewModel.run(block, this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }

            else -> {
                val point = first as LatLng2?
                val mode = second as ScreenMode?
                val points = payload as List<*>?
                val enabled = flag
                var outcome: Any? = Unit
                if (label != 0) {
                    if (label == 1) {
                        AppUtils.throwIfFailed(result)
                    } else {
                        // Any label other than 0 or 1 is reported through Errors.illegalState, and
                        // null is returned instead of Unit.
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    AppUtils.throwIfFailed(result)

                    // The point, point list and screen mode come from first, payload and second,
                    // as case 4's invoke placed them.
                    val viewModel = owner as TaskDetailViewModel
                    val block = RouteMapCoroutine(
                        point,
                        points,
                        mode,
                        enabled,
                        null,
                        4
                    )
                    first = null
                    second = null
                    payload = null
                    flag = enabled
                    label = 1
                    if (viewModel.run(block, this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }
        }
    }
}
