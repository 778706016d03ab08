/*
 * Continuation for SwitchingCollector.refresh, keeping a Location2 and the resumed result across a
 * suspension.
 */
package app.coroutine8;

import app.flow10.SwitchingCollector;
import app.logistics.entities.Location2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectorRefreshContinuation extends ContinuationImpl {
    public final SwitchingCollector this$0;

    public CollectorRefreshContinuation(SwitchingCollector $cc, Continuation a2) {
        super(a2);
        this.this$0 = $cc;
    }
    public Location2 location;
    public Object result;
    public int label;
    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value and sets label's sign bit, then calls refresh again with a null
        // first argument and this object as its continuation.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refresh(null, this);
    }
}
