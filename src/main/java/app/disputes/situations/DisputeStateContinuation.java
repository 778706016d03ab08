/*
 * Keeps the suspension state of SituationListFetcher.invoke so it can resume: invokeSuspend saves
 * the result, sets the label's sign bit to flag a resumed call, and re-enters invoke with a null
 * first argument and itself.
 */
package app.disputes.situations;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DisputeStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SituationListFetcher owner;

    public DisputeStateContinuation(SituationListFetcher situationListFetcher, ContinuationImpl continuation) {
        super(continuation);
        this.owner = situationListFetcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
