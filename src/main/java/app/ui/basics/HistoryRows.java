package app.ui.basics;

import androidx.compose.runtime.Composer;
import app.model.Country;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Java entries to the date and fine rows of app/ui/basics, in the call form of the R8 bodies (explicit composer). */
public final class HistoryRows {
    private HistoryRows() {
    }

    /** BalanceDateRow: a day's date above the entries of that day (RouteContent kinds 15, 17, 18). */
    public static void dateRow(int changed, Composer composer, String date) {
        BalanceRowsKt.BalanceDateRow(date, composer, 0);
    }

    /** FineRow: a fine of a payments list (RouteContent kind 16). */
    @SuppressWarnings("unchecked")
    public static void fineRow(Country country, String timestamp, double amount, String status, String type,
            String comment, Object onClick, Composer composer, int changed) {
        BalanceRowsKt.FineRow(country, timestamp, amount, status, type, comment, (Function0<Unit>) onClick, composer, 0);
    }
}
