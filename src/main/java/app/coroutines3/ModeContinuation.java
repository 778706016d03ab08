/*
 * Saved-state frame for Closeables.applyMode, keeping an l_2, a p_2, a q_2, a LinkItem and the
 * DisplayMode across a suspension.
 */
package app.coroutines3;

import app.model3.LinkItem;
import app.network2.Closeables;
import app.core.api.l_2;
import app.core.api.p_2;
import app.core.api.q_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ModeContinuation extends ContinuationImpl {
    public l_2 first;
    public p_2 second;
    public q_2 third;
    public LinkItem vehicleState;
    public DisplayMode mode;
    public Object result;
    public int label;

    public ModeContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Marks label with the sign bit so the re-entry below counts as a resumption, then passes
        // four nulls and this frame.
        label |= Integer.MIN_VALUE;
        return Closeables.applyMode(null, null, null, null, this);
    }
}
