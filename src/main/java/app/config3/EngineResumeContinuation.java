/*
 * Resumes HttpClientCore.execute after a suspension: invokeSuspend stores the result, sets the top
 * bit of state, then calls execute again with a null first argument and this continuation.
 */
package app.config3;

import coroutines.ContinuationImpl;

public final class EngineResumeContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final HttpClientCore owner;

    public EngineResumeContinuation(HttpClientCore owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
