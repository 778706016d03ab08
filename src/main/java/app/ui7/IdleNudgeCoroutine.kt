/*
 * Runs a two-argument suspend lambda by hand as a state machine over an AzsLayer. invoke builds a
 * fresh instance through create and runs its invokeSuspend. Mode 0 suspends once on a two-second
 * delay and then resumes in state 1. Mode 1 runs straight through without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui7

import android.util.Log
import app.support.AppUtils
import app.util.Logger2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Coroutine body for [AzsLayer]: mode 0 waits two seconds and then probes an attached layer,
 * mode 1 re-issues the layer data while it is attached but not yet rendered.
 */
internal class IdleNudgeCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * In mode 1, state is a value from the caller that is never changed here, and it must be
     * positive for the re-issue to run.
     */
    constructor(
        state: Int,
        layer: AzsLayer,
        completion: Continuation<*>?
    ) : super(
        2,
        completion as Continuation<Any?>?
    ) {
        mode = 1
        this.state = state
        this.layer = layer
    }

    /**
     * Mode 0 starts at state 0, the entry point of its state machine.
     */
    constructor(layer: AzsLayer, completion: Continuation<*>?) : super(
        2,
        completion as Continuation<Any?>?
    ) {
        mode = 0
        this.layer = layer
    }

    /**
     * Copies mode, layer and, for mode 1, state into a new instance tied to completion; value is
     * ignored.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (mode) {
        0 -> IdleNudgeCoroutine(layer, completion)
        else -> IdleNudgeCoroutine(state, layer, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (mode) {
            0 -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as IdleNudgeCoroutine)
                .invokeSuspend(Result.success(Unit))
            else -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as IdleNudgeCoroutine)
                .let {
                    // The result is dropped because mode 1 never returns COROUTINE_SUSPENDED.
                    it.invokeSuspend(Result.success(Unit))
                    Unit
                }
        }

    override fun invokeSuspend(result: Result<Any?>): Any? = when (mode) {
        0 -> {
            val suspended = COROUTINE_SUSPENDED
            when (state) {
                0 -> {
                    AppUtils.throwIfFailed(result)
                    // State is set before starting the delay, so when the delay resumes this
                    // coroutine, invokeSuspend takes branch 1 and runs the probe there.
                    state = 1
                    // If the delay suspends, COROUTINE_SUSPENDED goes back to the caller;
                    // otherwise the probe runs at once.
                    if ((suspend { delay(2000L) }).startCoroutineUninterceptedOrReturn(this) == suspended) suspended else run {
                        if (layer.attached) {
                            AzsLayer.logProbe(layer)
                        }
                    }
                }

                1 -> {
                    AppUtils.throwIfFailed(result)
                    run {
                        if (layer.attached) {
                            AzsLayer.logProbe(layer)
                        }
                    }
                }

                else -> {
                    Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
        }

        else -> {
            AppUtils.throwIfFailed(result)
            // For example, state 1 on an attached layer with a snapshot that is not yet rendered
            // calls refresh(true), while state 0 does nothing.
            if (state > 0 && layer.attached && layer.snapshot != null && !layer.rendered) {
                Log.d("AzsLayer", "idle-nudge: setData re-issue")
                layer.refresh(true)
            }
            Unit
        }
    }

    private val mode: Int
    private var state: Int = 0
    private val layer: AzsLayer
}
