/*
 * Binds a ScanLoadingViewModel and an int when constructed. Every call returns Unit and does
 * nothing when the viewmodel is null. Each call reads the same final fields, so calling it again
 * repeats the same action.
 */
package app.ui7;



import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.core.coroutines.BaseViewModel;
import app.emit.DynamicQrEvent;
import app.emit.ScanFailedEvent;
import app.emit.ScanLoadingViewModel;

/**
 * Action that refreshes the viewmodel or sends it an event, selected by the
 * {@code kind} discriminator.
 */
public final class ActionCallback3 implements Function0 {
    public final int kind;
    public final ScanLoadingViewModel callbacks;

    public ActionCallback3(ScanLoadingViewModel callbacks, int kind) {
        this.kind = kind;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        // Kind 0 refreshes and kind 1 sends DynamicQrEvent. Every other value, negative ones
        // included, sends ScanFailedEvent.
        switch (kind) {
            case 0:
                BaseViewModel refreshTarget = callbacks;
                // A null viewmodel turns the call into a no-op rather than a NullPointerException.
                if (refreshTarget != null) {
                    refreshTarget.refresh();
                }
                return Unit.INSTANCE;
            case 1:
                BaseViewModel refreshTarget1 = callbacks;
                if (refreshTarget1 != null) {
                    refreshTarget1.sendEvent(DynamicQrEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            default:
                BaseViewModel refreshTarget2 = callbacks;
                if (refreshTarget2 != null) {
                    refreshTarget2.sendEvent(ScanFailedEvent.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}
