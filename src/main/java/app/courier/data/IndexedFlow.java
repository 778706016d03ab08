/*
 * A Flow that wraps a SourceFlow. On collection it forwards every value to the downstream
 * collector through a MappingCollector built with a code picked from the kind given at
 * construction. Kinds 0, 1 and 2 each pick their own code, and any other kind falls to the default
 * branch. All collection work runs inside the source's collect, and this flow holds no state
 * beyond its two final fields.
 */
package app.courier.data;

import app.departure.MappingCollector;
import app.waybills.geometry.SourceFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class IndexedFlow implements Flow {
    /**
     * Only 0, 1 and 2 are told apart; every other value, negative ones included, behaves like the
     * default.
     */
    public final int kind;
    public final SourceFlow source;

    public IndexedFlow(SourceFlow source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // The kind selects the mapping the collector applies to each value
        switch (this.kind) {
            case 0: {
                MappingCollector mappingCollector = new MappingCollector(collector, 17);
                Object objCollect = this.source.collect(mappingCollector, continuation);
                // If the source's collect suspends, COROUTINE_SUSPENDED is passed up unchanged;
                // any completed result is replaced by Unit.
                return objCollect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect;
            }
            case 1: {
                MappingCollector mappingCollector = new MappingCollector(collector, 23);
                Object objCollect = this.source.collect(mappingCollector, continuation);
                return objCollect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect;
            }
            case 2: {
                MappingCollector mappingCollector = new MappingCollector(collector, 24);
                Object objCollect = this.source.collect(mappingCollector, continuation);
                return objCollect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect;
            }
            default: {
                MappingCollector mappingCollector = new MappingCollector(collector, 26);
                Object objCollect = this.source.collect(mappingCollector, continuation);
                return objCollect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect;
            }
        }
    }
}
