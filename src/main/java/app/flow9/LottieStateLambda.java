/*
 * Derived-value computations for a LottieAnimationState, with kind picking one: 0 gives the signed
 * speed, 1 the end progress, and 2 or any other kind the completion flag. LottieAnimationState
 * builds one of each in its constructor.
 */
package app.flow9;

public final class LottieStateLambda implements gp.a_2 {
    public final int kind;
    public final LottieAnimationState state;

    public LottieStateLambda(LottieAnimationState lottieAnimationState, int i) {
        this.kind = i;
        this.state = lottieAnimationState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                LottieAnimationState lottieAnimationState = this.state;
                e3.k1_2 state = lottieAnimationState.speedFactor;
                // Negates speedFactor only when isReversed is set and the iteration is even:
                // factor 1.5 at iteration 2 gives -1.5, at iteration 3 gives 1.5.
                return (Float) (((Boolean) lottieAnimationState.isReversed.getValue()).booleanValue() && lottieAnimationState.getIteration() % 2 == 0 ? -((Number) state.getValue()).floatValue() : (Float) ((Number) state.getValue()).floatValue());
            }
            case 1: {
                LottieAnimationState lottieAnimationState2 = this.state;
                ProductListState productListState = (ProductListState) lottieAnimationState2.composition.getValue();
                // End progress is 0 with no composition; the raw speedFactor, not the signed
                // speed, picks 1 for zero or forward speed and 0 for negative.
                float f = 0.0f;
                if (productListState != null) {
                    float floatValue = ((Number) lottieAnimationState2.speedFactor.getValue()).floatValue();
                    e3.k1_2 state2 = lottieAnimationState2.endRequest;
                    if (floatValue < 0.0f) {
                        // A pending end request calls ch.c_2.k() and yields null instead of a
                        // number.
                        if (state2.getValue() != null) {
                            ch.c_2.k();
                            return null;
                        }
                    } else {
                        if (state2.getValue() != null) {
                            ch.c_2.k();
                            return null;
                        }
                        f = 1.0f;
                    }
                }
                return f;
            }
            default: {
                LottieAnimationState lottieAnimationState3 = this.state;
                return (lottieAnimationState3.getIteration() == ((Number) lottieAnimationState3.targetIterations.getValue()).intValue()) && (((Number) lottieAnimationState3.displayProgress.getValue()).floatValue() == ((Number) lottieAnimationState3.endProgress.getValue()).floatValue());
            }
        }
    }
}
