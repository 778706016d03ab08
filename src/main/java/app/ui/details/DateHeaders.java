package app.ui.details;

import androidx.compose.runtime.Composer;

/** Java entries to the date headers of app/ui/details, in the call form of the R8 bodies (explicit composer, changed first). */
public final class DateHeaders {
    private DateHeaders() {
    }

    /** PaymentDateHeader: a day's date above its payments (RouteContent kind 16). */
    public static void dateHeader(int changed, Composer composer, String date) {
        PaymentRowViewsKt.PaymentDateHeader(date, composer, 0);
    }
}
