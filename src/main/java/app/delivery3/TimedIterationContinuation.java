/*
 * Resumption frame for EpdQrLastMileUseCase.loadEpdQrCodes that keeps an iterator, the current
 * ShipmentModel, a count, an index and a time value across suspension.
 */
package app.delivery3;

import app.checkout.model.ShipmentModel;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimedIterationContinuation extends ContinuationImpl {
    public final EpdQrLastMileUseCase owner;
    public int label;
    public Object result;
    public Iterator iterator;
    public ShipmentModel item;
    public int count;
    public int index;
    public long time;

    public TimedIterationContinuation(EpdQrLastMileUseCase owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The time argument is passed as 0L on re-entry.
        return owner.loadEpdQrCodes(0L, this);
    }
}
