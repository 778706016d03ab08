/*
 * Holds the state of a suspended handleReturnScan call on PupUnloadScanViewModel: a BoxModel, a
 * List, a ReturnBoxKind, a long and the step label. invokeSuspend stores the resumed value, sets
 * the sign bit of label and calls handleReturnScan again with this object as the continuation.
 */
package app.pup.unload2;

import app.cart.model.ReturnBoxKind;
import app.model.BoxModel;
import java.util.List;

public final class HandleReturnScanContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public BoxModel L$0;
    public List L$1;
    public ReturnBoxKind L$2;
    public long J$0;
    public Object result;
    public int label;
    public final PupUnloadScanViewModel this$0;

    public HandleReturnScanContinuation(PupUnloadScanViewModel pupUnloadScanViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = pupUnloadScanViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PupUnloadScanViewModel.handleReturnScan(this.this$0, null, null, this);
    }
}
