package app.ui.dividers;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Java entries to the lines of app/ui/dividers, in the call form of the R8 bodies (explicit composer). */
public final class Dividers {
    private Dividers() {
    }

    /** DividerLine: a thin line across the row; color 0 (with its default bit in defaults) is the theme's. */
    public static void divider(Modifier modifier, long color, Composer composer, int defaults) {
        DividerLineKt.DividerLine(modifier == null ? Modifier.Companion : modifier, (defaults & 2) != 0 ? 0L : color, composer, 0);
    }
}
