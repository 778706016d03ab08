/*
 * Frame callback that takes a timestamp as a Long, passes it with the stored frame count to
 * LottieAnimationState.stepFrame, and returns its keep-going result as a Boolean.
 */
package app.flow9;

public final class LottieFrameLambda implements gp.l_2 {
    public final int frame;
    public final int kind;
    public final LottieAnimationState state;

    public LottieFrameLambda(LottieAnimationState lottieAnimationState, int i, int i2) {
        this.kind = i2;
        this.state = lottieAnimationState;
        this.frame = i;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean bool = false;
        // Each kind runs the same step, so kind never changes the outcome; a null timestamp fails
        // on unboxing.
        switch (this.kind) {
            case 0: {
                long longVal = (Long) obj;
                if (state.stepFrame(frame, (long) longVal)) {
                    bool = true;
                }
                return Boolean.valueOf(bool);
            }
            default: {
                long longVal = (Long) obj;
                if (state.stepFrame(frame, (long) longVal)) {
                    bool = true;
                }
                return Boolean.valueOf(bool);
            }
        }
    }
}
