/*
 * Continuation object for PupToScUnloadingViewModel.requestUnloadingIfNeeded. When it resumes, it
 * stores the value and calls that method again with a null argument and itself.
 */
package app.delivery.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeQ extends ContinuationImpl {
    public Object result;
    public ReturnWarehouse state;
    public int step;
    public int resumeState;
    public final PupToScUnloadingViewModel owner;

    public ResumeQ(PupToScUnloadingViewModel owner, ContinuationImpl pass) {
        super(pass);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object output) {
        this.result = output;
        // The sign bit is set and the lower bits are kept. state and step are not read in this
        // class.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.requestUnloadingIfNeeded(null, this);
    }
}
