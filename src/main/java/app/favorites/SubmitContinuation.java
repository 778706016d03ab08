/*
 * Suspended state of FavoriteRoutesViewModel.logToggleClick. The route, analytics context and
 * event, the user and the tracker are kept here so the method can finish its logging after
 * resuming.
 */
package app.favorites;

import app.analytics3.AnalyticsContext;
import app.analytics3.AnalyticsEvent;

import app.courier.model.ReadyRoute;

import app.model.UserModel;

import app.jallavik.AnalyticsTracker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended state of FavoriteRoutesViewModel.logToggleClick.
public final class SubmitContinuation extends ContinuationImpl {
    public ReadyRoute route;
    public AnalyticsContext context;
    public AnalyticsEvent event;
    public UserModel user;
    public AnalyticsTracker tracker;
    public Object result;
    public int label;
    public final FavoriteRoutesViewModel viewModel;

    public SubmitContinuation(FavoriteRoutesViewModel favoriteRoutesViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = favoriteRoutesViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // All three real arguments are null here; with the sign bit set on label, the method reads
        // them from this object's fields.
        return this.viewModel.logToggleClick(null, null, null, this);
    }
}
