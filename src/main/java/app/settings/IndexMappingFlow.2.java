/*
 * Hands the upstream flow's collect call a MappedFlow built around the downstream collector, with
 * the MappedFlow kind picked from the index given at construction. Collection follows the
 * suspend-function convention: the upstream's suspension marker is passed straight back, and any
 * finished result becomes Unit.
 */
package app.settings;

import app.emit.MappedFlow;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

// The rest of IndexMappingFlow (IndexMappingFlow.java builds indexes 0 to 18, MappingCollector and
// MappingFlow): indexes 19 onward with MappedFlow, out of the build until MappedFlow is in.
// Wraps the downstream collector in a mapping collector chosen by index.
public final class IndexMappingFlow implements Flow {
    /**
     * Read on every collect call; indexes 19, 20 and 21 choose MappedFlow kinds 0, 1 and 16.
     */
    public final int index;
    public final Flow upstream;

    public IndexMappingFlow(Flow flow, int i) {
        this.index = i;
        this.upstream = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.index) {
            case 19:
                MappedFlow mappedFlow = new MappedFlow(flowCollector, 0);
                Object result20 = this.upstream.collect(mappedFlow, continuation);
                // COROUTINE_SUSPENDED tells the caller that collection resumes later; any other
                // value means the upstream finished, so Unit is returned as collect's result.
                if (result20 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result20 = Unit.INSTANCE;
                }
                return result20;
            case 20:
                MappedFlow mappedFlow2 = new MappedFlow(flowCollector, 1);
                Object result21 = this.upstream.collect(mappedFlow2, continuation);
                if (result21 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result21 = Unit.INSTANCE;
                }
                return result21;
            case 21:
                MappedFlow mappedFlow3 = new MappedFlow(flowCollector, 16);
                Object result22 = this.upstream.collect(mappedFlow3, continuation);
                if (result22 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result22 = Unit.INSTANCE;
                }
                return result22;
            // Every index other than 19 to 21, negatives included, lands here with kind 18; for
            // example, index 5 collects through MappedFlow kind 18.
            default:
                MappedFlow mappedFlow4 = new MappedFlow(flowCollector, 18);
                Object result23 = this.upstream.collect(mappedFlow4, continuation);
                if (result23 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result23 = Unit.INSTANCE;
                }
                return result23;
        }
    }
}
