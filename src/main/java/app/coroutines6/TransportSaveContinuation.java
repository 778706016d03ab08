/*
 * Suspension frame for TaskStaffDetailViewModel.syncStaffAssignments: resuming stores the result,
 * sets the sign bit of label and calls syncStaffAssignments again with this frame so it continues
 * from label.
 */
package app.coroutines6;

public final class TransportSaveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final TaskStaffDetailViewModel viewModel;

    public TransportSaveContinuation(TaskStaffDetailViewModel viewModel, kotlin.coroutines.jvm.internal.ContinuationImpl e) {
        super(e);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.syncStaffAssignments(this);
    }
}
