/*
 * Turns a tap on a Bluetooth device row into a select or connect event carrying that device's
 * address. Kind is not a constructor argument: the order of the two constructor parameters picks
 * it. Passing state first gives kind 1 (connect), and passing the view model first gives kind 0
 * (select).
 */
package app.scanner.ui;

import app.bluetooth.settings.BluetoothSettingsViewModel;
import app.bluetooth.settings.ConnectDevice;
import app.bluetooth.settings.SelectDevice;
import app.core.coroutines.BaseViewModel;
import app.device.DeviceItemViewState;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ReplyCallbackAction implements Function0 {
    // Selects which screen callback invoke() runs
    public final int kind;
    public final BluetoothSettingsViewModel callback;
    public final DeviceItemViewState state;

    /**
     * State-first order gives kind 1, the connect branch.
     */
    public ReplyCallbackAction(final DeviceItemViewState state, final BluetoothSettingsViewModel callback) {
        this.kind = 1;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Kind 0 reads the address only when the view model is non-null. Kind 1 always reads
        // state, so it needs a non-null state.
        switch (this.kind) {
            case 0: {
                final BaseViewModel callback = this.callback;
                if (callback != null) {
                    callback.sendEvent(new SelectDevice(this.state.getAddress()));
                }
                return Unit.INSTANCE;
            }
            default: {
                final DeviceItemViewState state = this.state;
                // While the row is loading, no ConnectDevice is sent, so repeated taps during a
                // connection attempt are ignored.
                if (!state.isLoading()) {
                    final BaseViewModel callback2 = this.callback;
                    if (callback2 != null) {
                        callback2.sendEvent(new ConnectDevice(state.getAddress()));
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * View-model-first order gives kind 0, the select branch.
     */
    public ReplyCallbackAction(final BluetoothSettingsViewModel callback, final DeviceItemViewState state) {
        this.kind = 0;
        this.callback = callback;
        this.state = state;
    }
}
