/*
 * Suspension state for DownloadRepository.getAll. invokeSuspend stores the resumed result, sets
 * the sign bit of label and re-enters getAll on this$0 with 0L and itself as continuation.
 */
package app.courier.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetAllContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DownloadRepository this$0;

    public GetAllContinuation(DownloadRepository downloadRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = downloadRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getAll(0L, this);
    }
}
