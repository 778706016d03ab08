/*
 * One-argument callback that turns an edited driver license field into an event for
 * DriverLicenseViewModel: kind 0 wraps a String in ChangeNumber, any other kind wraps its argument
 * in ChangeIssuedDate. Nothing is sent when the view model is null.
 */
package app.ui7;

import app.core.coroutines.BaseViewModel;
import app.driverlicense.ChangeIssuedDate;
import app.driverlicense.ChangeNumber;
import app.driverlicense.DriverLicenseViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ErrorMappingCallback implements Function1 {
    public final int kind;
    public final DriverLicenseViewModel callback;

    public ErrorMappingCallback(DriverLicenseViewModel driverLicenseViewModel, int i) {
        this.kind = i;
        this.callback = driverLicenseViewModel;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                // Throws NullPointerException on a null string before any event is built, so kind
                // 0 needs a non-null argument.
                str.getClass();
                BaseViewModel baseViewModel = this.callback;
                if (baseViewModel != null) {
                    baseViewModel.sendEvent(new ChangeNumber(str));
                }
                return Unit.INSTANCE;
            default:
                vs.u_2 issuedDate = (vs.u_2) obj;
                BaseViewModel baseViewModel2 = this.callback;
                if (baseViewModel2 != null) {
                    baseViewModel2.sendEvent(new ChangeIssuedDate(issuedDate));
                }
                return Unit.INSTANCE;
        }
    }
}
