/*
 * Continuation tied to one HttpFlow: on resume it stores the result and marks label, then calls
 * that flow's collect again with itself.
 */
package app.dispatch10;

import app.http.HttpFlow;

public final class PinContinuation extends xo.Continuation {
    public final HttpFlow flow;
    public int label;
    public Object result;

    public PinContinuation(HttpFlow flow2, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.flow = flow2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs in the sign bit and leaves the lower bits of label as they were.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(false, this);
    }
}
