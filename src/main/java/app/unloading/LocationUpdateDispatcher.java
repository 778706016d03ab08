/*
 * Suspend lambda with two behaviours chosen by variant, both bound to the same ValbeBexService.
 * Variant 0 takes an unloading view state and returns a copy whose arrival status depends on
 * whether the service reports success. Variant 1 takes a load state, forwards it to the service's
 * handler and marks the first real load in loadStarted. invoke builds a fresh instance through
 * create, which stores the input in argument, then runs invokeSuspend on that instance.
 */
package app.unloading;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.scan5.LoadState;
import app.model3.ArrivalStatus;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LocationUpdateDispatcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object argument;
    public final ValbeBexService service;
    public final int variant;

    /**
     * Any variant other than 0 takes the variant 1 paths, and create turns such a value into 1.
     */
    public LocationUpdateDispatcher(ValbeBexService valbeBexService, Continuation continuation, int i) {
        this.variant = i;
        this.service = valbeBexService;
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                // Variant 0 returns the new view state from invokeSuspend; variant 1 discards that
                // result and returns Unit.
                return ((LocationUpdateDispatcher) create((ScToScUnloadingViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                {
                    LocationUpdateDispatcher dispatcher = (LocationUpdateDispatcher) create((LoadState) obj, (Continuation) obj2);
                    Unit unit = Unit.INSTANCE;
                    dispatcher.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (variant) {
            case 0:
                {
                    LocationUpdateDispatcher dispatcher = new LocationUpdateDispatcher(service, continuation, 0);
                    // argument carries the lambda's input into invokeSuspend, which casts it back
                    // according to variant.
                    dispatcher.argument = obj;
                    return dispatcher;
                }
            default:
                {
                    LocationUpdateDispatcher dispatcher = new LocationUpdateDispatcher(service, continuation, 1);
                    dispatcher.argument = obj;
                    return dispatcher;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (variant) {
            case 0:
                ScToScUnloadingViewState scToScUnloadingViewState = (ScToScUnloadingViewState) this.argument;
                // Rethrows if the resumed value is a failed Result, before any state is read or
                // copied.
                ResultKt.throwOnFailure(obj);
                // The two copies differ only in ArrivalStatus: SUCCESS_WARNING when isSuccessful
                // is true, WARNING otherwise.
                if (service.isSuccessful()) {
                    int stable = ValbeBexService.STABLE;
                    return ScToScUnloadingViewState.copy$default(scToScUnloadingViewState, null, null, null, null, null, null, ArrivalStatus.SUCCESS_WARNING, false, 0, false, null, false, false, null, null, 0L, 0L, false, false, false, null,
                            false, false, false, false, false, false, null, 268435391);
                }
                int stable = ValbeBexService.STABLE;
                return ScToScUnloadingViewState.copy$default(scToScUnloadingViewState, null, null, null, null, null, null, ArrivalStatus.WARNING, false, 0, false, null, false, false, null, null, 0L, 0L, false, false, false, null,
                        false, false, false, false, false, false, null, 268435391);
            default:
                LoadState loadState = (LoadState) this.argument;
                ResultKt.throwOnFailure(obj);
                MutableStateFlow loadStarted = this.service.loadStarted;
                // The handler receives every load state, including UNINITIALIZED and SKIPPED,
                // before the first-load check runs.
                this.service.loadStateHandler.handle(loadState);
                // Flag the first load that actually ran, once
                if (loadState != LoadState.UNINITIALIZED && loadState != LoadState.SKIPPED && loadStarted.getValue() == null) {
                    loadStarted.updateState(null, Boolean.TRUE);
                }
                return Unit.INSTANCE;
        }
    }
}
