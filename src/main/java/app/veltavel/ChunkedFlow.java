/*
 * A Flow that, when collected, collects source through an IdFilterCollector wrapping the
 * downstream collector, owner and intervalMillis, passing 0 when mode is 0 and 1 for any other
 * mode.
 */
package app.veltavel;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;


import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ChunkedFlow implements Flow {
    public final int mode;
    public final Flow source;
    public final long intervalMillis;
    public final SyncStore owner;

    public ChunkedFlow(Flow source, SyncStore owner, long intervalMillis, int mode) {
        this.mode = mode;
        this.source = source;
        this.owner = owner;
        this.intervalMillis = intervalMillis;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation completion) {
        switch (mode) {
            case 0:
                Object obj = source.collect(
                        new IdFilterCollector(flowCollector, owner, intervalMillis, 0), completion);
                // Results other than COROUTINE_SUSPENDED become Unit; the suspended marker is
                // returned as is so the caller's coroutine stays suspended until resumed.
                return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;

            default:
                Object obj2 = source.collect(
                        new IdFilterCollector(flowCollector, owner, intervalMillis, 1), completion);
                return obj2 == CoroutineSingletons.COROUTINE_SUSPENDED ? obj2 : Unit.INSTANCE;
        }
    }
}
