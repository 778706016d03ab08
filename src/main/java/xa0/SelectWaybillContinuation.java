/*
 * Suspension frame for selectWaybill, with fields for a flag, a list and a VehicleInfoDomain.
 * Resuming stores result, sets state's sign bit and re-enters selectWaybill with null leading
 * arguments and this frame.
 */
package xa0;

import java.util.List;

import app.delivery.domain.VehicleInfoDomain;

public final class SelectWaybillContinuation extends xo.c_2 {
    public boolean flag;
    public Object result;
    public List items;
    public VehicleInfoDomain session;
    public int state;
    public final CreateWaybillViewModel owner;

    public SelectWaybillContinuation(final CreateWaybillViewModel owner, final vo.c_2 completion) {
            super(completion);
            this.owner = owner;
    }



    @Override
    public final Object invokeSuspend(final Object value) {
        this.result = value;
        this.state |= Integer.MIN_VALUE;
        return this.owner.selectWaybill(null, null, this);
    }
}
