/*
 * Carries the suspended state of PersonalDataViewModel.completeProfile: on resume it stores the
 * result, sets the top bit of flags and calls completeProfile again with a null first argument and
 * itself.
 */
package app.personaldata;

public final class CompleteProfileContinuation extends xo.c_2 {
    public final PersonalDataViewModel owner;
    public int flags;
    public Object result;

    public CompleteProfileContinuation(PersonalDataViewModel owner, xo.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.completeProfile(null, this);
    }
}
