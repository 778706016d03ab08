/*
 * Wraps one of two text-field reactions as a one-argument function chosen by kind. The value
 * branch logs a masked copy of each new value and forwards it to a view model as a ChangeCode
 * event. The focus branch updates a boolean state and may call the keyboard controller. Each
 * constructor fixes kind and the types held in target and callback, and invoke casts them back to
 * match.
 */
package app.input;

import app.scanner.codes.ChangeCode;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.logging.Log2;

import app.route.ui.LogHandler;

import support.ServiceLocator;

import app.delivery.util.DeliveryUtils;

import v4.j2_2;
import v4.m1_2;

import app.core.coroutines.BaseViewModel;

import focus.e0_2;

// kind 0 handles focus changes, kind 1 handles value changes.
public final class TextFieldCallback implements Function1 {
    public final int kind;
    public final Object target;
    public final boolean enabled;
    public final boolean readOnly;
    public final Object callback;

        /**
         * Value-change form: target is the label used as the log prefix, callback is an optional
         * BaseViewModel, and readOnly carries the disabled flag given to the masking call.
         */
        public TextFieldCallback(boolean enabled, String text, BaseViewModel baseVm, boolean disabled) {
            kind = 1;
            this.enabled = enabled;
            target = text;
            callback = baseVm;
            readOnly = disabled;
        }

    public TextFieldCallback(MutableState target, boolean enabled, boolean readOnly, j2_2 callback) {
        kind = 0;
        this.target = target;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      boolean disabled = this.readOnly;
      Object callback = this.callback;
      Object target = this.target;
      boolean enabled = this.enabled;
        switch (kind) {
            case 1:
                String text = (String) target;
                BaseViewModel baseVm = (BaseViewModel) callback;
                String token = (String) arg;
                // Only enabled fields log. For example, label "pin" and value "1234" log "[pin]
                // onValueChange='" plus the masked text plus "'(len=4)"; the length comes from the
                // unmasked value.
                if (enabled) {
                    LogHandler handler = Log2.listeners;
                    String displayText = DeliveryUtils.maskSensitiveText(token, disabled);
                    int length = token.length();
                    Log2.debug(ServiceLocator.concat("[", text, "] onValueChange='", displayText, "'(len=")
                            .append(length).append(")").toString(), null, 6);
                }

                if (baseVm != null) {
                    baseVm.sendEvent(new ChangeCode(token));
                }
                return unit;
            default:
                MutableState state = (MutableState) target;
                j2_2 keyboardController = (j2_2) callback;
                e0_2 focusState = (e0_2) arg;
                // When b() returns false, the state becomes true only if both enabled and readOnly
                // are false, and a non-null controller is cast to m1_2 and its a() is called.
                if (!focusState.b()) {
                    state.setValue(!enabled && !disabled);
                    if (keyboardController != null) {
                        ((m1_2) keyboardController).a();
                    }
                }

                return unit;
        }
    }
}
