/*
 * Continuation frame for TaskRunner.run. On resume it saves the result and sets the top bit of
 * label, then re-enters run with itself so run can continue from its saved state.
 */
package app.state3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TaskRunner owner;

    public SuspendContinuation(TaskRunner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}
