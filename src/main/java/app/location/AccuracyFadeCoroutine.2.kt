/*
 * Holds a coroutine body chosen by kind; only kind 1 is handled here, through the else branches.
 * create copies the target value, the animation spec and the previous-value holder into a fresh
 * instance and sets its receiver. invoke builds that instance and runs invokeSuspend on it at
 * once. On its first run, invokeSuspend sets label to 1 and then passes targetValue, the spec and
 * a block built from the holder and the receiver to u1.c_2.f, so that a resume enters the label 1
 * branch.
 */
package app.location

import e3.b1_2
import app.gesture.t1_2

// The rest of the R8-merged AccuracyFadeCoroutine (AccuracyFadeCoroutine.kt keeps kind 0, the fade of
// the puck's scale that LocationComposablesKt.renderCameraMode starts): kind 1, moved unchanged, out of
// the build.
class AccuracyFadeCoroutine : xo.i_2, gp.p_2 {
    /**
     * Sets kind to 1 so every when below takes its else branch; the three values go into the
     * shared fields that create and invokeSuspend cast back.
     */
    constructor(
        targetValue: Float,
        animationSpec: u1.i_2,
        previousValue: kotlin.jvm.internal.w_2,
        continuation: vo.c_2?
    ) : super(2, continuation) {
        kind = 1
        this.targetValue = targetValue
        animation = animationSpec
        state = previousValue
    }

    /**
     * Each call makes a new instance instead of reusing this one, and value becomes the receiver
     * that the body later casts to t1_2.
     */
    override fun create(value: Any?, completion: vo.c_2): vo.c_2 {
        when (kind) {
            else -> {
                val animationSpec = animation as u1.i_2
                val previousValue = state as kotlin.jvm.internal.w_2
                val coroutine = AccuracyFadeCoroutine(targetValue, animationSpec, previousValue, completion)
                coroutine.receiver = value
                return coroutine
            }
        }
    }


    /**
     * The value must be a t1_2 and the continuation a vo.c_2, or the casts throw
     * ClassCastException.
     */
    override fun invoke(value: Any?, continuation: Any?): Any? {
        when (kind) {
            else -> return (create(value as t1_2, continuation as vo.c_2) as AccuracyFadeCoroutine)
                .invokeSuspend(ro.b0_2.a)
        }
    }

    public override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = ro.b0_2.a
        when (kind) {
            else -> {
                val suspended = wo.a_2.COROUTINE_SUSPENDED
                // Label 0 is the first run and label 1 is a resume after the call below; any other
                // label takes the branch with the resume-before-invoke message, which leaves
                // outcome null.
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
                    // The label is stored before the call so that, if the call suspends, the
                    // resumed run takes the label 1 branch and does not start the call again.
                    label = 1
                    // Only the suspension marker is passed up; any other return leaves outcome as
                    // ro.b0_2.a, its starting value.
                    if (u1.c_2.f(0.0f, targetValue, animationSpec, block, this, 4) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
