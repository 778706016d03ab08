/*
 * Click handler for the staff balance screen that sends one singleton event to its view model:
 * StaffBalanceEventE for config 0 and StaffBalanceEventF for any other value. Nothing is sent when
 * the view model is null.
 */
package app.ui7;


import kotlin.jvm.functions.Function0;
import app.continuation.StaffBalanceViewModel;
import app.continuation.StaffBalanceEventE;
import app.continuation.StaffBalanceEventF;
import kotlin.Unit;

public final class PermissionCallback implements Function0 {

    /**
     * Set once in the constructor; the default branch also covers negative values.
     */
    public final int config;
    public final StaffBalanceViewModel listener;

    public PermissionCallback(StaffBalanceViewModel v0, int config) {
        this.config = config;
        this.listener = v0;
    }


    @Override
    public Object invoke() {
        switch (this.config) {
            case 0:
                if (this.listener != null) {
                    this.listener.sendEvent(StaffBalanceEventE.INSTANCE);
                }
                return Unit.INSTANCE;
            default:
                if (this.listener != null) {
                    this.listener.sendEvent(StaffBalanceEventF.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}
