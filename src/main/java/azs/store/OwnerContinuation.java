package azs.store;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public int label;
    public final StationFuelStoreReader reader;
    public Object result;

    public OwnerContinuation(StationFuelStoreReader storeReader, ContinuationImpl continuation) {
        super(continuation);
        this.reader = storeReader;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit marks a resumed call, so getStationFuel reuses this frame and does
        // not allocate a new one.
        this.label |= Integer.MIN_VALUE;
        return reader.getStationFuel(this);
    }
}
