/*
 * Carries the suspended state of PersonalDataViewModel.checkVatRequirement: on resume it stores
 * the result, sets the top bit of flags and calls checkVatRequirement again with itself.
 */
package app.personaldata;

public final class VatRequirementContinuation extends xo.c_2 {
    public final PersonalDataViewModel owner;
    public int flags;
    public Object result;

    public VatRequirementContinuation(PersonalDataViewModel owner, xo.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.checkVatRequirement(this);
    }
}
