/*
 * Keeps the route and task type that FavoriteRoutesViewModel.checkBasketConflict needs across a
 * suspension, and re-enters that method on resume.
 */
package app.favorites;

import app.cart.model.TaskType;

import app.courier.model.ReadyRoute;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended state of FavoriteRoutesViewModel.checkBasketConflict.
public final class LoadBasketContinuation extends ContinuationImpl {
    public ReadyRoute route;
    public TaskType taskType;
    public Object result;
    public int label;
    public final FavoriteRoutesViewModel viewModel;

    public LoadBasketContinuation(FavoriteRoutesViewModel favoriteRoutesViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = favoriteRoutesViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // A null route is passed because the saved route field holds the value the resumed call
        // uses.
        return this.viewModel.checkBasketConflict(null, this);
    }
}
