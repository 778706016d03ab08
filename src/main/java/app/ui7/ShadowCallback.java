/*
 * Adapts ReportViewModel actions to no-argument callbacks. The selector chosen at construction
 * makes invoke set a queue size, toggle visibility, refresh, or send a reload event.
 */
package app.ui7;

import app.azs.report.ReloadReport;
import app.azs.report.ReportViewModel;
import app.azs.report.SetQueueSize;
import app.azs.report.SetVisible;
import app.fuel.FuelQueueSize;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShadowCallback implements Function0 {
    /**
     * 0 to 2 choose queue sizes NONE, SMALL and LARGE; 3 and 4 set visibility true and false; 5
     * refreshes; 6 and any other value reload.
     */
    public final int selector;

    /**
     * When null, invoke does nothing beyond returning Unit.
     */
    public final ReportViewModel listener;

    public ShadowCallback(ReportViewModel listener, int selector) {
        this.selector = selector;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                ReportViewModel none = this.listener;
                if (none != null) {
                    // The queue-size and visibility branches build a fresh event object on every
                    // call, while the reload branch reuses the ReloadReport singleton.
                    none.sendEvent(new SetQueueSize(FuelQueueSize.NONE));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ReportViewModel small = this.listener;
                if (small != null) {
                    small.sendEvent(new SetQueueSize(FuelQueueSize.SMALL));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ReportViewModel large = this.listener;
                if (large != null) {
                    large.sendEvent(new SetQueueSize(FuelQueueSize.LARGE));
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ReportViewModel visibleTrue = this.listener;
                if (visibleTrue != null) {
                    visibleTrue.sendEvent(new SetVisible(true));
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ReportViewModel visibleFalse = this.listener;
                if (visibleFalse != null) {
                    visibleFalse.sendEvent(new SetVisible(false));
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ReportViewModel refresh = this.listener;
                if (refresh != null) {
                    // Unlike its neighbours, this branch calls refresh directly rather than
                    // sending an event.
                    refresh.refresh();
                }
                return Unit.INSTANCE;
            }
            case 6:
            default: {
                ReportViewModel reload = this.listener;
                if (reload != null) {
                    reload.sendEvent(ReloadReport.INSTANCE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
