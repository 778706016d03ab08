/*
 * Continuation that, on resume, records the result and sets the sign bit of label. It then calls
 * AppSupportUtils.loadWithLimit again with two null arguments and itself.
 */
package app.ui.continuation;


import kotlin.coroutines.Continuation;
import app.support.AppSupportUtils;

public final class SuspendingContinuation extends xo.Continuation {
    public Object result;
    public int label;

    public SuspendingContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AppSupportUtils.loadWithLimit(null, null, this);
    }
}
