/*
 * Turns one screen gesture into a prompt view-model call, chosen by kind when the object is built.
 * invoke() takes no argument and always returns Unit.INSTANCE. The work it does is either a
 * refresh or one of three prompt events sent through sendEvent. A null view model makes every kind
 * a silent no-op.
 */
package app.scanner.ui;

import app.core.coroutines.BaseViewModel;
import app.prompt.PromptCancel;
import app.prompt.PromptConfirm;
import app.prompt.PromptDismiss;
import app.prompt.PromptViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class EventCallbackAction implements Function0 {
    // Selects which screen callback invoke() runs
    public final int kind;
    /**
     * May be null; each branch checks it before use.
     */
    public final PromptViewModel callback;

    public EventCallbackAction(final PromptViewModel callback, final int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Kind 0 refreshes, kind 1 sends PromptConfirm and kind 2 sends PromptCancel. Any other
        // value falls through to the dismiss branch, so for example kind 7 sends PromptDismiss.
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
                    callback2.sendEvent(PromptConfirm.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final BaseViewModel callback3 = this.callback;
                if (callback3 != null) {
                    callback3.sendEvent(PromptCancel.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            default: {
                final BaseViewModel callback4 = this.callback;
                if (callback4 != null) {
                    callback4.sendEvent(PromptDismiss.INSTANCE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
