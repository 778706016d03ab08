/*
 * Suspended state of ScannerViewModel.handleDoubleScan, holding the resumed result and a label.
 */
package app.scan2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScanResetContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final ScannerViewModel owner;

    public ScanResetContinuation(ScannerViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Each resume sets the sign bit of label and calls handleDoubleScan with this continuation
        // alone.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleDoubleScan(this);
    }
}
