/*
 * Wraps a scan object as a no-argument callback. Variant 0 asks it to refresh, and any other value
 * sends it the single ScanEvent instance; either way it returns Unit.
 */
package app.ui7;

import app.pager.sync.PupToScUnloadingScan;
import app.pager.sync.ScanEvent;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ClickHandler implements Function0 {

    // Selects which action this instance runs.
    public final int variant;
    public final PupToScUnloadingScan scan;

    /**
     * The scan may be null; both branches check it, so invoking then only returns Unit.
     */
    public ClickHandler(PupToScUnloadingScan pupToScUnloadingScan, int i) {
        this.variant = i;
        this.scan = pupToScUnloadingScan;
    }

    @Override // Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        PupToScUnloadingScan pupToScUnloadingScan = this.scan;
        switch (this.variant) {
            case 0:
                if (pupToScUnloadingScan != null) {
                    pupToScUnloadingScan.refresh();
                }
                return unit;
            // Negative variants also land here and send the event.
            default:
                if (pupToScUnloadingScan != null) {
                    pupToScUnloadingScan.sendEvent(ScanEvent.INSTANCE);
                }
                return unit;
        }
    }
}
