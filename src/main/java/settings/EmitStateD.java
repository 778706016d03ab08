/*
 * Continuation frame used by MappingCollector.emit. invokeSuspend records the resumed value in
 * result and sets label's sign bit. It then re-invokes emit with a null value and this frame as
 * its continuation.
 */
package settings;

import app.departure.MappingCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitStateD extends ContinuationImpl {
    public Object result;
    public final MappingCollector this$0;
    public int label;

    public EmitStateD(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
