/*
 * Minimal resumption frame for EpdDocumentSyncer.updateEpdDocuments holding owner, label and last
 * result; each resume stores the result, sets the label's sign bit and re-enters
 * updateEpdDocuments with itself.
 */
package app.delivery3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateEpdDocumentsContinuation extends ContinuationImpl {
    public final EpdDocumentSyncer owner;
    public int label;
    public Object result;

    public UpdateEpdDocumentsContinuation(EpdDocumentSyncer epdDocumentSyncer, ContinuationImpl continuation) {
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
