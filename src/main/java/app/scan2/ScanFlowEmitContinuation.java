/*
 * Holds the result and label across a suspension of MappingFlow.emit, bound to the collector
 * passed in at construction.
 */
package app.scan2;

import app.veltavel.MappingFlow;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScanFlowEmitContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final MappingFlow collector;

    public ScanFlowEmitContinuation(MappingFlow collector, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Each resume marks label's sign bit before emit is re-entered with null and this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
