/*
 * Suspension frame for TaskDetailViewModel.handleEvent that keeps the pending request, the resumed
 * result and the state label. Resuming stores the result, sets the sign bit of label and re-enters
 * handleEvent with null, so the frame itself carries the state.
 */
package app.coroutines6;

import app.transport2.TransportRequest;

public final class HandleEventContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public TransportRequest request;
    public Object result;
    public int label;
    public final TaskDetailViewModel viewModel;

    public HandleEventContinuation(TaskDetailViewModel viewModel, kotlin.coroutines.jvm.internal.ContinuationImpl e) {
        super(e);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.handleEvent(null, this);
    }
}
