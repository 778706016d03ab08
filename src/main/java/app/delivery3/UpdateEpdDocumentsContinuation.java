package app.delivery3;

import coroutines.SuspendFrame;

/**
 * Suspension frame for updateEpdDocuments; it holds only the label and last result.
 */
public final class UpdateEpdDocumentsContinuation extends SuspendFrame {
    public final EpdDocumentSyncer owner;
    public int label;
    public Object result;

    public UpdateEpdDocumentsContinuation(EpdDocumentSyncer epdDocumentSyncer, SuspendFrame continuation) {
        super(continuation);
        this.owner = epdDocumentSyncer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        return owner.updateEpdDocuments(this);
    }
}
