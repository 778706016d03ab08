/*
 * Keeps the locals of FavoriteRoutesViewModel.logScreenView alive while it is suspended, and calls
 * the static method again on resume.
 */
package app.favorites;

import app.model.UserModel;

import app.jallavik.AnalyticsTracker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

// Suspended state of FavoriteRoutesViewModel.logScreenView.
public final class BasketContinuation extends ContinuationImpl {
    /**
     * routes, tab, user and tracker are the values logScreenView needs after a suspension.
     */
    public List routes;
    public Tab tab;
    public UserModel user;
    public AnalyticsTracker tracker;
    public Object result;
    public int label;
    public final FavoriteRoutesViewModel viewModel;

    public BasketContinuation(FavoriteRoutesViewModel favoriteRoutesViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = favoriteRoutesViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resume of the saved state rather than
        // a new call.
        this.label |= Integer.MIN_VALUE;
        return FavoriteRoutesViewModel.logScreenView(this.viewModel, null, null, this);
    }
}
