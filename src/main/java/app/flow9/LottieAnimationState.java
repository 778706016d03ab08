/*
 * Observable playback state for a Lottie animation: holders for play flags, iteration counts,
 * speed, composition and progress, plus derived signed speed, end progress and completion from
 * LottieStateLambda. stepFrame moves progress by frame timestamps, wrapping across iterations, and
 * setProgress feeds both the raw progress and the display copy that getValue reads.
 */
package app.flow9;

public final class LottieAnimationState implements e3.q2_2 {
    public final e3.k1_2 autoReverse;
    public final e3.k1_2 composition;
    public final e3.k1_2 displayProgress;
    public final e3.k1_2 endRequest;
    /**
     * Derived target progress: 1 for forward speedFactor, 0 for negative speed or no composition.
     */
    public final e3.y_2 endProgress;
    public final e3.k1_2 isPlaying;
    public final e3.k1_2 isReversed;
    public final e3.k1_2 iteration;
    public final w1.o1_2 mutatorMutex;
    /**
     * Long.MIN_VALUE means no frame seen yet, so the next step moves by zero.
     */
    public final e3.k1_2 lastFrameNanos;
    public final e3.k1_2 progress;
    public final e3.k1_2 speedFactor;
    /**
     * Derived signed speed: speedFactor, negated on even iterations while isReversed is set.
     */
    public final e3.y_2 speedState;
    public final e3.k1_2 targetIterations;

    public LottieAnimationState() {
        Boolean valueOf = Boolean.FALSE;
        this.isPlaying = e3.h_2.y(valueOf);
        Integer valueOf2 = 1;
        this.iteration = e3.h_2.y(valueOf2);
        this.targetIterations = e3.h_2.y(valueOf2);
        this.isReversed = e3.h_2.y(valueOf);
        this.endRequest = e3.h_2.y(null);
        this.speedFactor = e3.h_2.y(1.0f);
        this.autoReverse = e3.h_2.y(valueOf);
        this.speedState = e3.h_2.s(new LottieStateLambda(this, 0));
        this.composition = e3.h_2.y(null);
        Float valueOf3 = 0.0f;
        this.progress = e3.h_2.y(valueOf3);
        this.displayProgress = e3.h_2.y(valueOf3);
        this.lastFrameNanos = e3.h_2.y(Long.MIN_VALUE);
        this.endProgress = e3.h_2.s(new LottieStateLambda(this, 1));
        e3.h_2.s(new LottieStateLambda(this, 2));
        this.mutatorMutex = new w1.o1_2();
    }

    public static final void setPlaying(LottieAnimationState lottieAnimationState, boolean z) {
        lottieAnimationState.isPlaying.setValue((Boolean) z);
    }

    public final int getIteration() {
        return ((Number) this.iteration.getValue()).intValue();
    }

    /**
     * i is the iteration count to stop at and j the frame time in nanoseconds; returns true to
     * keep going, false once i is reached or an end request is pending.
     */
    public final boolean stepFrame(int i, long j) {
        long j2;
        ProductListState productListState = (ProductListState) this.composition.getValue();
        if (productListState == null) {
            return true;
        }
        e3.k1_2 compositionLocal = this.lastFrameNanos;
        if (((Number) compositionLocal.getValue()).longValue() == Long.MIN_VALUE) {
            j2 = 0;
        } else {
            j2 = j - ((Number) compositionLocal.getValue()).longValue();
        }
        compositionLocal.setValue(Long.valueOf(j));
        e3.k1_2 compositionLocal2 = this.endRequest;
        if (compositionLocal2.getValue() == null) {
            if (compositionLocal2.getValue() == null) {
                // Delta is elapsed milliseconds over cs.b_2.e of the duration, then scaled by the
                // signed speed.
                float duration = (((float) j2) / 1000000.0f) / ((float) cs.b_2.e(productListState.duration));
                e3.y_2 derivedState = this.speedState;
                float floatValue = (duration * ((Number) derivedState.getValue()).floatValue());
                float floatValue2 = ((Number) derivedState.getValue()).floatValue();
                e3.k1_2 compositionLocal3 = this.progress;
                // Overshoot past the bound being approached; negative means progress stays inside.
                // Forward: progress 0.9 plus delta 0.3 gives 0.2. Backward: progress 0.1 plus
                // delta -0.3 gives 0.2.
                float floatValue3 = floatValue2 < 0.0f ? 0.0f - (floatValue + ((Number) compositionLocal3.getValue()).floatValue()) : (floatValue + ((Number) compositionLocal3.getValue()).floatValue()) - 1.0f;
                if (floatValue3 < 0.0f) {
                    setProgress(floatValue + i3.m0_2.r(((Number) compositionLocal3.getValue()).floatValue(), 0.0f, 1.0f));
                    return true;
                }
                int i2 = (int) (floatValue3 / 1.0f);
                int i3 = i2 + 1;
                // Example: iteration 1, overshoot 0.2 and i of 3 give iteration 2 and progress 0.2
                // forward or 0.8 backward; with i of 1 the end branch runs instead.
                if (i3 + getIteration() <= i) {
                    setIteration(getIteration() + i3);
                    float f2 = floatValue3 - (i2 * 1.0f);
                    setProgress(((Number) derivedState.getValue()).floatValue() < 0.0f ? 1.0f - f2 : 0.0f + f2);
                    return true;
                }
                // Parks on the end progress, pins the iteration to i and reports done.
                setProgress(((Number) this.endProgress.getValue()).floatValue());
                setIteration(i);
                return false;
            }
            ch.c_2.k();
            return false;
        }
        ch.c_2.k();
        return false;
    }

    public final void setIteration(int i) {
        this.iteration.setValue(i);
    }

    public final void setProgress(float f) {
        this.progress.setValue(f);
        // The display value is snapped only while the autoReverse holder is true and a composition
        // exists; at frame rate 30, 0.51 becomes 0.5, while the raw progress keeps 0.51.
        if (((Boolean) this.autoReverse.getValue()).booleanValue()) {
            ProductListState productListState = (ProductListState) this.composition.getValue();
            if (productListState != null) {
                // rounds down to a whole step of 1 / frameRate
                f -= f % (1 / ((float) productListState.config.frameRate));
            }
        }
        this.displayProgress.setValue(f);
    }

    /**
     * Reads the display progress, not the raw one.
     */
    @Override
    public final Object getValue() {
        return ((Number) this.displayProgress.getValue()).floatValue();
    }
}
