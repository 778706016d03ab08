/*
 * Keeps the ImageRequest and resume result while ContentNegotiationSupport.convertResponse is
 * suspended. invokeSuspend records the result, sets the sign bit of label and calls
 * convertResponse again with null for the other seven arguments.
 */
package app.http2;

import vn.ImageRequest;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveContinuation extends ContinuationImpl {
    public ImageRequest request;
    public Object result;
    public int label;

    public ResolveContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ContentNegotiationSupport.convertResponse(null, null, null, null, null, null, null, this);
    }
}
