/*
 * Holds the suspended state of ContentNegotiationSupport.convertRequest: the request, body,
 * content type, registrations, iterator and current rule, plus the resume result and a label.
 */
package app.http2;

import java.util.Iterator;
import java.util.List;

import qn.RequestBuilder;

import io.ktor.http.ContentType;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public RequestBuilder request;
    public Object body;
    public ContentType contentType;
    public List registrations;
    public Iterator iterator;
    public RequestRule registration;
    public Object result;
    public int label;

    public FetchContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters convertRequest with null for the other five
        // arguments, leaving this object's fields as the only state passed.
        this.label |= Integer.MIN_VALUE;
        return ContentNegotiationSupport.convertRequest(null, null, null, null, null, this);
    }
}
