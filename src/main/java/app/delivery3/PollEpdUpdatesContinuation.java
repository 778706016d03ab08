/*
 * Resumption frame for EpdDocumentSyncer.pollEpdUpdates; besides label and last result it keeps a
 * delay value, and resuming it re-enters pollEpdUpdates with itself after setting the label's sign
 * bit.
 */
package app.delivery3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PollEpdUpdatesContinuation extends ContinuationImpl {
    public final EpdDocumentSyncer owner;
    public long delay;
    public int label;
    public Object result;

    public PollEpdUpdatesContinuation(EpdDocumentSyncer owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        return owner.pollEpdUpdates(this);
    }
}
