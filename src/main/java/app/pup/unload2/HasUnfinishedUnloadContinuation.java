/*
 * Keeps a long, a PupUnloadScanViewModel reference and the step label for a suspended
 * hasUnfinishedUnload call. When resumed, it records the incoming value, sets the top bit of label
 * and calls hasUnfinishedUnload again with itself as the continuation.
 */
package app.pup.unload2;

public final class HasUnfinishedUnloadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public long J$0;
    public PupUnloadScanViewModel L$0;
    public Object result;
    public int label;
    public final PupUnloadScanViewModel this$0;

    public HasUnfinishedUnloadContinuation(PupUnloadScanViewModel pupUnloadScanViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = pupUnloadScanViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.hasUnfinishedUnload(0L, this);
    }
}
