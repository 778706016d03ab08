/*
 * Adapts one-argument scanner screen callbacks into events for the scanner view model. The kind
 * fixed at construction decides how the argument is treated. Kinds 0 to 4 wrap it as a camera
 * scan, kind 5 ignores it and closes the scanner, and any other kind reports it as a hand input
 * change. Each call sends exactly one event and returns Unit.
 */
package app.ui7;

import app.scan2.CameraScanEvent;
import app.scan2.CloseScannerEvent;
import app.scan2.HandInputChange;
import app.scan2.ScannerViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Turns scanner input into view model events, selected by kind.
public final class StringEmitLambda implements Function1 {
    /**
     * Dereferenced without a null check, so it must be non-null by the time invoke runs.
     */
    public final ScannerViewModel emitter;
    public final int kind;

    public StringEmitLambda(ScannerViewModel scannerViewModel, int i) {
        this.kind = i;
        this.emitter = scannerViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kinds 0 through 4 behave identically, so several callers can hold instances that
            // differ only in kind. The argument is cast to String, so any other type throws
            // ClassCastException.
            case 0: {
                String code = (String) obj;
                CameraScanEvent cameraScanEvent = new CameraScanEvent(code);
                ScannerViewModel scannerViewModel = this.emitter;
                scannerViewModel.sendEvent(cameraScanEvent);
                return Unit.INSTANCE;
            }
            case 1: {
                String code2 = (String) obj;
                CameraScanEvent cameraScanEvent2 = new CameraScanEvent(code2);
                ScannerViewModel scannerViewModel2 = this.emitter;
                scannerViewModel2.sendEvent(cameraScanEvent2);
                return Unit.INSTANCE;
            }
            case 2: {
                String code3 = (String) obj;
                CameraScanEvent cameraScanEvent3 = new CameraScanEvent(code3);
                ScannerViewModel scannerViewModel3 = this.emitter;
                scannerViewModel3.sendEvent(cameraScanEvent3);
                return Unit.INSTANCE;
            }
            case 3: {
                String code4 = (String) obj;
                CameraScanEvent cameraScanEvent4 = new CameraScanEvent(code4);
                ScannerViewModel scannerViewModel4 = this.emitter;
                scannerViewModel4.sendEvent(cameraScanEvent4);
                return Unit.INSTANCE;
            }
            case 4: {
                String code5 = (String) obj;
                CameraScanEvent cameraScanEvent5 = new CameraScanEvent(code5);
                ScannerViewModel scannerViewModel5 = this.emitter;
                scannerViewModel5.sendEvent(cameraScanEvent5);
                return Unit.INSTANCE;
            }
            case 5: {
                // The argument is never read here, so any value, null included, is accepted.
                CloseScannerEvent closeScannerEvent = CloseScannerEvent.INSTANCE;
                ScannerViewModel scannerViewModel6 = this.emitter;
                scannerViewModel6.sendEvent(closeScannerEvent);
                return Unit.INSTANCE;
            }
            default: {
                // Reached for kind 6 and for any negative or larger kind.
                String code6 = (String) obj;
                HandInputChange handInputChange = new HandInputChange(code6);
                ScannerViewModel scannerViewModel7 = this.emitter;
                scannerViewModel7.sendEvent(handInputChange);
                return Unit.INSTANCE;
            }
        }
    }
}
