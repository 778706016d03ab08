/*
 * Suspend lambda that takes a checked Boolean and writes the route's task name, or an empty
 * string, into the view model's checkedTaskName. The variant field picks a branch, but both
 * branches do the same thing. create binds the Boolean to a new copy, and invoke runs that copy
 * straight away.
 */
package app.favorites;

import kotlin.jvm.functions.Function2;

import app.courier.model.ReadyRoute;

import app.support.AppUtils;

import kotlin.coroutines.Continuation;

import internal.SuspendLambda;

import stdlib.Unit;

// Both variants store the route's task name when checked and clear it otherwise.
public final class ToggleFlagFunction extends SuspendLambda implements Function2 {
    public boolean checked;
    public final int variant;
    public final FavoriteRoutesViewModel viewModel;
    public final ReadyRoute route;

    public ToggleFlagFunction(final int variant, FavoriteRoutesViewModel favoriteRoutesViewModel, final ReadyRoute route, Continuation continuation) {
        super(2, continuation);
        this.variant = variant;
        this.viewModel = favoriteRoutesViewModel;
        this.route = route;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Any variant other than 0 makes a copy with variant 1. obj must be a non-null Boolean, or
        // unboxing throws.
        switch (this.variant) {
            case 0:
                ToggleFlagFunction toggleScToPupFunction = new ToggleFlagFunction(0, this.viewModel, this.route, continuation);
                toggleScToPupFunction.checked = ((Boolean) obj).booleanValue();
                return toggleScToPupFunction;
            default:
                ToggleFlagFunction toggleScToScFunction = new ToggleFlagFunction(1, this.viewModel, this.route, continuation);
                toggleScToScFunction.checked = ((Boolean) obj).booleanValue();
                return toggleScToScFunction;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean checkedValue = (Boolean) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.variant) {
            case 0:
                ToggleFlagFunction toggleScToPupFunction = (ToggleFlagFunction) create(checkedValue, continuation);
                // The copy's result is dropped and Unit is returned, because invokeSuspend never
                // suspends.
                toggleScToPupFunction.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ToggleFlagFunction toggleScToScFunction = (ToggleFlagFunction) create(checkedValue, continuation);
                toggleScToScFunction.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch (this.variant) {
            case 0:
                boolean checked = this.checked;
                AppUtils.throwIfFailed($result);
                // Unchecking sets the empty string, not null. A checked route passes its taskName
                // through unchanged.
                this.viewModel.checkedTaskName.setValue(checked ? this.route.taskName : "");
                return Unit.INSTANCE;
            default:
                boolean checked2 = this.checked;
                AppUtils.throwIfFailed($result);
                this.viewModel.checkedTaskName.setValue(checked2 ? this.route.taskName : "");
                return Unit.INSTANCE;
        }
    }
}
