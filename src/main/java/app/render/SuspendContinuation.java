/*
 * Coroutine state holder for BasketRefresher.refresh that keeps the resumed result and re-enters
 * refresh with null arguments and itself, so refresh continues from its saved label.
 */
package app.render;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public SuspendContinuation(Continuation $completion) {
        super($completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object obj;
        this.result = $result;
        label |= Integer.MIN_VALUE;
        obj = BasketRefresher.refresh(null, null, this);
        return obj;
    }
}
