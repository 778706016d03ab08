/*
 * Gives CargoPlanIcons.toHttpResponse fields for a ServerResponse, a count, a length and offset, a
 * RequestSource, a state label and the resume result. invokeSuspend saves the result, sets the
 * sign bit of state and calls toHttpResponse again with this object.
 */
package app.cargo2;

import app.http.ServerResponse;
import app.network2.RequestSource;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImportContinuation extends ContinuationImpl {
    public ServerResponse response;
    public int count;
    public long length;
    public long offset;
    public RequestSource source;
    public int state;
    public Object result;

    public ImportContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return CargoPlanIcons.toHttpResponse(null, this);
    }
}
