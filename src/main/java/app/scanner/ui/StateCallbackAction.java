/*
 * Turns a Bluetooth settings gesture into one view-model call, chosen by kind. Kind 0 refreshes,
 * then kinds 1 to 3 send StartScan, StopScan and OpenBluetoothSettings. Any other kind sends
 * RequestPermission. invoke() returns Unit.INSTANCE and skips the call when the view model is
 * null.
 */
package app.scanner.ui;

import app.bluetooth.settings.BluetoothSettingsViewModel;
import app.bluetooth.settings.OpenBluetoothSettings;
import app.bluetooth.settings.RequestPermission;
import app.bluetooth.settings.StartScan;
import app.bluetooth.settings.StopScan;
import app.core.coroutines.BaseViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class StateCallbackAction implements Function0 {
    // Selects which screen callback invoke() runs
    public final int kind;
    /**
     * Nullable; every branch checks it before calling.
     */
    public final BluetoothSettingsViewModel callback;

    public StateCallbackAction(final BluetoothSettingsViewModel callback, final int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // The kind is fixed per instance, so one object per button is created, each with its own
        // kind.
        switch (this.kind) {
            case 0: {
                final BaseViewModel callback = this.callback;
                if (callback != null) {
                    callback.refresh();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final BaseViewModel callback2 = this.callback;
                if (callback2 != null) {
                    callback2.sendEvent(StartScan.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final BaseViewModel callback3 = this.callback;
                if (callback3 != null) {
                    callback3.sendEvent(StopScan.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                final BaseViewModel callback4 = this.callback;
                if (callback4 != null) {
                    callback4.sendEvent(OpenBluetoothSettings.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            // Catches every unmatched value, such as kind 4 or kind -1, so a wrong kind requests
            // the permission rather than failing.
            default: {
                final BaseViewModel callback5 = this.callback;
                if (callback5 != null) {
                    callback5.sendEvent(RequestPermission.INSTANCE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
