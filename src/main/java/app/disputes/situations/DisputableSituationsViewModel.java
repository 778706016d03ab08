/*
 * Backs the disputable situations screen: it holds the selected tab as view state, exposes a paged
 * situation list merged with a counter flow, and turns UI actions into state updates or
 * navigation. The constructor wires the paging flow once. onStart later launches a task on the
 * screen job, and handleEvent reacts to tab changes and situation clicks.
 */
package app.disputes.situations;


import androidx.lifecycle.ViewModelKt;

import app.context.CoroutineLauncher;

import java.util.LinkedHashMap;

import app.ui7.ActionRunner2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.paging.CachedPagingDataKt;
import androidx.paging.Pager;

import app.icons.CoroutineTask;

import app.core.coroutines.BaseViewModel;
import app.core.coroutines.UiAction;

import kotlin.Unit;

import app.navigation3.DisputableSituationDetailScreen;

import app.coroutines.ContinuationLambda;

import app.feedback2.StateUpdateContinuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import androidx.paging.PagingConfig;

import app.launchmode.LaunchMode;
import app.launchmode.Navigator;

import app.violations.ScopedTaskHost;

public final class DisputableSituationsViewModel extends BaseViewModel {
    public static final int INITIAL_COUNT = 0;
    public final ScopedTaskHost repository;
    public final Navigator store;
    public final LinkedHashMap stateCache;
    public final MutableStateFlow counterFlow;
    public final Flow situationsState;

    public DisputableSituationsViewModel(Navigator store, ScopedTaskHost repository) {
        // Starts from the no-arg view state, which selects the IN_TRIPS tab, and passes a fixed
        // string key to BaseViewModel.
        super(new DisputableSituationsViewState(), "DisputableSituationsScreenStateKey");
        this.store = store;
        this.repository = repository;
        this.stateCache = new LinkedHashMap();
        // The counter starts at 0L; every new value emitted here makes combine run again, pairing
        // the cached page data with it.
        this.counterFlow = StateFlowKt.MutableStateFlow(0L);
        // Pages are requested ten items at a time.
        PagingConfig pageSettings = new PagingConfig(10);
        ActionRunner2 actionRunner2 = new ActionRunner2(this, 1);
        ContinuationLambda continuationLambda = new ContinuationLambda(this, null, 8);
        // cachedIn ties the paging data to the view model scope so later collectors reuse it
        // instead of reloading; combine then emits whenever either the pages or the counter
        // change, building each value through continuationLambda.
        this.situationsState = FlowKt.combine(
                CachedPagingDataKt.cachedIn(
                        new Pager(pageSettings, actionRunner2).getFlow(),
                        ViewModelKt.getViewModelScope(this)),
                this.counterFlow,
                continuationLambda);
    }

    @Override
    public final Object onStart(Continuation continuation) {
        // Launches the task in a scope built from the screen job and returns Unit without waiting
        // for it.
        CoroutineLauncher.launch(CoroutineLauncher.scopeOf(this.getScreenJob()),  null,  null, new CoroutineTask(this,  null, 29),  3);
        return Unit.INSTANCE;
    }

    @Override
    public final Object handleEvent(UiAction event, Continuation continuation) {
        if (event instanceof OnTabChanged) {
            // The state update may suspend; returning the suspension marker unchanged lets the
            // calling coroutine resume later instead of treating the event as finished.
            Object result = updateState(new StateUpdateContinuation(event, null, 16), continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        }
        if (event instanceof OnSituationClick) {
            OnSituationClick onSituationClick = (OnSituationClick) event;
            // Opens the detail screen for the clicked id with LaunchMode.NEW; any other action
            // type falls through and is ignored.
            this.store.navigate(new DisputableSituationDetailScreen(onSituationClick.getId()), LaunchMode.NEW, null);
        }
        return Unit.INSTANCE;
    }
}
