/*
 * Decides what happens when invoked. If the shared value has reached the threshold, it sends a
 * SnackbarDismiss for this entry's id to the view model. Otherwise it launches a coroutine in the
 * given scope that updates the value.
 */
package app.lambdas;

import runtime.MutableState;

import app.context.CoroutineScope;
import app.context.CoroutineLauncher;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.profile2.AppMessageViewModel;
import app.profile2.SnackBarViewState;

import app.ui.effect.SnackbarDismiss;

import effects.ValueUpdateLambda;

public final class ThresholdCheck implements Function0 {
    public final float threshold;
    public final AppMessageViewModel callback;
    public final SnackBarViewState cacheEntry;
    public final CoroutineScope scope;
    public final MutableState valueState;

    public ThresholdCheck(float threshold, AppMessageViewModel callback, SnackBarViewState cacheEntry, CoroutineScope scope, MutableState valueState) {
        this.threshold = threshold;
        this.callback = callback;
        this.cacheEntry = cacheEntry;
        this.scope = scope;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState = this.valueState;
        // The comparison is inclusive: with threshold 0.5, a value of 0.5 dismisses and 0.49 does
        // not.
        if (((Number) mutableState.getValue()).floatValue() >= this.threshold) {
            // Only the entry id is sent; the value state is left as it is on this path.
            SnackbarDismiss dismiss = new SnackbarDismiss(this.cacheEntry.id);
            this.callback.onEvent(dismiss);
            return Unit.INSTANCE;
        }
        // Below the threshold: animate the value back in a coroutine
        ValueUpdateLambda updateLambda = new ValueUpdateLambda(mutableState, null, 1);
        CoroutineLauncher.launch(this.scope, null, null, updateLambda, 3);
        return Unit.INSTANCE;
    }
}
