/*
 * Suspended state of ScannerViewModel.handleScanSuccess, holding the resumed result and a label.
 */
package app.scan2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScanStepContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final ScannerViewModel owner;

    public ScanStepContinuation(ScannerViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Resuming sets the sign bit of label, then re-enters handleScanSuccess with only this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleScanSuccess(this);
    }
}
