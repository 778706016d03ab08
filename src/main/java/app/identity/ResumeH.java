/*
 * Holds handleEvent's state across suspension: the current UiAction, a Country, the label and the
 * last result. Resuming re-enters handleEvent with this object.
 */
package app.identity;

import app.core.coroutines.UiAction;
import app.model.Country;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state of {@link FillingMissingDataViewModel#handleEvent}. */
public final class ResumeH extends ContinuationImpl {
    public UiAction L$0;
    public Country L$1;
    public Object result;
    public int label;
    public final FillingMissingDataViewModel this$0;

    public ResumeH(FillingMissingDataViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label without touching the lower bits.
        this.label |= Integer.MIN_VALUE;
        // Passes null for the action argument; the saved action is kept in L$0.
        return this.this$0.handleEvent(null, this);
    }
}
