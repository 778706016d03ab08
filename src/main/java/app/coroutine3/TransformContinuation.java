/*
 * Coroutine lambda that takes a view state and returns a copy updated from a load state and a
 * WaybillDomain; mode 0 handles SelectionTaskViewState and any other mode handles
 * SelectionTaskPupToScViewState. invoke builds a fresh instance through create, which stores the
 * state in input, and runs invokeSuspend on it.
 */
package app.coroutine3;

import app.arrival.selection.SelectionTaskPupToScViewState;
import app.cache.CachedVectorC;
import app.common.state.LoadState;
import app.domain2.WaybillDomain;

public final class TransformContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements gp.p_2 {
    public Object input;
    /**
     * create copies any mode other than 0 as 1.
     */
    public final int mode;
    public final LoadState repository;
    public final WaybillDomain settings;

    public TransformContinuation(LoadState loadState, WaybillDomain waybillDomain, kotlin.coroutines.Continuation continuation, int i) {
        super(2, continuation);
        this.mode = i;
        this.repository = loadState;
        this.settings = waybillDomain;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.mode) {
            case 0:
                TransformContinuation transformContinuation = new TransformContinuation(this.repository, this.settings, continuation, 0);
                transformContinuation.input = obj;
                return transformContinuation;
            default:
                TransformContinuation transformContinuation2 = new TransformContinuation(this.repository, this.settings, continuation, 1);
                transformContinuation2.input = obj;
                return transformContinuation2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // invoke never runs this instance's body itself; each call gets a new instance
                // with its own input.
                return ((TransformContinuation) create((SelectionTaskViewState) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            default:
                return ((TransformContinuation) create((SelectionTaskPupToScViewState) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0:
                SelectionTaskViewState selectionTaskViewState = (SelectionTaskViewState) this.input;
                i7.u_2.O(obj);
                // The flag is true only when isLoading reports false for repository and settings
                // is non-null with isEnableTripFeature set.
                boolean z = !CachedVectorC.isLoading(this.repository) && this.settings != null && this.settings.isEnableTripFeature;
                WaybillDomain waybillDomain = this.settings;
                // The trip id is written in decimal, so a tripId of 42 becomes "42". Both the id
                // and the status become null when settings is null, and the id also becomes null
                // when tripId is null.
                return SelectionTaskViewState.copy(selectionTaskViewState, null, null, null, null, null, null, null, false, null, z, (waybillDomain == null || waybillDomain.tripId == null) ? null : String.valueOf(waybillDomain.tripId.longValue()), waybillDomain != null ? waybillDomain.status : null, false, 4607);
            default:
                SelectionTaskPupToScViewState selectionTaskPupToScViewState = (SelectionTaskPupToScViewState) this.input;
                i7.u_2.O(obj);
                // The same rule as mode 0 applies; only the target type and its copy arguments
                // differ.
                boolean z2 = !CachedVectorC.isLoading(this.repository) && this.settings != null && this.settings.isEnableTripFeature;
                WaybillDomain waybillDomain2 = this.settings;
                return SelectionTaskPupToScViewState.copy(selectionTaskPupToScViewState, null, null, null, null, null, null, null, false, null, z2, (waybillDomain2 == null || waybillDomain2.tripId == null) ? null : String.valueOf(waybillDomain2.tripId.longValue()), waybillDomain2 != null ? waybillDomain2.status : null, 511);
        }
    }
}
