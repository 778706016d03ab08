package app.disputes.situations;

import app.favorites.ActionSuspendLambda;

import androidx.lifecycle.ViewModelKt;

import app.context.CoroutineLauncher;

import java.util.LinkedHashMap;

import app.ui7.ActionRunner2;

import app.account.model.CombinedFlowSource;
import flow.MutableValueFlow;
import app.account.model.MutableStateFlowFactory;

import paging.PagingCache;
import paging.PageSource;

import app.icons.CoroutineTask;

import app.core.coroutines.BaseViewModel;
import app.core.coroutines.UiAction;

import kotlin.Unit;

import app.navigation3.DisputableSituationDetailScreen;

import app.coroutines.ContinuationLambda;

import app.feedback2.StateUpdateContinuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import pagination.PageSettings;

import app.launchmode.Navigator;

import app.violations.ScopedTaskHost;

/**
 * Screen model for the disputes list: holds the selected tab as state and combines paged
 * situations with a refresh counter.
 */
public final class DisputableSituationsViewModel extends BaseViewModel {
    public static final int INITIAL_COUNT = 0;
    public final ScopedTaskHost repository;
    public final Navigator store;
    public final LinkedHashMap stateCache;
    public final MutableValueFlow counterFlow;
    public final CombinedFlowSource situationsState;

    public DisputableSituationsViewModel(Navigator store, ScopedTaskHost repository) {
        super(new DisputableSituationsViewState(), "DisputableSituationsScreenStateKey");
        this.store = store;
        this.repository = repository;
        this.stateCache = new LinkedHashMap();
        // Counter starts at 0 and is combined with the paged flow, so changing it makes the
        // combined state recompute.
        this.counterFlow = MutableStateFlowFactory.create(0L);
        // Paging settings passed as 10 and 62; the page source below reads through these.
        PageSettings pageSettings = new PageSettings(10, 62);
        ActionRunner2 actionRunner2 = new ActionRunner2(this, 1);
        ContinuationLambda continuationLambda = new ContinuationLambda(this, null, 8);
        // The page flow is cached in the view-model scope, so collectors share one paging stream
        // that lives until the view model is cleared.
        this.situationsState = new CombinedFlowSource(
                PagingCache.cache(
                        new PageSource(new ActionSuspendLambda(actionRunner2,  null, 11), pageSettings).flow,
                        ViewModelKt.getViewModelScope(this)),
                this.counterFlow,
                continuationLambda);
    }

    @Override
    public final Object refresh(Continuation continuation) {
        // Refresh starts a separate coroutine and returns at once; the caller does not wait for
        // reloading to finish.
        CoroutineLauncher.launch(CoroutineLauncher.scopeOf(this.coroutineContext),  null,  null, new CoroutineTask(this,  null, 29),  3);
        return Unit.INSTANCE;
    }

    @Override
    public final Object handleEvent(UiAction event, Continuation continuation) {
        // A tab change only rewrites the view state; COROUTINE_SUSPENDED must be passed through so
        // the caller resumes later.
        if (event instanceof OnTabChanged) {
            Object result = updateState(new StateUpdateContinuation(event, null, 16), continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        }
        // Situation clicks navigate to the detail screen for that notificationId and leave state
        // unchanged; other actions are ignored.
        if (event instanceof OnSituationClick) {
            OnSituationClick onSituationClick = (OnSituationClick) event;
            Navigator.navigate(this.store, new DisputableSituationDetailScreen(onSituationClick.notificationId),  null,  null,  6);
        }
        return Unit.INSTANCE;
    }
}
