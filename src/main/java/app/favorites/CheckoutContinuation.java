/*
 * Stores the suspended state of FavoriteRoutesViewModel.buildFavoritesSummary, keeping the user
 * across a suspension, and resumes that method when invoked.
 */
package app.favorites;

import app.model.UserModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended state of FavoriteRoutesViewModel.buildFavoritesSummary.
public final class CheckoutContinuation extends ContinuationImpl {
    public UserModel user;
    public Object result;
    public int label;
    public final FavoriteRoutesViewModel viewModel;

    public CheckoutContinuation(FavoriteRoutesViewModel favoriteRoutesViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = favoriteRoutesViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label tells the re-entered method that this is a resume and not a new
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.buildFavoritesSummary(this);
    }
}
