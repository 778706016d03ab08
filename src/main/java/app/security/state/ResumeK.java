/*
 * Continuation for StaffFinesDetailsViewModel.loadFines: invokeSuspend saves the resume result,
 * marks the label as resuming through its sign bit and calls loadFines again with this object.
 */
package app.security.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeK extends ContinuationImpl {
    public Object result;
    public int label;
    public final StaffFinesDetailsViewModel this$0;

    public ResumeK(StaffFinesDetailsViewModel mVar, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = mVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return StaffFinesDetailsViewModel.loadFines(this.this$0, this);
    }
}
