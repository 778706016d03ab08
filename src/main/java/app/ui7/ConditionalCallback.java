/*
 * Callback for the arrival selection screen that checks a Compose boolean state each time it runs.
 * When the state is true, it clears focus without forcing it; when false, it asks the view model
 * to refresh. Kind 0 and every other kind run the same steps.
 */
package app.ui7;


import androidx.compose.runtime.MutableState;
import app.arrival.selection.ArrivalSelectionViewModel;
import app.core.coroutines.BaseViewModel;
import androidx.compose.ui.focus.FocusManager;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ConditionalCallback implements Function0 {

    public final int kind;

    /**
     * Must hold a non-null Boolean, because invoke unboxes its value; the value is read at each
     * call, not at construction.
     */
    public final MutableState condition;
    public final ArrivalSelectionViewModel callback;
    /**
     * Used only when condition is true, so it must be non-null in that case.
     */
    public final FocusManager scope;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                MutableState state0 = condition;
                if (!(boolean) state0.getValue()) {
                    BaseViewModel callback1 = callback;
                    if (callback1 != null) {
                        callback1.refresh();
                    }
                } else {
                    scope.clearFocus(false);
                }
                return Unit.INSTANCE;
            } default: {
                MutableState state1 = condition;
                if (!(boolean) state1.getValue()) {
                    BaseViewModel callback2 = callback;
                    if (callback2 != null) {
                        callback2.refresh();
                    }
                } else {
                    scope.clearFocus(false);
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ConditionalCallback(MutableState state, ArrivalSelectionViewModel vm, FocusManager resourceHandle, int i) {
        this.kind = i;
        this.condition = state;
        this.callback = vm;
        this.scope = resourceHandle;
    }
}
