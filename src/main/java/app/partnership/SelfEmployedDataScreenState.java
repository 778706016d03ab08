/*
 * View model for the self-employed data screen. It starts from an idle, empty
 * SelfEmployedDataViewState and subscribes on start through ContentMeasurer.loadAndSubscribe,
 * passing three SelfEmployedDataLambda handlers (indices 19, 4 and 18) that are each built with
 * this view model. It answers a refresh event by asking the loading source to refresh.
 */
package app.partnership;

import app.veltavel.LocationRepository;
import app.connectivity.LoadingDataSource;
import app.core.coroutines.BaseViewModel;
import app.core.coroutines.UiAction;
import app.launchmode.Navigator;
import app.net.builder.ContentMeasurer;
import selfemployed.SelfEmployedRepository;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SelfEmployedDataScreenState extends BaseViewModel {
    public static final int INITIAL_VALUE = 0;
    public final LoadingDataSource interactor;
    public final SelfEmployedRepository navigator;
    public final LocationRepository resources;

    public SelfEmployedDataScreenState(Navigator navigator, LoadingDataSource location2Interactor, SelfEmployedRepository appRouter, LocationRepository locationRepository) {
        // Initial state: not in progress, no status, empty inn and button title, and every flag
        // false; the string is the key handed to BaseViewModel.
        super(new SelfEmployedDataViewState(false, null, "", "", false, false, false, false), "SelfEmployedDataScreenStateKey");
        this.interactor = location2Interactor;
        this.navigator = appRouter;
        this.resources = locationRepository;
    }

    @Override
    public final Object onStart(Continuation continuation) {
        Object loadAndSubscribe = ContentMeasurer.loadAndSubscribe(this.navigator, this.resources, new SelfEmployedDataLambda(this, null, 19), new SelfEmployedDataLambda(this, null, 4), new SelfEmployedDataLambda(this, null, 18), (ContinuationImpl) continuation);
        // Hands back the suspension marker when loading suspends, so the caller waits; otherwise
        // it reports Unit and drops whatever loadAndSubscribe returned.
        return loadAndSubscribe == CoroutineSingletons.COROUTINE_SUSPENDED ? loadAndSubscribe : Unit.INSTANCE;
    }

    @Override
    public final Object handleEvent(UiAction uiAction, Continuation continuation) {
        // Only RefreshEvent has an effect; every other action is ignored, and the method returns
        // Unit without suspending.
        if (uiAction instanceof RefreshEvent) {
            this.interactor.refresh();
        }
        return Unit.INSTANCE;
    }
}
