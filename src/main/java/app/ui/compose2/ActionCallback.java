/*
 * Hides the software keyboard when a keyboard action fires, using the controller captured at
 * construction; a null controller makes the action do nothing except return Unit.
 */
package app.ui.compose2;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Keyboard action that hides the captured keyboard controller, if any.
 */
public final class ActionCallback implements Function1<KeyboardActionScope, Unit> {
    public final int kind;
    public final SoftwareKeyboardController target;

    public ActionCallback(SoftwareKeyboardController profile, int kind) {
        this.kind = kind;
        this.target = profile;
    }

    @Override
    public final Unit invoke(KeyboardActionScope scope) {
        SoftwareKeyboardController profile = target;
        // Kind 0 and every other kind run the same body, so kind never changes the result.
        switch (kind) {
            case 0 -> {
                if (profile != null) {
                    profile.hide();
                }
                return Unit.INSTANCE;
            }
            default -> {
                if (profile != null) {
                    profile.hide();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
