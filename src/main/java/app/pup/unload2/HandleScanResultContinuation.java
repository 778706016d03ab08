/*
 * Holds the state of a suspended handleScanResult call on PupUnloadScanViewModel: a BoxModel, an
 * untyped object, a LabeledValue, a String, a long and the step label. invokeSuspend stores the
 * resumed value, flags label and calls handleScanResult again with itself as the continuation.
 */
package app.pup.unload2;

import app.model.BoxModel;
import app.scan3.LabeledValue;

public final class HandleScanResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public BoxModel L$0;
    public Object L$1;
    public LabeledValue L$2;
    public String L$3;
    public long J$0;
    public Object result;
    public int label;
    public final PupUnloadScanViewModel this$0;

    public HandleScanResultContinuation(PupUnloadScanViewModel pupUnloadScanViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = pupUnloadScanViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PupUnloadScanViewModel.handleScanResult(this.this$0, null, null, this);
    }
}
