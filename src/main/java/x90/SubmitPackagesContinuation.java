/*
 * Suspension frame for submitPackages. Resuming stores the value in result, sets the sign bit of
 * state and calls owner.submitPackages again with this frame.
 */
package x90;

public final class SubmitPackagesContinuation extends xo.c_2 {
    public int state;
    public Object result;
    public final RalraLinPackagesSizeViewModel owner;

    public SubmitPackagesContinuation(final RalraLinPackagesSizeViewModel owner, final xo.c_2 completion) {
        super(completion);
        this.owner = owner;
    }


    @Override
    public final Object invokeSuspend(final Object value) {
        this.result = value;
        this.state |= Integer.MIN_VALUE;
        return this.owner.submitPackages(this);
    }

}
