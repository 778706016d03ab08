/*
 * Continuation object for PupToScUnloadingViewModel.handleEvent. When it resumes, it records the
 * value in result and calls handleEvent again with a null event and itself.
 */
package app.delivery.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeH extends ContinuationImpl {
    public int count;
    public ReturnOnboardingClose snapshot;
    public ReturnWarehouse state;
    public Object result;
    public int index;
    public int resumeState;
    public final PupToScUnloadingViewModel owner;

    public ResumeH(PupToScUnloadingViewModel owner, ContinuationImpl pass) {
        super(pass);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object output) {
        this.result = output;
        // Sets the sign bit and keeps the lower bits. count, snapshot, state and index are never
        // read in this class.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.handleEvent(null, this);
    }
}
