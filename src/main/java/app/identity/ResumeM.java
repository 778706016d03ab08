/*
 * Holds loadBankInfo's state across suspension: one ActionRequest, the label and the last result.
 * Resuming re-enters loadBankInfo with this object.
 */
package app.identity;

import app.account.model.ActionRequest;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state of {@link FillingMissingDataViewModel#loadBankInfo}. */
public final class ResumeM extends ContinuationImpl {
    public ActionRequest L$0;
    public Object result;
    public int label;
    public final FillingMissingDataViewModel this$0;

    public ResumeM(FillingMissingDataViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and leaves its lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadBankInfo(this);
    }
}
