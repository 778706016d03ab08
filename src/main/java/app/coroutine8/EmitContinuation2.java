/*
 * Continuation for MappedFlow.emit; it keeps only the resumed result and label.
 */
package app.coroutine8;

import app.emit.MappedFlow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation2 extends ContinuationImpl {
    public final MappedFlow this$0;

    public EmitContinuation2(MappedFlow $cc, Continuation a2) {
        super(a2);
        this.this$0 = $cc;
    }
    public Object result;
    public int label;
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets label's sign bit, then calls emit again with null and this object as the
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
