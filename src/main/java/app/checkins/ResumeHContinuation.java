/*
 * Holds the suspended state of the view model's handleEvent. invokeSuspend stores the resumed
 * value in result and re-enters handleEvent with a null event and this object, so on resumption
 * the method gets no event argument and works from this object.
 */
package app.checkins;

import app.delivery3.EpdDocumentSyncer;

import coroutines.Continuation;

public final class ResumeHContinuation extends Continuation {

    public int label;

    /**
     * Not assigned in this class; it lives here across the suspension with the other fields.
     */
    public EpdDocumentSyncer syncer;

    public final SecondDriverUnloadingViewModel viewModel;

    public Object result;

    public ResumeHContinuation(SecondDriverUnloadingViewModel secondDriverUnloadingViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = secondDriverUnloadingViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this call as a resumption of the suspended method
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.handleEvent(null, this);
    }
}
