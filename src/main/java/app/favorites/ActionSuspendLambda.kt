/*
 * Runs one-shot follow-up actions for several screens as a single suspend lambda, with caseIndex
 * choosing the branch. Each branch casts payload to the view model it expects and sends that view
 * model a navigation effect. The companion's run builds an instance with no completion and calls
 * it as a suspend function inside the caller's coroutine. create copies payload and caseIndex into
 * a fresh instance for the new continuation, and invoke creates such an instance and starts it
 * with a Unit result. Cases 1, 3, 10, 19 and 20 are handled, and any other index throws
 * IllegalStateException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.favorites

import app.coroutine8.ScToPupUnloadingViewModel
import app.coroutine8.ScToPupUnloadingViewState
import app.delivery4.ScanUnloadingViewModel
import app.lorrotra.LorroTraViewModel
import app.navigation3.ScToPupCloseDeliveryScreen
import app.packagedetails.PackageDetailsViewModel
import app.quatalio.flow.CourierTaskSteps.MultiUnloading
import app.quatalio.flow.ScanUnloadingWarehouse
import app.upload.VerifyCargoSizeScreenViewModel
import app.welnovan.CourierTask
import app.welnovan.RalraLinLoading
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function1

/** One-shot suspend actions of several screens; [caseIndex] selects the action run on [payload]. */
internal class ActionSuspendLambda(
    val payload: Any?,
    completion: Continuation<Any?>?,
    val caseIndex: Int,
) : SuspendLambda(1, completion), Function1<Continuation<Any?>, Any?> {

    /**
     * The copy keeps payload and caseIndex, so the new instance runs the same branch on the same
     * object.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return ActionSuspendLambda(payload, completion as Continuation<Any?>, caseIndex) as Continuation<Unit>
    }

    override fun invoke(completion: Continuation<Any?>): Any? {
        return (create(completion) as ActionSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // No branch suspends, so every case finishes in this single call and returns Unit.
        when (caseIndex) {
            1 -> {
                // getOrThrow rethrows a failed start result before any effect is sent, so a
                // failure never navigates.
                result.getOrThrow()
                // A payload of any other type fails here with ClassCastException, and no effect is
                // sent.
                val viewModel = payload as PackageDetailsViewModel
                // The route point id is read from navArgs at run time, not when the lambda is
                // built.
                viewModel.effects.handleEffect(CourierTask(ScanUnloadingWarehouse(viewModel.navArgs.routePointId)))
                return Unit
            }
            3 -> {
                result.getOrThrow()
                (payload as LorroTraViewModel).navigator.handleEffect(CourierTask(MultiUnloading))
                return Unit
            }
            10 -> {
                result.getOrThrow()
                (payload as ScanUnloadingViewModel).navigator.handleEffect(CourierTask(MultiUnloading))
                return Unit
            }
            19 -> {
                result.getOrThrow()
                val viewModel = payload as ScToPupUnloadingViewModel
                // prileriaId comes from the state value current when the branch runs, which may
                // differ from the value when the action was queued.
                val prileriaId = (viewModel.state.value as ScToPupUnloadingViewState).prileriaId
                viewModel.navigator.navigate(ScToPupCloseDeliveryScreen(prileriaId))
                return Unit
            }
            20 -> {
                result.getOrThrow()
                val viewModel = payload as VerifyCargoSizeScreenViewModel
                val selectedSize = viewModel.selectedSize
                // Retry until the selection is atomically cleared
                while (true) {
                    // The value is read fresh on each pass because compareAndSet succeeds only if
                    // selectedSize still holds exactly what was read.
                    val current = selectedSize.value
                    // If another thread changes the value between the read and this call, the swap
                    // fails and the loop reads again. Once it succeeds, the selection is null.
                    if (selectedSize.compareAndSet(current, null)) {
                        break
                    }
                }
                // The router effect is sent only after the selection is cleared, so the cleared
                // state is in place before loading begins.
                viewModel.router.handleEffect(RalraLinLoading(viewModel.shipmentParams.shipmentId))
                return Unit
            }
            else -> throw IllegalStateException("ActionSuspendLambda kind $caseIndex stands in ActionSuspendLambda.2.kt, out of the build")
        }
    }

    companion object {
        /** Runs kind [caseIndex] on [payload] in the calling coroutine, as its callers do once their request succeeds. */
        @Suppress("UNCHECKED_CAST")
        suspend fun run(payload: Any?, caseIndex: Int): Any? = (ActionSuspendLambda(payload, null, caseIndex) as suspend () -> Any?)()
    }
}
