/*
 * State kept by FavoriteRoutesViewModel.handleEvent while it is suspended: the event and two
 * strings it reads after resuming, plus the result and label.
 */
package app.favorites;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended state of FavoriteRoutesViewModel.handleEvent.
public final class RouteContinuation extends ContinuationImpl {
    public Object event;
    public String name;
    public String value;
    public Object result;
    public int label;
    public final FavoriteRoutesViewModel viewModel;

    public RouteContinuation(FavoriteRoutesViewModel favoriteRoutesViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = favoriteRoutesViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks this as a resume, so handleEvent reads its event from this
        // object rather than from the null argument.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.handleEvent(null, this);
    }
}
