/*
 * Continuation object for PupToScUnloadingViewModel.waitBeforeRequest. When it resumes, it stores
 * the incoming value in result and calls waitBeforeRequest again with itself.
 */
package app.delivery.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeP extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final PupToScUnloadingViewModel owner;

    public ResumeP(PupToScUnloadingViewModel owner, ContinuationImpl pass) {
        super(pass);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object output) {
        this.result = output;
        // Turns on the sign bit and keeps every lower bit as it was.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.waitBeforeRequest(this);
    }
}
