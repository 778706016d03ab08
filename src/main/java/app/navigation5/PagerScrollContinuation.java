/*
 * Coroutine frame for SlotCounter.scroll. It holds the resumed result, the state word and three
 * fields for scroll to fill. On resumption it sets the sign bit of state and re-enters scroll with
 * null arguments and this frame.
 */
package app.navigation5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PagerScrollContinuation extends ContinuationImpl {
    public final SlotCounter owner;
    public w1.l1_2            modifier;
    public Object             result;
    public SlotCounter slots;
    public int                state;
    public xo.i_2      suspendLambda;

    public PagerScrollContinuation(SlotCounter pagerState, ContinuationImpl coroutine2) {
        super(coroutine2);
        this.owner = pagerState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return SlotCounter.scroll(this.owner, null, null, this);
    }

}
