package app.coroutines6;

import app.transport2.TransportRequest;

public final class HandleEventContinuation extends xo.c_2 {
    public TransportRequest request;
    public Object result;
    public int label;
    public final TaskDetailViewModel viewModel;

    public HandleEventContinuation(TaskDetailViewModel viewModel, xo.c_2 e) {
        super(e);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label tells handleEvent this frame is being resumed, not entered fresh.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.handleEvent(null, this);
    }
}
