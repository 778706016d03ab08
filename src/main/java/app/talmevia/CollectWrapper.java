/*
 * Flow that collects a SourceFlow through a FilteringCollector built from the downstream
 * collector, targetId and a mode. Index 0 gives mode 0 and every other index gives mode 1. collect
 * returns Unit unless the source collection suspends.
 */
package app.talmevia;

import app.waybills.geometry.SourceFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectWrapper implements Flow {
    public final int          index;
    public final SourceFlow   source;
    public final long         targetId;

    public CollectWrapper(SourceFlow sourceFlow, long j, int i) {
        this.index = i;
        this.source = sourceFlow;
        this.targetId = j;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // The branches differ only in the mode passed to FilteringCollector.
        switch (this.index) {
            case 0:

                FilteringCollector lockstatscollectfilter = new FilteringCollector(flowCollector, this.targetId, 0);
                Object collected = source.collect(lockstatscollectfilter, continuation);
                // COROUTINE_SUSPENDED is passed up so the caller suspends; any other result
                // becomes Unit.
                if (collected != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collected;

            default:

                FilteringCollector lockstatscollectfilter1 = new FilteringCollector(flowCollector, this.targetId, 1);
                Object collected1 = source.collect(lockstatscollectfilter1, continuation);
                if (collected1 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collected1;
        }
    }

}
