/*
 * Holds the suspended state of AuthScreenViewModel.handleEvent between suspension points, and
 * re-enters that method when the coroutine resumes.
 */
package app.auth;

import app.core.coroutines.UiAction;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended state of AuthScreenViewModel.handleEvent.
public final class ActionContinuation extends ContinuationImpl {
    public UiAction action;
    public Object result;
    public int label;
    public final AuthScreenViewModel viewModel;

    public ActionContinuation(AuthScreenViewModel authScreenViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = authScreenViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, the Kotlin coroutine convention that marks the re-entered
        // call as a resume rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.handleEvent(null, this);
    }
}
