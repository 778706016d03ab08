/*
 * Runs one of nine suspendable bodies picked by caseIndex; each acts on the object in target and
 * most use the number in startTime. invoke calls create, which builds a fresh instance with the
 * same caseIndex, target and startTime and ignores the passed value, then starts it with
 * invokeSuspend(Unit). invokeSuspend is a resumable state machine: label records the step reached,
 * and whenever a callee returns COROUTINE_SUSPENDED the method returns it at once. A later call
 * then continues after that step. A label with no matching step ends with vu.e_2.k and null.
 */
package app.windshield.overlay

import app.veltavel.JobStateStore
import app.checkin.DelayedStatusJob
import app.checkin.FuelCardsCoroutine
import app.checkin.ScToScUnloadingStaffViewModel
import app.checkins.DelayedRequest
import app.checkins.RefuelNeedCollector
import app.checkins.SecondDriverUnloadingViewModel
import app.coroutine.DispatchCoroutine
import app.coroutines5.RefuelState
import app.coroutines5.RefuelStateCoroutine
import app.emit.ScanLoadingViewModel
import app.launch.LaunchScope
import app.settings.ConfigKey

/**
 * Suspend body shared by several coroutines; [caseIndex] selects which body runs.
 */
class WindshieldCoroutine : xo.i_2, gp.p_2<Any?, Any?, Any?> {
    /**
     * Starts at 0, and each body sets it before every call that may suspend. Case 3 goes up to 2
     * and case 5 up to 3.
     */
    @JvmField
    var label: Int = 0

    @JvmField
    val caseIndex: Int

    /**
     * Input for most cases; case 5 overwrites it with the end time it read, so that value survives
     * a suspension.
     */
    @JvmField
    var startTime: Long = 0L

    @JvmField
    val target: Any?

    constructor(startTime: Long, target: Any?, completion: vo.c_2<*>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.startTime = startTime
        this.target = target
    }

    constructor(target: Any?, startTime: Long, completion: vo.c_2<*>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.target = target
        this.startTime = startTime
    }

    /**
     * Used only for case 5, where startTime keeps its default 0 until the body overwrites it.
     */
    constructor(viewModel: ScanLoadingViewModel, completion: vo.c_2<*>?) : super(2, completion) {
        this.caseIndex = 5
        this.target = viewModel
    }

