package app.location

import e3.b1_2
import app.gesture.t1_2

/**
 * One class carries two coroutine bodies; kind picks which fields are used and which body runs.
 */
class AccuracyFadeCoroutine : xo.i_2, gp.p_2 {
    @JvmField
    var label: Int = 0

    // 0 animates towards targetValue depending on the render mode, 1 animates from 0 to targetValue.
    @JvmField
    val kind: Int

    @JvmField
    val targetValue: Float

    @JvmField
    val animation: Any?

    @JvmField
    val state: Any?

    @JvmField
    var receiver: Any? = null

    constructor(
        renderMode: RenderMode,
        animatable: u1.b_2,
        targetValue: Float,
        state: b1_2,
        continuation: vo.c_2?
    ) : super(2, continuation) {
        // For kind 0, receiver holds the requested render mode and state holds the current mode.
        kind = 0
        receiver = renderMode
        animation = animatable
        this.targetValue = targetValue
        this.state = state
    }

    constructor(
        targetValue: Float,
        animationSpec: u1.i_2,
        previousValue: kotlin.jvm.internal.w_2,
        continuation: vo.c_2?
    ) : super(2, continuation) {
        // For kind 1, receiver stays null until create stores the incoming scope.
        kind = 1
        this.targetValue = targetValue
        animation = animationSpec
        state = previousValue
    }

    /**
     * A fresh instance is built for each start so that label begins at 0 and no run shares state
     * with another.
     */
    override fun create(value: Any?, completion: vo.c_2): vo.c_2 {
        when (kind) {
            0 -> {
                val renderMode = receiver as RenderMode
                val animatable = animation as u1.b_2
                val mutableState = state as b1_2
                return AccuracyFadeCoroutine(renderMode, animatable, targetValue, mutableState, completion)
            }
            else -> {
                val animationSpec = animation as u1.i_2
                val previousValue = state as kotlin.jvm.internal.w_2
                val coroutine = AccuracyFadeCoroutine(targetValue, animationSpec, previousValue, completion)
                coroutine.receiver = value
                return coroutine
            }
        }
    }

    override fun invoke(value: Any?, continuation: Any?): Any? {
        when (kind) {
            0 -> return (create(value as `is`.a0_2, continuation as vo.c_2) as AccuracyFadeCoroutine)
                .invokeSuspend(ro.b0_2.a)
            else -> return (create(value as t1_2, continuation as vo.c_2) as AccuracyFadeCoroutine)
                .invokeSuspend(ro.b0_2.a)
        }
    }

    public override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = ro.b0_2.a
        when (kind) {
            0 -> {
                val suspended = wo.a_2.COROUTINE_SUSPENDED
                // label 0 is the first run; label 1 resumes after the animation finishes; any
                // other value is an invalid resume.
                if (label != 0) {
                    if (label == 1) {
                        i7.u_2.O(result)
                    } else {
                        vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    i7.u_2.O(result)
                    val renderMode = receiver as RenderMode
                    val currentMode = (state as b1_2).value as RenderMode
                    // When the mode has changed, a default spec is used; when it is the same, a
                    // 1000 ms tween with no delay is used.
                    val animationSpec: u1.i_2 = if (renderMode != currentMode) {
                        u1.c_2.v()
                    } else {
                        u1.c_2.x(1000, 0, u1.v_2.c, 2)
                    }
                    // label is set before the suspending call so the resume takes the label 1
                    // branch.
                    label = 1
                    // If the animation suspends, the marker is returned and this method runs again
                    // when it resumes.
                    if (u1.b_2.c(animation as u1.b_2, targetValue, animationSpec, 0.0f, null, this, 8) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val suspended = wo.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label == 1) {
                        i7.u_2.O(result)
                    } else {
                        vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    i7.u_2.O(result)
                    val scrollScope = receiver as t1_2
                    val animationSpec = animation as u1.i_2
                    val previousValue = state as kotlin.jvm.internal.w_2
                    val block = q2.o_2(26, previousValue, scrollScope)
                    label = 1
                    // The value is animated from 0 to targetValue, and block receives each frame
                    // together with the stored previous value.
                    if (u1.c_2.f(0.0f, targetValue, animationSpec, block, this, 4) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
