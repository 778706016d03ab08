/*
 * Adapts one upstream Flow into another by wrapping each downstream collector before collecting
 * upstream. The constructor fixes an index, and every collect call uses it to pick the wrapper:
 * indexes 0 to 8 use MappingCollector and 9 to 18 use MappingFlow, each built with its own number.
 * Data thus passes from upstream through the wrapper to the caller's collector, and collect
 * reports only completion or suspension, never a value from upstream. Any index outside 0 to 18
 * fails at collect time, not at construction.
 */
package app.settings;

import app.veltavel.MappingFlow;
import app.departure.MappingCollector;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Wraps the downstream collector in a mapping collector chosen by index.
public final class IndexMappingFlow implements Flow {
    /**
     * Set once at construction and not checked there; a bad value surfaces only when collect runs.
     */
    public final int index;
    /**
     * upstream.collect is called once per collect call, each time with a freshly built wrapper.
     */
    public final Flow upstream;

    public IndexMappingFlow(Flow flow, int i) {
        this.index = i;
        this.upstream = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Index to wrapper: 0 to MappingCollector 3, 1 to 4, 2 to 5, 3 to 6, 4 to 7, 5 to 14, 6 to
        // 15, 7 to 18, 8 to 19; 9 to MappingFlow 9, 10 to 11, 11 to 13, 12 to 18, 13 to 22, 14 to
        // 23, 15 to 24, 16 to 25, 17 to 27, 18 to 28. For example index 5 wraps the caller in new
        // MappingCollector(flowCollector, 14).
        switch (this.index) {
            case 0:
                Object result = this.upstream.collect(new MappingCollector(flowCollector, 3), continuation);
                // COROUTINE_SUSPENDED must be returned unchanged so the caller suspends and is
                // resumed later through the continuation; any other return means upstream finished
                // without suspending, and it is replaced by Unit so callers get the usual
                // completion value. Every case below follows the same rule.
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            case 1:
                MappingCollector collector = new MappingCollector(flowCollector, 4);
                Object result2 = this.upstream.collect(collector, continuation);
                if (result2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result2 = Unit.INSTANCE;
                }
                return result2;
            case 2:
                MappingCollector collector2 = new MappingCollector(flowCollector, 5);
                Object result3 = this.upstream.collect(collector2, continuation);
                if (result3 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result3 = Unit.INSTANCE;
                }
                return result3;
            case 3:
                MappingCollector collector3 = new MappingCollector(flowCollector, 6);
                Object result4 = this.upstream.collect(collector3, continuation);
                if (result4 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result4 = Unit.INSTANCE;
                }
                return result4;
            case 4:
                MappingCollector collector4 = new MappingCollector(flowCollector, 7);
                Object result5 = this.upstream.collect(collector4, continuation);
                if (result5 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result5 = Unit.INSTANCE;
                }
                return result5;
            case 5:
                MappingCollector collector5 = new MappingCollector(flowCollector, 14);
                Object result6 = this.upstream.collect(collector5, continuation);
                if (result6 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result6 = Unit.INSTANCE;
                }
                return result6;
            case 6:
                MappingCollector collector6 = new MappingCollector(flowCollector, 15);
                Object result7 = this.upstream.collect(collector6, continuation);
                if (result7 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result7 = Unit.INSTANCE;
                }
                return result7;
            case 7:
                MappingCollector collector7 = new MappingCollector(flowCollector, 18);
                Object result8 = this.upstream.collect(collector7, continuation);
                if (result8 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result8 = Unit.INSTANCE;
                }
                return result8;
            case 8:
                MappingCollector collector8 = new MappingCollector(flowCollector, 19);
                Object result9 = this.upstream.collect(collector8, continuation);
                if (result9 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result9 = Unit.INSTANCE;
                }
                return result9;
            case 9:
                // From here the wrapper type changes to MappingFlow, which is handed to
                // upstream.collect and so acts as a FlowCollector; its numbers form a sequence
                // separate from the MappingCollector ones.
                MappingFlow mappingFlow = new MappingFlow(flowCollector, 9);
                Object result10 = this.upstream.collect(mappingFlow, continuation);
                if (result10 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result10 = Unit.INSTANCE;
                }
                return result10;
            case 10:
                MappingFlow mappingFlow2 = new MappingFlow(flowCollector, 11);
                Object result11 = this.upstream.collect(mappingFlow2, continuation);
                if (result11 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result11 = Unit.INSTANCE;
                }
                return result11;
            case 11:
                MappingFlow mappingFlow3 = new MappingFlow(flowCollector, 13);
                Object result12 = this.upstream.collect(mappingFlow3, continuation);
                if (result12 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result12 = Unit.INSTANCE;
                }
                return result12;
            case 12:
                // Uses 18 like case 7, but with MappingFlow instead of MappingCollector, so the
                // two cases build different wrappers and must be edited separately.
                MappingFlow mappingFlow4 = new MappingFlow(flowCollector, 18);
                Object result13 = this.upstream.collect(mappingFlow4, continuation);
                if (result13 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result13 = Unit.INSTANCE;
                }
                return result13;
            case 13:
                MappingFlow mappingFlow5 = new MappingFlow(flowCollector, 22);
                Object result14 = this.upstream.collect(mappingFlow5, continuation);
                if (result14 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result14 = Unit.INSTANCE;
                }
                return result14;
            case 14:
                MappingFlow mappingFlow6 = new MappingFlow(flowCollector, 23);
                Object result15 = this.upstream.collect(mappingFlow6, continuation);
                if (result15 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result15 = Unit.INSTANCE;
                }
                return result15;
            case 15:
                MappingFlow mappingFlow7 = new MappingFlow(flowCollector, 24);
                Object result16 = this.upstream.collect(mappingFlow7, continuation);
                if (result16 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result16 = Unit.INSTANCE;
                }
                return result16;
            case 16:
                MappingFlow mappingFlow8 = new MappingFlow(flowCollector, 25);
                Object result17 = this.upstream.collect(mappingFlow8, continuation);
                if (result17 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result17 = Unit.INSTANCE;
                }
                return result17;
            case 17:
                MappingFlow mappingFlow9 = new MappingFlow(flowCollector, 27);
                Object result18 = this.upstream.collect(mappingFlow9, continuation);
                if (result18 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result18 = Unit.INSTANCE;
                }
                return result18;
            case 18:
                MappingFlow mappingFlow10 = new MappingFlow(flowCollector, 28);
                Object result19 = this.upstream.collect(mappingFlow10, continuation);
                if (result19 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result19 = Unit.INSTANCE;
                }
                return result19;
            // Indexes 19 onward (MappedFlow) wait in IndexMappingFlow.2.java for MappedFlow.
            default:
                // Any index outside 0 to 18, including negatives, lands here; the exception is
                // thrown inside collect, so it reaches the collecting coroutine rather than the
                // code that built the flow.
                throw new IllegalStateException("IndexMappingFlow index " + this.index + " is not built yet");
        }
    }
}
