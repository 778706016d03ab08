/*
 * Suspension frame for loadWaybills. Resuming stores the value in result, sets the sign bit of
 * state and calls owner.loadWaybills again with this frame.
 */
package xa0;

public final class LoadWaybillsContinuation extends xo.c_2 {
    public int state;
    public Object result;
    public final CreateWaybillViewModel owner;

    public LoadWaybillsContinuation(final CreateWaybillViewModel owner, final vo.c_2 completion) {
        super(completion);
        this.owner = owner;
    }


    @Override
    public final Object invokeSuspend(final Object value) {
        this.result = value;
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadWaybills(this);
    }

}
