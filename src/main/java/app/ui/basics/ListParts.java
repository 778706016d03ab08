package app.ui.basics;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui.button.ChipsKt;
import app.model.Country;
import app.model3.ProductListState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** List pieces in the call form of the R8 bodies (explicit composer). */
public final class ListParts {
    private ListParts() {
    }

    /** A thin line between rows; a null modifier is none. Guess: the colour (0, the theme's) is not read. */
    public static void separator(Modifier modifier, long color, Composer composer, int changed) {
        ChipsKt.renderDivider(modifier == null ? Modifier.Companion : modifier, false, 0L, composer, 0, 6);
    }

    /** BalanceRecordRow: one entry of a balance list (RouteContent kinds 15, 17, 18); a tap hands the way sheet's id and type to [onAction]. */
    @SuppressWarnings("unchecked")
    public static void recordRow(Country country, ProductListState record, Object onAction, Composer composer, int changed) {
        BalanceRowsKt.BalanceRecordRow(country, record, (Function2<Long, String, Unit>) onAction, composer, 0);
    }
}
