/*
 * Holds the suspended state of FavoriteRoutesViewModel.updateFavoritesState. The method loops over
 * routes, so the iterator, a seen set, the collected results, a changed flag and the index and
 * count must all outlive each suspension.
 */
package app.favorites;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

// Suspended state of FavoriteRoutesViewModel.updateFavoritesState.
public final class FavoritesListContinuation extends ContinuationImpl {
    public List routes;
    public HashSet seen;
    public Collection collected;
    public Iterator iterator;
    public boolean changed;
    public int index;
    public int count;
    public Object result;
    public int label;
    public final FavoriteRoutesViewModel viewModel;

    public FavoritesListContinuation(FavoriteRoutesViewModel favoriteRoutesViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = favoriteRoutesViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks re-entry, so updateFavoritesState resumes its loop instead
        // of restarting it.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.updateFavoritesState(this);
    }
}
