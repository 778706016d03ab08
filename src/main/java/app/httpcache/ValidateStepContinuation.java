/*
 * Keeps the suspended state of CacheHandler.validate, saving the request snapshot across
 * suspension. label records the resume point.
 */
package app.httpcache;

import app.ui.RequestSnapshot;

import kotlin.coroutines.Continuation;

public final class ValidateStepContinuation extends Continuation {
    public final CacheHandler handler;
    public int label;
    public Object result;
    public RequestSnapshot snapshot;

    public ValidateStepContinuation(CacheHandler cacheHandler, Continuation continuation) {
        super(continuation);
        this.handler = cacheHandler;
    }

    @Override // continuation.Continuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // With label's sign bit set, validate resumes this continuation and ignores its four null
        // arguments in favour of the saved snapshot.
        return this.handler.validate(null, null, null, null, this);
    }
}
