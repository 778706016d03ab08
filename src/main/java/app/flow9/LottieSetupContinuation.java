/*
 * Suspension frame for TaggedHolder.runWithKeyLock that keeps spec, input and second across
 * suspension; resuming stores the result, sets the sign bit of label and re-enters with two null
 * arguments.
 */
package app.flow9;

import app.misc.TaggedHolder;

public final class LottieSetupContinuation extends xo.c_2 {
    public ss.a_2 spec;

    public Object input;
    public Object second;

    public Object result;
    public int label;
    public final TaggedHolder holder;

    public LottieSetupContinuation(TaggedHolder holder, xo.c_2 e) {
        super(e);
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.holder.runWithKeyLock(null, null, this);
    }
}
