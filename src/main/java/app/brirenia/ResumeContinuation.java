/*
 * Holds the paused state of ComposableLambda's suspend invoke, with L$0 to L$3 keeping the config,
 * method, string and map across a suspension. invokeSuspend stores the result, sets label's sign
 * bit to mark a resume, and calls invoke with nulls so that state comes from here.
 */
package app.brirenia;

import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.net.core.RequestConfig;
import io.ktor.http.HttpMethod;

public final class ResumeContinuation extends ContinuationImpl {
    public RequestConfig L$0;
    public HttpMethod L$1;
    public String L$2;
    public Map L$3;
    public Object result;
    public int label;
    public final ComposableLambda this$0;

    public ResumeContinuation(ComposableLambda composableLambda, Continuation continuation) {
        super(continuation);
        this.this$0 = composableLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invoke(null, null, null, null, this);
    }
}
