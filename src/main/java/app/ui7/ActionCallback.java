/*
 * Adapts a ScanLocationQrCodeViewModel into a no-argument Kotlin function. An integer variant
 * fixed at construction picks the action: variant 0 refreshes the view model, and any other value
 * sends it the shared ScanLocationEvent instance.
 */
package app.ui7;

import kotlin.jvm.functions.Function0;
import app.pin.ScanLocationEvent;
import app.pin.ScanLocationQrCodeViewModel;
import kotlin.Unit;

public final class ActionCallback implements Function0 {
    public final int variant;
    public final ScanLocationQrCodeViewModel callback;

    public ActionCallback(ScanLocationQrCodeViewModel scanLocationQrCodeViewModel, int i) {
        this.variant = i;
        this.callback = scanLocationQrCodeViewModel;
    }

    @Override // Function0
    public final Object invoke() {
        // Every value other than 0 takes the default branch. With a null view model both branches
        // do nothing, but Unit is still returned, so a caller cannot tell whether an action ran.
        switch (this.variant) {
            case 0:
                ScanLocationQrCodeViewModel scanLocationQrCodeViewModel = this.callback;
                if (scanLocationQrCodeViewModel != null) {
                    scanLocationQrCodeViewModel.refresh();
                }
                break;
            default:
                ScanLocationQrCodeViewModel scanLocationQrCodeViewModel2 = this.callback;
                if (scanLocationQrCodeViewModel2 != null) {
                    scanLocationQrCodeViewModel2.sendEvent(ScanLocationEvent.INSTANCE);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
