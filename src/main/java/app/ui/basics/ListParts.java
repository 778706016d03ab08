package app.ui.basics;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui.button.ChipsKt;

/** List pieces in the call form of the R8 bodies (explicit composer). */
public final class ListParts {
    private ListParts() {
    }

    /** A thin line between rows; a null modifier is none. Guess: the colour (0, the theme's) is not read. */
    public static void separator(Modifier modifier, long color, Composer composer, int changed) {
        ChipsKt.renderDivider(modifier == null ? Modifier.Companion : modifier, false, 0L, composer, 0, 6);
    }
}
