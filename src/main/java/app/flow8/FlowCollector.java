/*
 * Continuation frame for CachedVectorC.load: it keeps the client, item list, result and label
 * across a suspension, and resuming calls load again with itself so it continues the stored step.
 */
package app.flow8;

import app.api.ApiClient;
import app.vector.CachedVectorC;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollector extends ContinuationImpl {
    public ApiClient client;
    public List items;
    public Object result;
    public int label;

    public FlowCollector(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CachedVectorC.load(null, null, this);
    }
}
