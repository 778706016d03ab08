/*
 * Adapts an IndexMappingFlow into a Flow2 whose collect subscribes upstream through a
 * MappingCollector wrapping the downstream collector. The collector's mode is chosen by kind, and
 * the upstream result becomes Unit unless collection suspended.
 */
package app.camera2;

import app.account.model.Flow2;

import kotlinx.coroutines.flow.FlowCollector;

import app.departure.MappingCollector;

import app.settings.IndexMappingFlow;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class WrappingFlow implements Flow2 {
    public final int kind;
    /**
     * The source flow: each collect call starts a new collection of it with a new
     * MappingCollector.
     */
    public final IndexMappingFlow upstream;

    public WrappingFlow(IndexMappingFlow indexMappingFlow, int i) {
        this.kind = i;
        this.upstream = indexMappingFlow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Kinds 0, 1 and 2 map to modes 8, 11 and 12; any other kind, including a negative one,
        // maps to 13.
        switch (this.kind) {
            case 0:
                Object collect = this.upstream.collect(new MappingCollector(flowCollector, 8), continuation);
                // Only COROUTINE_SUSPENDED is returned unchanged, so the caller suspends; a value
                // the upstream returns directly is replaced with Unit.
                if (collect != coroutineSingletons) {
                    collect = Unit.INSTANCE;
                }
                return collect;
            case 1:
                Object collect2 = this.upstream.collect(new MappingCollector(flowCollector, 11), continuation);
                if (collect2 != coroutineSingletons) {
                    collect2 = Unit.INSTANCE;
                }
                return collect2;
            case 2:
                Object collect3 = this.upstream.collect(new MappingCollector(flowCollector, 12), continuation);
                if (collect3 != coroutineSingletons) {
                    collect3 = Unit.INSTANCE;
                }
                return collect3;
            default:
                Object collect4 = this.upstream.collect(new MappingCollector(flowCollector, 13), continuation);
                if (collect4 != coroutineSingletons) {
                    collect4 = Unit.INSTANCE;
                }
                return collect4;
        }
    }
}
