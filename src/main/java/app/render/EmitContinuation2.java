/*
 * Coroutine state holder for SwitchingCollector.emit: it stores the resumed result and re-enters
 * emit with itself so the suspended call continues from label.
 */
package app.render;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation2 extends ContinuationImpl {
    public Object L$0;
    public Object result;
    public int label;
    public final SwitchingCollector this$0;

    public EmitContinuation2(SwitchingCollector switchingCollector, Continuation continuation) {
        this.this$0 = switchingCollector;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the re-entered emit to reuse this object instead of wrapping a new
        // one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
