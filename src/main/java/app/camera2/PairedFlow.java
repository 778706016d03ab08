/*
 * Wraps an upstream flow so that collecting it routes each value through a MappingCollector around
 * the downstream collector. The collector's mapping mode is fixed by kind.
 */
package app.camera2;

import kotlinx.coroutines.flow.Flow;

import app.account.model.Flow2;

import kotlinx.coroutines.flow.FlowCollector;

import app.departure.MappingCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class PairedFlow implements Flow2 {
    public final int kind;
    public final Flow upstream;

    public PairedFlow(Flow flow, int i) {
        this.kind = i;
        this.upstream = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Kind 0 uses mode 9, and every other kind uses mode 10.
        switch (this.kind) {
            case 0:
                Object collect = this.upstream.collect(new MappingCollector(flowCollector, 9), continuation);
                // A suspension marker is returned as is so that the caller suspends; any other
                // completion is reported as Unit.
                if (collect != coroutineSingletons) {
                    collect = Unit.INSTANCE;
                }
                return collect;
            default:
                Object collect2 = this.upstream.collect(new MappingCollector(flowCollector, 10), continuation);
                if (collect2 != coroutineSingletons) {
                    collect2 = Unit.INSTANCE;
                }
                return collect2;
        }
    }
}
