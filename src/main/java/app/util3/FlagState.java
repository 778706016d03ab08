/*
 * Global Compose state flag, false at first; isEnabled unboxes its current value.
 */
package app.util3;

import androidx.compose.runtime.MutableState;
import runtime.ComposerHelper;

public abstract class FlagState {
    public static final MutableState enabled = ComposerHelper.mutableStateOf(Boolean.FALSE);

    public static boolean isEnabled() {
        return (Boolean) enabled.getValue();
    }
}
