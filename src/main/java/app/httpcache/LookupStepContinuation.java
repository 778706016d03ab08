/*
 * Keeps the suspended state of CacheHandler.lookup: the request, the callback and the key set
 * being searched. label records where the lookup resumes.
 */
package app.httpcache;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;

import java.util.Set;

import http.ImageRequest;

public final class LookupStepContinuation extends Continuation {
    public final CacheHandler handler;
    public int label;
    public Object result;
    public ImageRequest request;
    public Function1 callback;
    public Set keys;

    public LookupStepContinuation(CacheHandler cacheHandler, Continuation continuation) {
        super(continuation);
        this.handler = cacheHandler;
    }

    @Override // continuation.Continuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The sign bit on label marks a resumption, so lookup runs with null request and callback
        // arguments and takes them from this object's fields.
        return CacheHandler.lookup(this.handler, null, null, this);
    }
}
