/*
 * Suspended state of FavoriteRoutesViewModel.logUndoRemoveClick; the route, user and tracker
 * fields survive each suspension, and invokeSuspend calls the static method again.
 */
package app.favorites;

import app.courier.model.ReadyRoute;

import app.model.UserModel;

import app.jallavik.AnalyticsTracker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended state of FavoriteRoutesViewModel.logUndoRemoveClick.
public final class RefreshContinuation extends ContinuationImpl {
    public ReadyRoute route;
    public UserModel user;
    public AnalyticsTracker tracker;
    public Object result;
    public int label;
    public final FavoriteRoutesViewModel viewModel;

    public RefreshContinuation(FavoriteRoutesViewModel favoriteRoutesViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = favoriteRoutesViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The null route argument is ignored on resume; the route saved in this object is used
        // instead.
        return FavoriteRoutesViewModel.logUndoRemoveClick(this.viewModel, null, this);
    }
}
