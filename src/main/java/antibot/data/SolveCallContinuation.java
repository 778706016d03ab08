/*
 * Suspended-call frame for StringUtils2.solve, keeping a request object, a serializer, the last
 * result and a state value between resumptions.
 */
package antibot.data;

import app.support.StringUtils2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.serialization.KSerializer;

public final class SolveCallContinuation extends ContinuationImpl {
    public mt.t_2 request;
    public Object result;
    public KSerializer serializer;
    public int state;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of state marks the call to solve as a resumption of this frame.
        this.state |= Integer.MIN_VALUE;
        return StringUtils2.solve(null, null, null, null, this);
    }

    public SolveCallContinuation(Continuation continuation) {
        super(continuation);
    }
}
