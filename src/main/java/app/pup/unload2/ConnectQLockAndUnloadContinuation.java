/*
 * Holds the saved state of a suspended connectQLockAndUnload call on PupUnloadScanViewModel,
 * namely two longs, an ExternalLinkItem and the step label, so that the call can continue from the
 * step where it stopped.
 */
package app.pup.unload2;

import app.model3.ExternalLinkItem;

public final class ConnectQLockAndUnloadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public long J$0;
    public long J$1;
    public ExternalLinkItem L$0;
    public Object result;
    public int label;
    public final PupUnloadScanViewModel this$0;

    public ConnectQLockAndUnloadContinuation(PupUnloadScanViewModel pupUnloadScanViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = pupUnloadScanViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps the lower bits, which hold the step, unchanged.
        this.label |= Integer.MIN_VALUE;
        return PupUnloadScanViewModel.connectQLockAndUnload(this.this$0, 0L, null, this);
    }
}
