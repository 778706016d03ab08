/*
 * Suspension frame for checkDeliveryActs. Resuming stores the value in result, sets the sign bit
 * of state and calls owner.checkDeliveryActs again with this frame.
 */
package xa0;

public final class CheckDeliveryActsContinuation extends xo.c_2 {
    public int state;
    public Object result;
    public final CreateWaybillViewModel owner;

    public CheckDeliveryActsContinuation(final CreateWaybillViewModel owner, final xo.c_2 completion) {
        super(completion);
        this.owner = owner;
    }


    @Override
    public final Object invokeSuspend(final Object value) {
        this.result = value;
        this.state |= Integer.MIN_VALUE;
        return this.owner.checkDeliveryActs(this);
    }

}
