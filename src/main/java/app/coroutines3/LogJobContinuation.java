/*
 * Saved-state frame for l_2.j. Two keys, a LazyStateHolder, a DownloadRepository, a start and end
 * time, and a TareScanLambda and TareUploadLambda are kept here across a suspension.
 */
package app.coroutines3;

import app.courier.data.DownloadRepository;
import app.brirenia.LazyStateHolder;
import app.tare.defect2.TareScanLambda;
import app.tare.defect2.TareUploadLambda;
import org.slf4j.helpers.l_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LogJobContinuation extends ContinuationImpl {
    public String key;
    public String secondKey;
    public LazyStateHolder request;
    public DownloadRepository session;
    public long startTime;
    public long endTime;
    public TareScanLambda target;
    public TareUploadLambda source;
    public Object result;
    public int label;

    public LogJobContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        // The first nine of the ten arguments are zero or null on resume; this frame, with label's
        // sign bit now set, is the last.
        return l_2.j(
                null, null, 0L, 0L, null, null, null, null, null, this);
    }
}
