/*
 * Continuation used by owner.checkGateProblem. Resuming it saves the result, sets the top bit of
 * labelBits and calls checkGateProblem again with null and this continuation.
 */
package app.feed.loader;

import coroutines.Continuation;

public final class StateContinuation extends Continuation {
    public Object result;
    public int labelBits;
    public final ReserveGateProblemViewModel owner;

    public StateContinuation(ReserveGateProblemViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return owner.checkGateProblem(null, this);
    }
}
