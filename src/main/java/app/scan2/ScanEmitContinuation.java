/*
 * Suspended state of MappingFlow.emit, storing the resumed result and a label for the collector it
 * belongs to.
 */
package app.scan2;

import app.veltavel.MappingFlow;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScanEmitContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final MappingFlow collector;

    public ScanEmitContinuation(MappingFlow collector, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // On resume the label's sign bit is set and emit is called again with a null value and
        // this object.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
