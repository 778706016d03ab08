package app.coroutines4;

import app.departure.MappingCollector;

import xo.c_2;

/**
 * Holds the resume state for MappingCollector.emit so it can continue after suspending.
 */
public final class EmitContinuation extends c_2 {
    public Object value;
    public final MappingCollector emitter;
    public int label;

    public EmitContinuation(MappingCollector mappingCollector, vo.c_2 continuation) {
        super(continuation);
        this.emitter = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result must be stored before re-entering emit, which reads it back from this field.
        this.value = result;
        // Sign bit tells emit that it is being resumed through this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
