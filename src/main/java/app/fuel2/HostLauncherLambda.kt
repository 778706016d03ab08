/*
 * Runs one of ten short coroutine bodies against a ScToScLoadingStaffViewModel, chosen by the kind
 * fixed at construction. invoke builds a fresh copy through create and starts invokeSuspend, which
 * branches first on kind and then on state. Each body calls into the view model or a helper such
 * as RequestExecutor or GateRequests, records in state where to resume, and returns
 * COROUTINE_SUSPENDED upward when the callee suspends. On resume, invokeSuspend runs again with
 * the callee's result in p0 and continues from the recorded step. This lets kinds 5 and 9 chain
 * two suspending calls in a fixed order.
 */
package app.fuel2

import app.coroutines2.ReserveGateLambda
import app.favorites.HostEventHandler
import app.flow6.StepLambda
import app.sideeffects.HostActionLambda
import kotlin.jvm.functions.Function2
import app.cargo2.RequestExecutor
import app.favorites.ForwardingCollector
import app.request3.RequestType
import kotlin.Unit
import sg.GateRequests
import app.common.state.RequestStates
import kotlin.coroutines.Continuation
import vu.Logger2
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda

class HostLauncherLambda(
    @JvmField val host: ScToScLoadingStaffViewModel,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : SuspendLambda(2, completion),
    Function2<Any?, Any?, Any?> {

    /**
     * Resume point: 0 before the first call, 1 after it, 2 after the second call in kind 5 and the
     * else branch; a value with no branch in the chosen kind is logged as illegal and yields null.
     */
    @JvmField
    var state: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
        val c = completion as Continuation<Any?>
        // Kinds 0 to 8 are copied as they are; any other kind is rebuilt as kind 9, which the else
        // branch of invokeSuspend handles.
        return when (kind) {
            0 -> HostLauncherLambda(host, c, 0)
            1 -> HostLauncherLambda(host, c, 1)
            2 -> HostLauncherLambda(host, c, 2)
            3 -> HostLauncherLambda(host, c, 3)
            4 -> HostLauncherLambda(host, c, 4)
            5 -> HostLauncherLambda(host, c, 5)
            6 -> HostLauncherLambda(host, c, 6)
            7 -> HostLauncherLambda(host, c, 7)
            8 -> HostLauncherLambda(host, c, 8)
            else -> HostLauncherLambda(host, c, 9)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        // Every kind takes the same path: a new copy bound to p2 as its completion, started with
        // Unit as the initial result.
        0 -> (create(p1, p2 as Continuation<*>) as HostLauncherLambda).invokeSuspend(Unit)
        1 -> (create(p1, p2 as Continuation<*>) as HostLauncherLambda).invokeSuspend(Unit)
        2 -> (create(p1, p2 as Continuation<*>) as HostLauncherLambda).invokeSuspend(Unit)
        3 -> (create(p1, p2 as Continuation<*>) as HostLauncherLambda).invokeSuspend(Unit)
        4 -> (create(p1, p2 as Continuation<*>) as HostLauncherLambda).invokeSuspend(Unit)
        5 -> (create(p1, p2 as Continuation<*>) as HostLauncherLambda).invokeSuspend(Unit)
        6 -> (create(p1, p2 as Continuation<*>) as HostLauncherLambda).invokeSuspend(Unit)
        7 -> (create(p1, p2 as Continuation<*>) as HostLauncherLambda).invokeSuspend(Unit)
        8 -> (create(p1, p2 as Continuation<*>) as HostLauncherLambda).invokeSuspend(Unit)
        else -> (create(p1, p2 as Continuation<*>) as HostLauncherLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(p0: Any?): Any? {
        val vm = host
        // Each callee's return is compared with this by identity; a match is returned unchanged so
        // the caller suspends too and resumption re-enters invokeSuspend.
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (kind) {
            0 -> when (state) {
                0 -> {
                    i7.u_2.O(p0)
                    val action = HostActionLambda(vm, null, 4)
                    // Set before the call so that a suspended request resumes in the state 1
                    // branch instead of starting the request again.
                    state = 1
                    return if (vm.runRequest(action, this) === suspended) suspended else Unit
                }
                // The request's result in p0 is not used; the body completes with Unit.
                1 -> { i7.u_2.O(p0); return Unit }
            }
            1 -> when (state) {
                0 -> {
                    i7.u_2.O(p0)
                    state = 1
                    return if (ScToScLoadingStaffViewModel.refreshAll(vm, this) === suspended) suspended else Unit
                }
                1 -> { i7.u_2.O(p0); return Unit }
            }
            2 -> when (state) {
                0 -> {
                    i7.u_2.O(p0)
                    state = 1
                    return if (ScToScLoadingStaffViewModel.reloadAll(vm, this) === suspended) suspended else Unit
                }
                1 -> { i7.u_2.O(p0); return Unit }
            }
            3 -> when (state) {
                0 -> {
                    i7.u_2.O(p0)
                    val lookup = VehicleLookupLambda(vm, null, 0)
                    val reload = VehicleReloader(vm, null, 0)
                    state = 1
                    // 53 is the default-argument mask of execute
                    val execution = RequestExecutor.execute(null, lookup, null, reload, false, 0, this, 53)
                    return if (execution === suspended) suspended else Unit
                }
                1 -> { i7.u_2.O(p0); return Unit }
            }
            4 -> when (state) {
                0 -> {
                    i7.u_2.O(p0)
                    state = 1
                    return if (vm.submit(null, false, this) === suspended) suspended else Unit
                }
                1 -> { i7.u_2.O(p0); return Unit }
            }
            5 -> {
                when (state) {
                    0 -> {
                        i7.u_2.O(p0)
                        // A suspended emit resumes at state 1, which falls through to the
                        // StepLambda request below.
                        state = 1
                        // The result of emit is awaited before the request starts
                        if (vm.eventFlow.emit(null, this) === suspended) return suspended
                    }
                    1 -> i7.u_2.O(p0)
                    2 -> {
                        i7.u_2.O(p0)
                        // Reached after runRequest suspended and resumed, so finish runs on both
                        // the direct and the resumed path.
                        ScToScLoadingStaffViewModel.finish(vm)
                        return Unit
                    }
                    else -> {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val step = StepLambda(2, null, 20)
                // Recorded before the request so a resume lands in the branch that calls finish
                // rather than emitting again.
                state = 2
                if (vm.runRequest(step, this) === suspended) return suspended
                ScToScLoadingStaffViewModel.finish(vm)
                return Unit
            }
            6 -> {
                when (state) {
                    0 -> {
                        i7.u_2.O(p0)
                        // Unlike kind 5 there is no emit: the request runs at state 0 and finish
                        // follows whether or not it suspended.
                        val step = StepLambda(2, null, 22)
                        state = 1
                        if (vm.runRequest(step, this) === suspended) return suspended
                    }
                    1 -> i7.u_2.O(p0)
                    else -> {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                ScToScLoadingStaffViewModel.finish(vm)
                return Unit
            }
            7 -> when (state) {
                0 -> {
                    i7.u_2.O(p0)
                    state = 1
                    val events = vm.eventFlow
                    val handler = HostEventHandler(5, vm)
                    // Each event from eventFlow is forwarded to a HostEventHandler over the view
                    // model; this body completes only when collect returns.
                    val result = events.collect(ForwardingCollector(handler, 13), this)
                    return if (result === suspended) suspended else Unit
                }
                1 -> { i7.u_2.O(p0); return Unit }
            }
            8 -> when (state) {
                0 -> {
                    i7.u_2.O(p0)
                    val requests = vm.requestFlow
                    val reserveGateState = RequestStates.stateOf(RequestType.REQUEST_RESERVE_GATE)
                    val gateUpdates = vm.gateMonitor.observe()
                    val validation = vm.validationProvider.currentState()
                    val events = vm.eventFlow
                    val onReserve = ReserveGateLambda(vm, null, 3)
                    state = 1
                    val result = GateRequests.awaitReserve(
                        requests,
                        reserveGateState,
                        gateUpdates,
                        validation,
                        events,
                        onReserve,
                        this,
                    )
                    return if (result === suspended) suspended else Unit
                }
                1 -> { i7.u_2.O(p0); return Unit }
            }
            else -> {
                when (state) {
                    0 -> {
                        i7.u_2.O(p0)
                        val step = StepLambda(2, null, 27)
                        state = 1
                        if (vm.runRequest(step, this) === suspended) return suspended
                    }
                    1 -> i7.u_2.O(p0)
                    // Reached after runOperation resumed; unlike kinds 5 and 6, this body never
                    // calls finish.
                    2 -> {
                        i7.u_2.O(p0)
                        return Unit
                    }
                    else -> {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Kind 9 runs HostOperationLambda kind 1 after the StepLambda request, recording
                // state 2 first so a resume returns Unit.
                state = 2
                val result = vm.runOperation(HostOperationLambda(vm, null, 1), this)
                return if (result === suspended) suspended else Unit
            }
        }
        // Reached only when state has no branch in the chosen kind, such as state 2 in a
        // single-step kind.
        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
        return null
    }
}
