package app.scan;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation frame for ScanStateMachine.handleScan. It keeps key, result and timestamp across
 * suspension so the scan can resume where it stopped.
 */
public final class StateScanContinuation extends ContinuationImpl {
    public final ScanStateMachine owner;
    public String key;
    public Object result;
    public Long timestamp;
    public int suspendFlags;

    public StateScanContinuation(ScanStateMachine owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored before re-entry so handleScan can read the value the suspended call produced.
        this.result = result;
        // the sign bit tells handleScan to resume with this continuation instead of starting over
        suspendFlags |= Integer.MIN_VALUE;
        return owner.handleScan(null, this);
    }
}
