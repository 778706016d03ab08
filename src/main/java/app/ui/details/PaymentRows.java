package app.ui.details;

import androidx.compose.runtime.Composer;
import app.model.Country;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Java entries to the payment rows of app/ui/details, in the call form of the R8 bodies (explicit composer). */
public final class PaymentRows {
    private PaymentRows() {
    }

    /** PaymentChargeRow: a charge of a payments list (RouteContent kind 16). */
    @SuppressWarnings("unchecked")
    public static void chargeRow(Country country, String number, String date, double amount, Object onClick,
            Composer composer, int changed) {
        PaymentRowViewsKt.PaymentChargeRow(country, number, date, amount, (Function0<Unit>) onClick, composer, 0);
    }
}
