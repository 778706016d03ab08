package app.ui7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The state and result fields carry the suspension point and the resumed value between calls into
 * fetchCustomReroute.
 */
public final class SuspendResultContinuation extends ContinuationImpl {
    public int state;
    public Object result;

    public SuspendResultContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed so the suspend function continues from its saved state.
        state |= Integer.MIN_VALUE;
        // It re-enters fetchCustomReroute with a null first argument, and the function reads its
        // real progress from this continuation's saved state.
        return NavigationUtilsKt.fetchCustomReroute(null, this);
    }
}
