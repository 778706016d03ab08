/*
 * Resumes a suspended MultiCaseCollector.emit call. invokeSuspend records the resumed value in
 * result, flags label, then calls emit again with a null item and this object as the continuation,
 * and returns whatever emit returns.
 */
package app.render;

import app.coroutines.MultiCaseCollector;
import app.coroutines.internal.Continuation;

public final class EmitContinuation extends Continuation {
    public Object result;
    public int label;
    public final MultiCaseCollector collector;

    public EmitContinuation(MultiCaseCollector collector, app.coroutines.core.Continuation completion) {
        super(completion);
        this.collector = collector;
    }

 @Override
public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit marks the label as resumed.
        this.label |= Integer.MIN_VALUE;
    return this.collector.emit((Object)null, (Continuation)this);
    }
}
