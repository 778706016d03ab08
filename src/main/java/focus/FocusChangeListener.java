/*
 * Listener for focus events: the bounds, gained and lost callbacks default to doing nothing, while
 * each implementer must provide the enabled flag's getter and setter.
 */
package focus;

import app.util.FloatRect;
import v5.FocusEvent;

public interface FocusChangeListener {
    default void onFocusBounds(FloatRect floatRect) {
    }

    boolean isFocusEnabled();

    void setFocusEnabled(boolean enabled);

    default void onGainedFocus(FocusEvent focusEvent) {
    }

    default void onLostFocus(FocusEvent focusEvent) {
    }
}
