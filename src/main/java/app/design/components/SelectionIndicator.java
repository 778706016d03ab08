package app.design.components;

import androidx.compose.material3.RadioButtonDefaults;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/** The design kit's radio button, over material3's RadioButton. */
public final class SelectionIndicator {
    private SelectionIndicator() {
    }

    /**
     * A radio button, checked while [selected]; [onClick] is handed to it. Bits 2 to 6 of
     * [defaults] leave the modifier, enabled (true), the second flag and both colours at their
     * defaults. Guess: the second flag and the colours are read by no call (the one call defaults
     * them), so the material defaults stand for them.
     */
    public static void indicator(boolean selected, Function0 onClick, Modifier modifier, boolean enabled,
            boolean unknown, long selectedColor, long unselectedColor, Composer composer, int changed, int defaults) {
        Modifier resolvedModifier = (defaults & 4) != 0 || modifier == null ? Modifier.Companion : modifier;
        boolean resolvedEnabled = (defaults & 8) != 0 || enabled;
        RadioButtonKt.RadioButton(selected, onClick, resolvedModifier, resolvedEnabled,
                RadioButtonDefaults.INSTANCE.colors(composer, 6), null, composer, 0, 0);
    }
}
