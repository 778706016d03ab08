/*
 * Saved-state frame for Closeables.execute, keeping an l_2, three p_2 values and the chosen
 * DisplayMode across a suspension.
 */
package app.coroutines3;

import app.network2.Closeables;
import app.core.api.l_2;
import app.core.api.p_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExecutionContinuation extends ContinuationImpl {
    public l_2 first;
    public p_2 second;
    public p_2 third;
    public p_2 fourth;
    public DisplayMode mode;
    public Object result;
    public int label;

    public ExecutionContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit marks the re-entry below as a resumption; every argument except
        // this frame is passed as null.
        label |= Integer.MIN_VALUE;
        return Closeables.execute(null, null, null, null, null, this);
    }
}
