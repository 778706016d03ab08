/*
 * Saved state of FavoriteRoutesViewModel.filterFavoriteStates; on resume it hands itself back to
 * that static method, which carries on from label.
 */
package app.favorites;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended state of FavoriteRoutesViewModel.filterFavoriteStates.
public final class FavoritesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FavoriteRoutesViewModel viewModel;

    public FavoritesContinuation(FavoriteRoutesViewModel favoriteRoutesViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = favoriteRoutesViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label is how the resumed call tells a continuation apart from a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return FavoriteRoutesViewModel.filterFavoriteStates(this.viewModel, this);
    }
}
