/*
 * Continuation for FavoriteRoutesViewModel.syncFavorites; it saves no locals beyond the result and
 * label, and calls the static method again on resume.
 */
package app.favorites;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended state of FavoriteRoutesViewModel.syncFavorites.
public final class LoadRoutesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FavoriteRoutesViewModel owner;

    public LoadRoutesContinuation(FavoriteRoutesViewModel favoriteRoutesViewModel, Continuation continuation) {
        super(continuation);
        this.owner = favoriteRoutesViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks this call as a resume of the saved state.
        this.label |= Integer.MIN_VALUE;
        return FavoriteRoutesViewModel.syncFavorites(this.owner, this);
    }
}
