/*
 * Suspended state of ScannerViewModel.handleScanError, keeping the resumed result and a label for
 * its owner.
 */
package app.scan2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScanCloseContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final ScannerViewModel owner;

    public ScanCloseContinuation(ScannerViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label, then re-enters handleScanError with a null first argument
        // and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleScanError(null, this);
    }
}
