/*
 * Suspension frame for ShipmentFilterFlow.emit. invokeSuspend saves the resumed value, sets
 * label's sign bit and calls emit on that flow again with a null item and this frame.
 */
package app.repository;

import app.shipment.ShipmentFilterFlow;

public final class EmitContinuationC extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object value;
    public int label;
    public final ShipmentFilterFlow flow;

    public EmitContinuationC(ShipmentFilterFlow shipmentFilterFlow, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.flow = shipmentFilterFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
