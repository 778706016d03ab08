/*
 * Resumes SurfaceRenderer.render. invokeSuspend stores the result, sets the top bit of state while
 * keeping its other bits, and calls render again with a null first argument and this continuation,
 * returning what render returns.
 */
package app.surface;

import coroutines.Continuation;
import preview.SurfaceHolder;

public final class TransformContinuation extends Continuation {

    public SurfaceHolder transform;
    public Object result;
    public final SurfaceRenderer owner;
    public int state;

    public TransformContinuation(SurfaceRenderer owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override // coroutines.Continuation
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.render(null, this);
    }
}