    /**
     * Each case re-casts target to the type its body expects, so a target of another type throws
     * ClassCastException here. Any caseIndex outside 0..7 becomes 8.
     */
    override fun create(value: Any?, completion: vo.c_2<*>): vo.c_2<*> {
        return when (caseIndex) {
            0 -> WindshieldCoroutine(startTime, target as e3.b1_2<*>, completion, 0)
            1 -> WindshieldCoroutine(target as RefuelState, startTime, completion, 1)
            2 -> WindshieldCoroutine(target as SecondDriverUnloadingViewModel, startTime, completion, 2)
            3 -> WindshieldCoroutine(startTime, target as p4.m0_2, completion, 3)
            4 -> WindshieldCoroutine(target as ScToScUnloadingStaffViewModel, startTime, completion, 4)
            5 -> WindshieldCoroutine(target as ScanLoadingViewModel, completion)
            6 -> WindshieldCoroutine(target as JobStateStore, startTime, completion, 6)
            7 -> WindshieldCoroutine(target as v5.i_2, startTime, completion, 7)
            else -> WindshieldCoroutine(target as u1.b_2<*, *>, startTime, completion, 8)
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return when (caseIndex) {
            // Cases 5 and 6 require a LaunchScope and the rest an `is`.a0_2. The cast only checks
            // the type, since create does not use the value.
            5, 6 -> (create(scope as LaunchScope, completion as vo.c_2<*>) as WindshieldCoroutine).invokeSuspend(Unit)
            else -> (create(scope as `is`.a0_2, completion as vo.c_2<*>) as WindshieldCoroutine).invokeSuspend(Unit)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val suspended = wo.a_2.COROUTINE_SUSPENDED
                if (label == 0) {
                    i7.u_2.O(result)
                    val elapsed = System.currentTimeMillis() - startTime
                    // elapsed is clamped at 0 and delayMs again at 0. A startTime 4000 ms ago
                    // gives 11000, one 20000 ms ago gives 0, and one in the future gives the full
                    // 15000.
                    val delayMs = TIMEOUT_MS - (if (elapsed < 0L) 0L else elapsed)
                    label = 1
                    if (`is`.e0_2.l(if (delayMs >= 0L) delayMs else 0L, this) === suspended) {
                        return suspended
                    }
                } else if (label == 1) {
                    i7.u_2.O(result)
                } else {
                    vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Reached after the label 1 call returns or resumes, and the held Boolean state is
                // then set to false.
                val state = target as e3.b1_2<Boolean>
                state.setValue(false)
                return Unit
            }
            1 -> {
                val setter = target as RefuelState
                val suspended = wo.a_2.COROUTINE_SUSPENDED
                if (label == 0) {
                    i7.u_2.O(result)
                    // Cases 1, 2 and 4 share one shape: two child bodies built from the same
                    // target, the first also given startTime, go into a single ic.i_2.J call. The
                    // body ends with Unit once that call returns or resumes.
                    val first = DispatchCoroutine(setter, startTime, null, 11)
                    val second = RefuelStateCoroutine(setter, null, 0)
                    label = 1
                    if (ic.i_2.J(null, first, null, second, false, 0, this, 53) === suspended) {
                        return suspended
                    }
                } else if (label == 1) {
                    i7.u_2.O(result)
                } else {
                    vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return Unit
            }
            2 -> {
                val vm = target as SecondDriverUnloadingViewModel
                val suspended = wo.a_2.COROUTINE_SUSPENDED
                if (label == 0) {
                    i7.u_2.O(result)
                    val first = DelayedRequest(vm, startTime, null, 0)
                    val second = RefuelNeedCollector(vm, null, 0)
                    label = 1
                    if (ic.i_2.J(null, first, null, second, false, 0, this, 53) === suspended) {
                        return suspended
                    }
                } else if (label == 1) {
                    i7.u_2.O(result)
                } else {
                    vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return Unit
            }
            3 -> {
                val timeoutAt = startTime
                val suspended = wo.a_2.COROUTINE_SUSPENDED
                // Label 2 skips both calls. Otherwise timeoutAt is split into timeoutAt minus 8
                // and then 8; for example, 500 gives 492 followed by 8, so the two calls together
                // receive the full startTime.
                if (label == 2) {
                    i7.u_2.O(result)
                } else {
                    if (label == 0) {
                        i7.u_2.O(result)
                        label = 1
                        if (`is`.e0_2.l(timeoutAt - DELAY_OFFSET_MS, this) === suspended) {
                            return suspended
                        }
                    } else if (label == 1) {
                        i7.u_2.O(result)
                    } else {
                        vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    label = 2
                    if (`is`.e0_2.l(DELAY_OFFSET_MS, this) === suspended) {
                        return suspended
                    }
                }
                // Only a non-null c field of the p4.m0_2 target is resumed; otherwise the body
                // just ends.
                val inner = (target as p4.m0_2).c
                if (inner != null) {
                    // Fail the waiting continuation with a timeout
                    inner.resumeWith(ro.n_2(p4.o_2(timeoutAt)))
                }
                return Unit
            }
            4 -> {
                val vm = target as ScToScUnloadingStaffViewModel
                val suspended = wo.a_2.COROUTINE_SUSPENDED
                if (label == 0) {
                    i7.u_2.O(result)
                    val first = DelayedStatusJob(vm, startTime, null, 0)
                    val second = FuelCardsCoroutine(vm, null, 0)
                    label = 1
                    if (ic.i_2.J(null, first, null, second, false, 0, this, 53) === suspended) {
                        return suspended
                    }
                } else if (label == 1) {
                    i7.u_2.O(result)
                } else {
                    vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return Unit
            }
            5 -> {
                val vm = target as ScanLoadingViewModel
                val suspended = wo.a_2.COROUTINE_SUSPENDED
                val endTime: Long
                when (label) {
                    0 -> {
                        i7.u_2.O(result)
                        // A missing TIME_END counts as 0. With the clock at 1000, an end of 1500
                        // is emitted to scannerStatus and the body ends. An end of 800 sends true
                        // to timeIsUp and then calls handleTimeIsUp. An end of 0 or below does
                        // nothing.
                        endTime = vm.analytics.getLong(ConfigKey.TIME_END) ?: 0L
                        if (endTime > vm.clock.now()) {
                            startTime = endTime
                            label = 1
                            if (vm.scannerStatus.emit(endTime, this) === suspended) {
                                return suspended
                            }
                            return Unit
                        }
                        if (endTime <= 0L) {
                            return Unit
                        }
                        // Kept in startTime so that the label 2 resume can restore endTime before
                        // going on to handleTimeIsUp.
                        startTime = endTime
                        label = 2
                        if (vm.timeIsUp.emit(true, this) === suspended) {
                            return suspended
                        }
                    }
                    // Resuming after the scannerStatus emit or after handleTimeIsUp leaves nothing
                    // more to do.
                    1, 3 -> {
                        i7.u_2.O(result)
                        return Unit
                    }
                    2 -> {
                        endTime = startTime
                        i7.u_2.O(result)
                    }
                    else -> {
                        vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                startTime = endTime
                label = 3
                if (ScanLoadingViewModel.handleTimeIsUp(vm, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            // Cases 6 and 7 each make one call with startTime and end with Unit once it returns or
            // resumes.
            6 -> {
                val suspended = wo.a_2.COROUTINE_SUSPENDED
                if (label == 0) {
                    i7.u_2.O(result)
                    val store = target as JobStateStore
                    label = 1
                    if (store.processTimestamp(startTime, this) === suspended) {
                        return suspended
                    }
                } else if (label == 1) {
                    i7.u_2.O(result)
                } else {
                    vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return Unit
            }
            7 -> {
                val suspended = wo.a_2.COROUTINE_SUSPENDED
                if (label == 0) {
                    i7.u_2.O(result)
                    val inner = (target as v5.i_2).a
                    label = 1
                    if (inner.b(startTime, this) === suspended) {
                        return suspended
                    }
                } else if (label == 1) {
                    i7.u_2.O(result)
                } else {
                    vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return Unit
            }
            else -> {
                val suspended = wo.a_2.COROUTINE_SUSPENDED
                if (label == 0) {
                    i7.u_2.O(result)
                    val rendered = target as u1.b_2<*, *>
                    // startTime is passed through a4.c_2 before the single u1.b_2.c call.
                    val duration = a4.c_2(startTime)
                    label = 1
                    if (u1.b_2.c(rendered, duration, y2.f0_2.d, null, null, this, 12) === suspended) {
                        return suspended
                    }
                } else if (label == 1) {
                    i7.u_2.O(result)
                } else {
                    vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return Unit
            }
        }
    }

    /**
     * TIMEOUT_MS is read only by case 0 and DELAY_OFFSET_MS only by case 3.
     */
    companion object {
        private const val TIMEOUT_MS = 15000L
        private const val DELAY_OFFSET_MS = 8L
    }
}
