/*
 * Holds the suspended state of SharedEmitter.emit. result and label track progress, and
 * savedValue, savedCount and savedIndex keep locals across a suspension. Resuming re-enters emit
 * with this object and a null value.
 */
package stream;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public Object savedValue;
    public int savedCount;
    public int savedIndex;

    public final SharedEmitter emitter;

    public EmitContinuation(SharedEmitter sharedEmitter, Continuation continuation) {
        super(continuation);
        this.emitter = sharedEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
