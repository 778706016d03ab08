package app.ui.components;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Java entries to the rows of app/ui/components, in the call form of the R8 bodies (explicit composer). */
public final class OfficeRows {
    private OfficeRows() {
    }

    /** OfficeListRow: one office of the basket (FlagScreenContent type 2); the last two ints are the R8 changed and default masks. */
    @SuppressWarnings("unchecked")
    public static void officeRow(String number, String address, String subtitle, boolean isLast, Object onClick,
            Composer composer, int changed, int defaults) {
        OfficeListRowKt.OfficeListRow(number, address, subtitle, isLast, (Function0<Unit>) onClick, composer, changed);
    }
}
