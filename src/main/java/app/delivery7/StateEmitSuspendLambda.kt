/*
 * Runs one of four coroutine bodies for SelectionTaskTypeViewModel, chosen by caseIndex. The
 * bodies emit the argument to statusUpdates, update UI state after an ApiResponse whose data is
 * true, mark the stored online state in process for an id and then apply Mode.SC_SC, or pass a
 * nullable flag to a UI state update. invoke calls create to get a fresh instance holding the
 * argument in value, then runs invokeSuspend on it. Each body is a two-step state machine: state 0
 * does the work and makes at most one suspending call, and state 1 finishes after resumption.
 */
package app.delivery7

import app.selectiontask.route.TransportStateLambda as FlagSuspendLambda

import modes.Mode

import network.ApiResponse

import online.OnlineState
import online.OnlineStatus

import onlinestate.OnlineStateStore

import uilambdas.UiSuspendLambda

import app.core.api.p_2
import vo.c_2
import xo.i_2

// Merged suspend lambda: caseIndex selects the body that invokeSuspend runs.
class StateEmitSuspendLambda(
    @JvmField val owner: SelectionTaskTypeViewModel,
    completion: c_2<Any?>?,
    @JvmField val caseIndex: Int,
) : i_2(2, completion), p_2<Any?, Any?, Any?> {

    /**
     * 0 before the first run and 1 once the suspending call has been issued; any other value falls
     * to the else branch, which reports a resume before invoke.
     */
    @JvmField
    var state = 0

    /**
     * Holds the argument given to create; each body reads it and then sets it to null before
     * suspending, so it is not held while suspended.
     */
    @JvmField
    var value: Any? = null

    override fun create(value: Any?, completion: c_2<Any?>): c_2<Any?> {
        val lambda = when (caseIndex) {
            // Any caseIndex other than 0, 1 or 2 (for example 7 or -1) becomes 3, which runs the
            // else body.
            0, 1, 2 -> StateEmitSuspendLambda(owner, completion, caseIndex)
            else -> StateEmitSuspendLambda(owner, completion, 3)
        }
        lambda.value = value
        return lambda
    }

    /**
     * Every call builds a new instance, so concurrent invocations never share state or value.
     */
    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value, completion as c_2<Any?>) as StateEmitSuspendLambda).invokeSuspend(ro.b0_2.a)

    public override fun invokeSuspend(input: Any?): Any? {
        val COROUTINE_SUSPENDED: Any = wo.a_2.COROUTINE_SUSPENDED
        when (caseIndex) {
            0 -> {
                val update = this.value
                when (this.state) {
                    0 -> {
                        i7.u_2.O(input)
                        val statusUpdates = owner.statusUpdates
                        this.value = null
                        // State is set before emit so that, if emit suspends, the resumed call
                        // lands in the state 1 branch and simply returns.
                        this.state = 1
                        // If emit suspends, the caller waits for this emission to complete.
                        if (statusUpdates.emit(update, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        return ro.b0_2.a
                    }
                    1 -> {
                        i7.u_2.O(input)
                        return ro.b0_2.a
                    }
                    else -> {
                        vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            1 -> {
                when (this.state) {
                    0 -> {
                        val response = this.value as ApiResponse
                        i7.u_2.O(input)
                        // Only data equal to true leads to the UI update; false, null or any other
                        // value returns at once without suspending.
                        if (response.data == true) {
                            val uiUpdate = UiSuspendLambda(2, null, 13)
                            this.value = null
                            this.state = 1
                            if (owner.updateUiState(uiUpdate, this) == COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        return ro.b0_2.a
                    }
                    1 -> {
                        i7.u_2.O(input)
                        return ro.b0_2.a
                    }
                    else -> {
                        vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            2 -> {
                val id = this.value as Long?
                when (this.state) {
                    0 -> {
                        i7.u_2.O(input)
                        // A null id skips both the online-state change and applyMode.
                        if (id != null) {
                            val onlineState = OnlineStateStore.state
                            // Repeats reading the current value and building the copy from it
                            // until j returns true, so each attempt is based on the freshly read
                            // state.
                            do {
                                val current = onlineState.value
                            } while (!onlineState.j(current, OnlineState.copyWithDefaults(current as OnlineState, id, null, OnlineStatus.ONLINE_IN_PROCESS, 14)))
                            val mode = Mode.SC_SC
                            this.value = null
                            this.state = 1
                            if (owner.applyMode(mode, this) == COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        return ro.b0_2.a
                    }
                    1 -> {
                        i7.u_2.O(input)
                        return ro.b0_2.a
                    }
                    else -> {
                        vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            else -> {
                // A null flag is passed to FlagSuspendLambda unchanged.
                val enabled = this.value as Boolean?
                when (this.state) {
                    0 -> {
                        i7.u_2.O(input)
                        val uiUpdate = FlagSuspendLambda(enabled, null, 1)
                        this.value = null
                        this.state = 1
                        if (owner.updateUiState(uiUpdate, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        return ro.b0_2.a
                    }
                    1 -> {
                        i7.u_2.O(input)
                        return ro.b0_2.a
                    }
                    else -> {
                        vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
        }
    }
}
