/*
 * One-shot suspend block that snaps a LottieAnimationState to a set point: it installs the
 * composition, sets progress, resets the iteration to 1 and stops playback. create copies the
 * captured values into a new instance for each continuation, and invoke builds one and runs its
 * body at once.
 */
package app.flow9;

public final class LottieAnimateContinuation extends xo.i_2 implements gp.l_2 {
    public final ProductListState composition;
    public final LottieAnimationState state;
    public final float speed;
    public final boolean restart;

    public LottieAnimateContinuation(LottieAnimationState lottieAnimationState, ProductListState productListState, float f, boolean z, vo.c_2 continuation) {
        super(1, continuation);
        this.state = lottieAnimationState;
        this.composition = productListState;
        this.speed = f;
        this.restart = z;
    }

    @Override
    public final vo.c_2 create(vo.c_2 continuation) {
        return new LottieAnimateContinuation(this.state, this.composition, this.speed, this.restart, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // invoke runs the fresh copy's body directly and hands back Unit itself.
        Object unit = kotlin.Unit.INSTANCE;
        ((LottieAnimateContinuation) create((vo.c_2) obj)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        i7.u_2.O(obj);
        LottieAnimationState lottieAnimationState = this.state;
        lottieAnimationState.composition.setValue(this.composition);
        // The float kept in the speed field is what becomes the new progress.
        lottieAnimationState.setProgress(this.speed);
        lottieAnimationState.setIteration(1);
        lottieAnimationState.isPlaying.setValue(Boolean.FALSE);
        // Resetting lastFrameNanos to the sentinel makes the next stepFrame count zero elapsed
        // time.
        if (this.restart) {
            lottieAnimationState.lastFrameNanos.setValue(Long.MIN_VALUE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
