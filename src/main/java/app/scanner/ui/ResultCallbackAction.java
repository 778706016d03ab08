/*
 * A one-argument callback into BluetoothSettingsViewModel. Kind 0 treats the argument as a Boolean
 * and forwards it in a SearchDevices event. Every other kind treats it as a Throwable and sends
 * ShowError.
 */
package app.scanner.ui;

import app.bluetooth.settings.BluetoothSettingsViewModel;
import app.bluetooth.settings.SearchDevices;
import app.core.coroutines.BaseViewModel;
import app.errors.ShowError;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ResultCallbackAction implements Function1 {
    // Selects which screen callback invoke() runs
    public final int kind;
    public final BluetoothSettingsViewModel callback;

    public ResultCallbackAction(final BluetoothSettingsViewModel callback, final int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            case 0: {
                // Unboxes the argument, so it must be a non-null Boolean; a null throws.
                final boolean b = (boolean)o;
                final BaseViewModel callback = this.callback;
                if (callback != null) {
                    callback.sendEvent(new SearchDevices(b));
                }
                return Unit.INSTANCE;
            }
            default: {
                // Only the type is checked by the cast; the error itself is not forwarded.
                final Throwable error = (Throwable)o;
                // Unlike kind 0 there is no null check here, so this kind needs a non-null view
                // model.
                this.callback.sendEvent(ShowError.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
