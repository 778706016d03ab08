/*
 * Holds uploadPhoto's state across suspension: a DocumentType2, one int, the label and the last
 * result. Resuming re-enters uploadPhoto with this object.
 */
package app.identity;

import app.order.request.DocumentType2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state of {@link FillingMissingDataViewModel#uploadPhoto}. */
public final class ResumeK extends ContinuationImpl {
    public DocumentType2 L$0;
    public int I$0;
    public Object result;
    public int label;
    public final FillingMissingDataViewModel this$0;

    public ResumeK(FillingMissingDataViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps the lower bits before re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.uploadPhoto(this);
    }
}
