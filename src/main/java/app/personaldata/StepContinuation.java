/*
 * Carries the suspended state of PersonalDataViewModel.loadSupplier, with a target field of type
 * ls.p1_2. On resume it stores the result, sets the top bit of flags and calls loadSupplier again
 * with itself.
 */
package app.personaldata;

public final class StepContinuation extends xo.c_2 {
    public final PersonalDataViewModel owner;
    public int flags;
    public ls.p1_2 target;
    public Object result;

    public StepContinuation(PersonalDataViewModel owner, xo.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.loadSupplier(this);
    }
}
