/*
 * Continuation for FavoriteRoutesViewModel.processAddedRoute; it keeps the route being processed
 * so the static method can pick it up when the coroutine resumes.
 */
package app.favorites;

import app.courier.model.ReadyRoute;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended state of FavoriteRoutesViewModel.processAddedRoute.
public final class RouteLoadContinuation extends ContinuationImpl {
    public ReadyRoute route;
    public Object result;
    public int label;
    public final FavoriteRoutesViewModel viewModel;

    public RouteLoadContinuation(FavoriteRoutesViewModel favoriteRoutesViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = favoriteRoutesViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // A null is passed as the route argument because the route saved in this object is used on
        // resume.
        return FavoriteRoutesViewModel.processAddedRoute(this.viewModel, null, this);
    }
}
