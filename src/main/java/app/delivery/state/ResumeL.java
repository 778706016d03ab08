/*
 * Continuation object for PupToScUnloadingViewModel.handleAddressChange. When it resumes, it
 * stores the value in result and re-enters handleAddressChange with a null argument and itself.
 */
package app.delivery.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeL extends ContinuationImpl {
    public String text;
    public Object result;
    public int resumeState;
    public final PupToScUnloadingViewModel owner;

    public ResumeL(PupToScUnloadingViewModel owner, ContinuationImpl pass) {
        super(pass);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object output) {
        this.result = output;
        // The sign bit is set and the lower bits are kept. text is not read in this class.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.handleAddressChange(null, this);
    }
}
