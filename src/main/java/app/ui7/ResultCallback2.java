/*
 * Wraps DriverLicenseViewModel actions as no-argument callbacks. The selector fixed at
 * construction decides whether invoke refreshes the view model or sends it one of five click
 * events.
 */
package app.ui7;

import app.driverlicense.CountryClick;
import app.driverlicense.DismissClick;
import app.driverlicense.DriverLicenseViewModel;
import app.driverlicense.ImagePathClick;
import app.driverlicense.IssueDateClick;
import app.driverlicense.SaveClick;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResultCallback2 implements Function0 {
    /**
     * 0 and 2 both refresh; 1, 3, 4 and 5 send the country, issue-date, image-path and save
     * clicks; 6 and every value outside 0 to 5 send a dismiss click.
     */
    public final int selector;

    /**
     * A null view model turns every selector into a no-op that still returns Unit.
     */
    public final DriverLicenseViewModel callback;

    public ResultCallback2(DriverLicenseViewModel callback, int selector) {
        this.selector = selector;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            // Each branch copies the field to a local before testing it, so the null check and the
            // call act on one reference.
            case 0:
                DriverLicenseViewModel m0 = this.callback;
                if (m0 != null) {
                    m0.refresh();
                }
                return Unit.INSTANCE;
            case 1:
                DriverLicenseViewModel m1 = this.callback;
                if (m1 != null) {
                    m1.sendEvent(CountryClick.INSTANCE);
                }
                return Unit.INSTANCE;
            case 2:
                DriverLicenseViewModel m2 = this.callback;
                if (m2 != null) {
                    m2.refresh();
                }
                return Unit.INSTANCE;
            case 3:
                DriverLicenseViewModel m3 = this.callback;
                if (m3 != null) {
                    m3.sendEvent(IssueDateClick.INSTANCE);
                }
                return Unit.INSTANCE;
            case 4:
                DriverLicenseViewModel m4 = this.callback;
                if (m4 != null) {
                    m4.sendEvent(ImagePathClick.INSTANCE);
                }
                return Unit.INSTANCE;
            case 5:
                DriverLicenseViewModel m5 = this.callback;
                if (m5 != null) {
                    m5.sendEvent(SaveClick.INSTANCE);
                }
                return Unit.INSTANCE;
            case 6:
            default:
                DriverLicenseViewModel m6 = this.callback;
                if (m6 != null) {
                    m6.sendEvent(DismissClick.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}
