/*
 * Suspend lambda that returns a copy of a screen state with selection flags applied, with two
 * bodies chosen by label. Label 0 copies a BasketViewState, setting newAllSelected and
 * basketSelected into separate fields. Label 1 copies a QuateVelViewState, setting one flag to
 * basketSelected OR newAllSelected. invoke creates a fresh instance with the state in L$0 and runs
 * it at once; neither body has a suspension point.
 */
package app.basket;

import app.quatevel.QuateVelViewState;
import app.core7.Unit;
import kotlin.jvm.functions.Function2;
import app.support.AppUtils;
import coroutine.Continuation;
import coroutines.SuspendLambda;

public final class BasketUpdateCoroutine extends SuspendLambda implements Function2 {
    public final boolean basketSelected;
    /**
     * Holds the state passed to create; invokeSuspend casts it according to label.
     */
    public Object L$0;
    // Selects which of the two merged lambda bodies this instance runs.
    public final int label;
    public final boolean newAllSelected;

    public BasketUpdateCoroutine(boolean newAllSelected, boolean basketSelected, Continuation continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.newAllSelected = newAllSelected;
        this.basketSelected = basketSelected;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.label) {
            case 0:
                // Each call builds a new instance with the same flags and label, so one lambda
                // serves many states without sharing L$0.
                BasketUpdateCoroutine basketUpdateCoroutine = new BasketUpdateCoroutine(this.newAllSelected, this.basketSelected, continuation, 0);
                basketUpdateCoroutine.L$0 = obj;
                return basketUpdateCoroutine;
            default:
                BasketUpdateCoroutine basketUpdateCoroutine2 = new BasketUpdateCoroutine(this.newAllSelected, this.basketSelected, continuation, 1);
                basketUpdateCoroutine2.L$0 = obj;
                return basketUpdateCoroutine2;
        }
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.label) {
            case 0:
                // Label 0 expects a BasketViewState and label 1 an QuateVelViewState; a
                // state of the other type fails the cast.
                return ((BasketUpdateCoroutine) create((BasketViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((BasketUpdateCoroutine) create((QuateVelViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0:
                // The resume value goes through throwIfFailed before any state is read.
                AppUtils.throwIfFailed(obj);
                BasketViewState basketViewState = (BasketViewState) this.L$0;
                boolean selected = this.basketSelected;
                return BasketViewState.copy$default(basketViewState, false, null, null, null, null, null, null, null, null, null, 0, null, null, null, null, this.newAllSelected, false, false, false, selected, 491519);
            default:
                AppUtils.throwIfFailed(obj);
                boolean selected2 = this.basketSelected;
                // For example, basketSelected false and newAllSelected true give true; only both
                // false gives false.
                return QuateVelViewState.copy$default((QuateVelViewState) this.L$0, null, 0, false, false, selected2 || this.newAllSelected, 31);
        }
    }
}
