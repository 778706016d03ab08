package app.delivery3;

import coroutines.SuspendFrame;

/**
 * Suspension frame for pollEpdUpdates; delay survives between polling steps.
 */
public final class PollEpdUpdatesContinuation extends SuspendFrame {
    public final EpdDocumentSyncer owner;
    public long delay;
    public int label;
    public Object result;

    public PollEpdUpdatesContinuation(EpdDocumentSyncer owner, SuspendFrame continuation) {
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
