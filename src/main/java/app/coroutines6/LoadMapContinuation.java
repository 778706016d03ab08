/*
 * Suspension frame for TaskDetailViewModel.loadMap: resuming records the result, sets the sign bit
 * of label and calls loadMap again with this frame as its only argument.
 */
package app.coroutines6;

public final class LoadMapContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final TaskDetailViewModel viewModel;

    public LoadMapContinuation(TaskDetailViewModel viewModel, kotlin.coroutines.jvm.internal.ContinuationImpl e) {
        super(e);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadMap(this);
    }
}
