/*
 * Saved-state frame for l_2.l, keeping a DownloadRepository, a LazyStateHolder, an i_2 flow and a
 * key across a suspension.
 */
package app.coroutines3;

import app.courier.data.DownloadRepository;
import app.brirenia.LazyStateHolder;
import org.slf4j.helpers.l_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ListenerContinuation extends ContinuationImpl {
    public DownloadRepository session;
    public LazyStateHolder request;
    public i_2 flow;
    public String key;
    public Object result;
    public int label;

    public ListenerContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        // Re-enters l_2.l with this frame as the only non-null argument, after recording the
        // resumed value and setting label's sign bit.
        return l_2.l(null, null, null, null, this);
    }
}
