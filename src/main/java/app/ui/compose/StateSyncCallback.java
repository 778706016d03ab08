/*
 * Turns focus events into three effects: a stored Boolean in a MutableState, a call to a Function1
 * with the focused value, and a keyboard hide when focus is lost. The constructor chosen sets
 * kind. (callback, state, keyboard) gives kind 0, which calls the callback on every event. (state,
 * callback, keyboard) gives kind 1, which calls it only when the stored flag changes.
 */
package app.ui.compose;

import kotlin.jvm.functions.Function1;

import focus.SheetCallback;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import v4.ProfileRepository;
import v4.Typography;

public final class StateSyncCallback implements Function1 {
    public final int kind;
    public final MutableState state;
    public final Function1 callback;
    public final Typography keyboard;

    public StateSyncCallback(MutableState state, Function1 callback, Typography keyboard) {
        this.kind = 1;
        this.state = state;
        this.callback = callback;
        this.keyboard = keyboard;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        SheetCallback focusState = (SheetCallback) obj;
        focusState.getClass();
        switch (kind) {
            case 0:
                {
                    // reports every change, then syncs the stored flag
                    Boolean boolB = focusState.isFocused();
                    this.callback.invoke(boolB);
                    MutableState mutableState = this.state;
                    // For example, if the stored value is true and the event reports false, the
                    // state becomes false and, since focus was lost, hide runs. If the stored
                    // value is false and the event is also false, both steps are skipped.
                    if (((Boolean) mutableState.getValue()).booleanValue() != focusState.isFocused()) {
                        mutableState.setValue(focusState.isFocused());
                        if (!focusState.isFocused()) {
                            Typography typography = this.keyboard;
                            // A null keyboard skips the hide step. A non-null keyboard must be a
                            // ProfileRepository, or the cast throws.
                            if (typography != null) {
                                ((ProfileRepository) typography).hide();
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // reports only when the stored flag actually changes
                    MutableState mutableState2 = this.state;
                    if (((Boolean) mutableState2.getValue()).booleanValue() != focusState.isFocused()) {
                        mutableState2.setValue(focusState.isFocused());
                        // The callback runs after setValue, so the state already holds the new
                        // flag when it is called.
                        Boolean boolB2 = focusState.isFocused();
                        this.callback.invoke(boolB2);
                        if (!focusState.isFocused()) {
                            Typography typography2 = this.keyboard;
                            if (typography2 != null) {
                                ((ProfileRepository) typography2).hide();
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    public StateSyncCallback(Function1 callback, MutableState state, Typography keyboard) {
        this.kind = 0;
        this.callback = callback;
        this.state = state;
        this.keyboard = keyboard;
    }
}
