/*
 * Callback for the input store's screen. Kind 0 refreshes the store, kind 1 sends a scan complete
 * event and any other kind sends a scan error event. With a null store, every kind does nothing
 * and returns Unit.
 */
package app.ui7;

import app.core.coroutines.BaseViewModel;
import app.privirix.input.ScanCompleteEvent;
import app.privirix.input.ScanErrorEvent;
import app.privirix.input.PriviRixInputStore;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ResultCallback3 implements Function0 {

    /**
     * Set by the constructor. Only 0 and 1 have their own branches, so values such as 2 or -1 both
     * report a scan error.
     */
    public final int kind;

    public final PriviRixInputStore listener;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                BaseViewModel storeListener0 = listener;
                if (storeListener0 != null) {
                    storeListener0.refresh();
                }
                return Unit.INSTANCE;
            } case 1: {
                BaseViewModel storeListener1 = listener;
                if (storeListener1 != null) {
                    storeListener1.sendEvent(ScanCompleteEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            } default: {
                BaseViewModel storeListener2 = listener;
                if (storeListener2 != null) {
                    storeListener2.sendEvent(ScanErrorEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ResultCallback3(PriviRixInputStore storeListener2, int i) {
        this.kind = i;
        this.listener = storeListener2;
    }
}
