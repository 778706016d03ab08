/*
 * Updates shared state when an operation finishes. Success sets flag to true and swaps in a true
 * State; failure swaps in the shared false State and leaves flag as it was.
 */
package app.text;

import androidx.compose.runtime.MutableState;

import app.dispatch4.MultiTypeDelegate;

import app.support.StateUpdater;

public final class ToggleLoadingHandler extends StateUpdater {
    
    public final MutableState flag;
    
    public final MultiTypeDelegate state;

    public ToggleLoadingHandler(MutableState mutableState, MultiTypeDelegate multiTypeDelegate) {
        this.flag = mutableState;
        this.state = multiTypeDelegate;
    }

    @Override
    public final void onFailure() {
        this.state.delegate = TextStyleUtilsKt.falseValue;
    }

    @Override
    public final void onSuccess() {
        this.flag.setValue(Boolean.TRUE);
        this.state.delegate = new BooleanValue(true);
    }
}
