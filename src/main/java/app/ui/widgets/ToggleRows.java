package app.ui.widgets;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Java entries to the switch rows of app/ui/widgets, in the call form of the R8 bodies (explicit composer, changed first). */
public final class ToggleRows {
    private ToggleRows() {
    }

    /** ToggleRow: a switch of a toggle list (RouteContent kind 4). */
    @SuppressWarnings("unchecked")
    public static void toggleRow(int changed, Composer composer, String label, Object onToggle, boolean checked) {
        ToggleRowViewKt.ToggleRow(label, (Function0<Unit>) onToggle, checked, composer, 0);
    }
}
