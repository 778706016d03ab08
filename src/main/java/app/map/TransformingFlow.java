/*
 * An h_2 flow that collects its source through an adapter chosen by kind. Kind 0 wraps the
 * downstream collector in MappingCollector with 20. Every other kind wraps it in MappingFlow with
 * 17. The source then emits into that wrapper, which passes its output downstream.
 */
package app.map;

import app.veltavel.MappingFlow;

import app.departure.MappingCollector;

import app.account.model.h_2;
import app.account.model.i_2;
import app.account.model.p1_2;

import kotlin.Unit;

import vo.Continuation;

import wo.CoroutineSingletons;

public final class TransformingFlow implements h_2 {
    public final int kind;
    public final p1_2 source;

    public TransformingFlow(p1_2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object collect(i_2 collector, Continuation continuation) {
        switch (kind) {
            case 0: {
                MappingCollector mapCollector = new MappingCollector(collector, 20);
                Object collect = source.collect(mapCollector, continuation);
                Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
                // If the source finished without suspending, Unit.a is returned. If it suspended,
                // the COROUTINE_SUSPENDED marker is passed back unchanged so the caller suspends
                // as well.
                return collect != COROUTINE_SUSPENDED ? Unit.a : collect;
            }
            default: {
                MappingFlow mappingCollector = new MappingFlow(collector, 17);
                Object collect = source.collect(mappingCollector, continuation);
                Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
                return collect != COROUTINE_SUSPENDED ? Unit.a : collect;
            }
        }
    }
}
