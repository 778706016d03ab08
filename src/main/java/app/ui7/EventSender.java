/*
 * Turns a view model for filling in missing data into a set of no-argument callbacks, each sending
 * one fixed intent object through the view model's sendEvent. The code that creates an instance
 * picks the intent with the variant, so one class serves several buttons, and invoke returns Unit
 * in every case.
 */
package app.ui7;

import app.identity.BackIntent;
import app.identity.FillingMissingDataViewModel;
import app.identity.GeoRetryIntent;
import app.identity.LoadBankInfoIntent;
import app.identity.SubmitDocumentsIntent;
import app.identity.UploadPhotoIntent;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class EventSender implements Function0 {

    // Selects which event this instance sends.
    public final int variant;
    public final FillingMissingDataViewModel viewModel;

    /**
     * The view model may be null; every branch checks it, so invoking then sends nothing.
     */
    public EventSender(FillingMissingDataViewModel fillingMissingDataViewModel, int i) {
        this.variant = i;
        this.viewModel = fillingMissingDataViewModel;
    }

    @Override // Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        FillingMissingDataViewModel fillingMissingDataViewModel = this.viewModel;
        // Variants 0 to 3 send the photo upload, bank info load, document submit and geo retry
        // intents in that order.
        switch (this.variant) {
            case 0:
                if (fillingMissingDataViewModel != null) {
                    fillingMissingDataViewModel.sendEvent(UploadPhotoIntent.INSTANCE);
                }
                return unit;
            case 1:
                if (fillingMissingDataViewModel != null) {
                    fillingMissingDataViewModel.sendEvent(LoadBankInfoIntent.INSTANCE);
                }
                return unit;
            case 2:
                if (fillingMissingDataViewModel != null) {
                    fillingMissingDataViewModel.sendEvent(SubmitDocumentsIntent.INSTANCE);
                }
                return unit;
            case 3:
                if (fillingMissingDataViewModel != null) {
                    fillingMissingDataViewModel.sendEvent(GeoRetryIntent.INSTANCE);
                }
                return unit;
            // Variant 4, and any value outside 0 to 3 including negatives, falls here and sends
            // the back intent.
            default:
                if (fillingMissingDataViewModel != null) {
                    fillingMissingDataViewModel.sendEvent(BackIntent.INSTANCE);
                }
                return unit;
        }
    }
}
