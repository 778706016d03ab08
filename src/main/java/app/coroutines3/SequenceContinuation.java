/*
 * Saved-state frame for Closeables.runSequence, holding two l_2, two p_2, a q_2 and a DisplayMode
 * across a suspension.
 */
package app.coroutines3;

import app.network2.Closeables;
import app.core.api.l_2;
import app.core.api.p_2;
import app.core.api.q_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SequenceContinuation extends ContinuationImpl {
    public l_2 second;
    public p_2 third;
    public p_2 fifth;
    public l_2 first;
    public q_2 fourth;
    public DisplayMode mode;
    public Object result;
    public int label;

    public SequenceContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // With label's sign bit set, runSequence is re-entered with six nulls and this frame.
        label |= Integer.MIN_VALUE;
        return Closeables.runSequence(null, null, null, null, null, null, this);
    }
}
