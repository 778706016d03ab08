/*
 * A coroutine body with five variants chosen by index, all sharing one MutableState. create copies
 * the variant and the state into a fresh instance bound to the given continuation. invoke builds
 * that instance and runs invokeSuspend at once with Unit. Variant 0 only checks the result; 1 sets
 * the state to true and 2 sets it to false. Variant 3 resets a ScreenModel's panel flags so only
 * the main panel shows, and 4 lets the model's controller apply its visibility. No variant
 * suspends, so each one finishes in its first run.
 */
package app.location;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import panel.PanelVisibility;

import screen.ScreenModel;

import app.support.AppUtils;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class StateUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int index;
    public final MutableState stateHolder;

    public StateUpdateCoroutine(MutableState stateHolder, Continuation continuation, int index) {
        super(2, continuation);
        this.index = index;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.index) {
            case 0:
                return new StateUpdateCoroutine(this.stateHolder, continuation, 0);
            case 1:
                return new StateUpdateCoroutine(this.stateHolder, continuation, 1);
            case 2:
                return new StateUpdateCoroutine(this.stateHolder, continuation, 2);
            case 3:
                return new StateUpdateCoroutine(this.stateHolder, continuation, 3);
            default:
                return new StateUpdateCoroutine(this.stateHolder, continuation, 4);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.index;
        CoroutineScope c = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        switch (i) {
            case 0:
                StateUpdateCoroutine lambda = (StateUpdateCoroutine) create(c, continuation);
                lambda.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                StateUpdateCoroutine lambda2 = (StateUpdateCoroutine) create(c, continuation);
                Unit unit2 = Unit.INSTANCE;
                lambda2.invokeSuspend(unit2);
                return unit2;
            case 2:
                StateUpdateCoroutine continuation2 = (StateUpdateCoroutine) create(c, continuation);
                Unit b = Unit.INSTANCE;
                continuation2.invokeSuspend(b);
                return b;
            case 3:
                StateUpdateCoroutine lambda3 = (StateUpdateCoroutine) create(c, continuation);
                Unit unit3 = Unit.INSTANCE;
                lambda3.invokeSuspend(unit3);
                return unit3;
            default:
                StateUpdateCoroutine c2 = (StateUpdateCoroutine) create(c, continuation);
                Unit a = Unit.INSTANCE;
                c2.invokeSuspend(a);
                return a;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = this.index;
        MutableState stateHolder = this.stateHolder;
        switch (i) {
            case 0:
                AppUtils.throwIfFailed(result);
                return Unit.INSTANCE;
            case 1:
                AppUtils.throwIfFailed(result);
                // In variants 1 and 2 the state holds a Boolean, written here as true and below as
                // false.
                stateHolder.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                AppUtils.throwIfFailed(result);
                stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                AppUtils.throwIfFailed(result);
                // In variants 3 and 4 the state holds a ScreenModel or null, and null leaves
                // nothing to update.
                ScreenModel model = (ScreenModel) stateHolder.getValue();
                if (model != null) {
                    PanelVisibility visibility = model.visibility;
                    // Four panel flags are set to false and mainShown to true, so an open menu,
                    // dialog, details or list panel closes and the main view remains.
                    visibility.menuShown.setValue(Boolean.FALSE);
                    visibility.dialogShown.setValue(Boolean.FALSE);
                    visibility.detailsShown.setValue(Boolean.FALSE);
                    visibility.mainShown.setValue(Boolean.TRUE);
                    visibility.listShown.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            default:
                AppUtils.throwIfFailed(result);
                ScreenModel screenModel = (ScreenModel) stateHolder.getValue();
                if (screenModel != null) {
                    // The controller acts on the model's current visibility flags; this variant
                    // does not change any flag itself.
                    screenModel.controller.apply(screenModel.visibility);
                }
                return Unit.INSTANCE;
        }
    }
}
