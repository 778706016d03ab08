/*
 * Keeps the suspended state of CacheHandler.store: the request, response, cache entry, cache key
 * and a flag saved across suspension points. label marks the resume point.
 */
package app.httpcache;

import kotlinx.serialization.internal.CacheEntry;
import app.cache2.CacheKey;

import kotlin.coroutines.Continuation;

import request.HttpRequestData;

import io.ktor.client.statement.HttpResponse;

public final class StoreStepContinuation extends Continuation {
    public final CacheHandler handler;
    public int label;
    public Object result;
    public HttpRequestData request;
    public HttpResponse response;
    public CacheEntry entry;
    public CacheKey key;
    public boolean flag;

    public StoreStepContinuation(CacheHandler cacheHandler, Continuation continuation) {
        super(continuation);
        this.handler = cacheHandler;
    }

    @Override // continuation.Continuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Because label carries the sign bit, store treats the call as a resumption and reads the
        // request and response from the fields above. The null arguments do not supply them.
        return CacheHandler.store(this.handler, null, null, this);
    }
}
