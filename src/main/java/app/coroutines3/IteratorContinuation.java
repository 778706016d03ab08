/*
 * Saved-state frame for l_2.k. It carries a DownloadRepository, a LazyStateHolder, a key, an
 * Iterator with its count and index, and a start and end time across suspensions, so the iteration
 * position survives a pause.
 */
package app.coroutines3;

import app.courier.data.DownloadRepository;
import app.brirenia.LazyStateHolder;
import java.util.Iterator;
import org.slf4j.helpers.l_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IteratorContinuation extends ContinuationImpl {
    public DownloadRepository session;
    public LazyStateHolder request;
    public String key;
    public Iterator iterator;
    public long startTime;
    public long endTime;
    public int count;
    public int index;
    public Object result;
    public int label;

    public IteratorContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        // The two longs are passed as 0L and the references as null; this frame is the only
        // non-null argument.
        return l_2.k(null, null, 0L, 0L, null, this);
    }
}
