/*
 * Continuation for the static PupToScLoadingScanViewModel.processScannedBox, which keeps a
 * LabeledValue in L$0 and a ReturnBox in L$1.
 */
package app.notifications.sections;

import app.scan3.LabeledValue;
import app.cart.model.ReturnBox;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessScanContinuation extends ContinuationImpl {
    public LabeledValue L$0;
    public ReturnBox L$1;
    public final PupToScLoadingScanViewModel this$0;

    public ProcessScanContinuation(PupToScLoadingScanViewModel vm, Continuation a2) {
        super(a2);
        this.this$0 = vm;
    }
    public int label;
    public Object result;
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit, then calls processScannedBox with the view model, null and this
        // object.
        this.label |= Integer.MIN_VALUE;
        return PupToScLoadingScanViewModel.processScannedBox(this.this$0, null, this);
    }
}
