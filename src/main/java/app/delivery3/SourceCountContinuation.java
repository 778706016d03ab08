/*
 * Resumption frame for the static UiHelpers.pollUntilReady, keeping a count, delay, index and
 * CashOrderSyncer source between suspensions; invokeSuspend re-enters pollUntilReady with null, 0
 * and itself.
 */
package app.delivery3;

import app.veltavel.CashOrderSyncer;
import app.ui2.UiHelpers;

import coroutine.Resumable;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SourceCountContinuation extends ContinuationImpl {
    public int count;
    public long delay;
    public int index;
    public int label;
    public Object result;
    public CashOrderSyncer source;

    public SourceCountContinuation(Resumable continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return UiHelpers.pollUntilReady(null, 0, this);
    }
}
