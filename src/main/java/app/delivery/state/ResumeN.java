/*
 * Continuation object for PupToScUnloadingViewModel.checkLastOfficeLocation. When it resumes, it
 * keeps the value in result and calls that method again with itself.
 */
package app.delivery.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeN extends ContinuationImpl {
    public Object result;
    public ReturnWarehouse state;
    public int step;
    public int resumeState;
    public final PupToScUnloadingViewModel owner;

    public ResumeN(PupToScUnloadingViewModel owner, ContinuationImpl pass) {
        super(pass);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object output) {
        this.result = output;
        // Only the sign bit is added, so the lower bits stay. state and step are not read in this
        // class.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.checkLastOfficeLocation(this);
    }
}
