/*
 * Keeps the suspended frame of MultiCaseCollector.emit and resumes it by calling emit on the same
 * collector with this object. Unlike the view-model frames, its parent is a plain Continuation.
 */
package app.pup.unload2;

import app.coroutines.MultiCaseCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MultiCaseCollector collector;

    public EmitContinuation(MultiCaseCollector multiCaseCollector, Continuation continuation) {
        super(continuation);
        this.collector = multiCaseCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
