/*
 * Continuation object for PupToScUnloadingViewModel.emitQrStatus. When it resumes, it stores the
 * value and calls emitQrStatus again with both times at 0 and itself.
 */
package app.delivery.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeK extends ContinuationImpl {
    public long endMillis;
    public Object result;
    public long startMillis;
    public int resumeState;
    public final PupToScUnloadingViewModel owner;

    public ResumeK(PupToScUnloadingViewModel owner, ContinuationImpl pass) {
        super(pass);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object output) {
        this.result = output;
        // Only the sign bit is added, so the lower bits stay. The millis fields are not read here.
        this.resumeState |= Integer.MIN_VALUE;
        return PupToScUnloadingViewModel.emitQrStatus(this.owner, 0L, 0L, this);
    }
}
