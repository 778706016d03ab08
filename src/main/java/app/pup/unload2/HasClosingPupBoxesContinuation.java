/*
 * Keeps a List and the step label for a suspended hasClosingPupBoxes call. When resumed, it stores
 * the incoming value in result, sets the top bit of label and calls hasClosingPupBoxes again on
 * the same view model, passing itself.
 */
package app.pup.unload2;

import java.util.List;

public final class HasClosingPupBoxesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public List L$0;
    public Object result;
    public int label;
    public final PupUnloadScanViewModel this$0;

    public HasClosingPupBoxesContinuation(PupUnloadScanViewModel pupUnloadScanViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = pupUnloadScanViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.hasClosingPupBoxes(null, this);
    }
}
