/*
 * Wraps a callback with a mode and a captured flag, so invoking it either forwards to the callback
 * or does nothing. The callback's result is dropped and Unit.INSTANCE is always returned.
 */
package app.lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

// Mode 0 runs the callback only when disabled, any other mode only when enabled.
public final class ConditionalInvoker implements Function0 {
    public final int mode;
    public final boolean enabled;
    public final Function0 callback;

    public ConditionalInvoker(int mode, Function0 callback, boolean enabled) {
        this.mode = mode;
        this.enabled = enabled;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        // Any nonzero mode, negative values included, takes the default branch.
        switch (mode) {
            case 0:
                if (!enabled) {
                    callback.invoke();
                }
                break;
            default:
                if (enabled) {
                    callback.invoke();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
