/*
 * Adapts a no-argument callback to Function0, and invoke always returns Unit.INSTANCE. Kinds 14
 * and 15 tolerate a null action and simply return. Every other kind calls action directly, so for
 * them action must be non-null or invoke throws NullPointerException.
 */
package app.ui.waybill;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Runs one Function0; kind picks a branch, and all branches invoke the same action.
 */
public final class ActionRunner implements Function0 {
    /**
     * Any int is accepted; values outside 1 to 28, such as -1 or 29, take the default branch,
     * which behaves like 0.
     */
    public final int kind;
    public final Function0 action;

    public ActionRunner(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    /**
     * Exceptions thrown by the action propagate unchanged to the caller.
     */
    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
                action.invoke();
                break;
            case 2:
                action.invoke();
                break;
            case 3:
                action.invoke();
                break;
            case 4:
                action.invoke();
                break;
            case 5:
                action.invoke();
                break;
            case 6:
                action.invoke();
                break;
            case 7:
                action.invoke();
                break;
            case 8:
                action.invoke();
                break;
            case 9:
                action.invoke();
                break;
            case 10:
                action.invoke();
                break;
            case 11:
                action.invoke();
                break;
            case 12:
                action.invoke();
                break;
            case 13:
                action.invoke();
                break;
            case 14: {
                // The action field is read into a local once and checked for null, so a missing
                // callback just makes the call a no-op.
                Function0 action = this.action;
                if (action != null) {
                    action.invoke();
                }

                return Unit.INSTANCE;
            }
            case 15: {
                Function0 action = this.action;
                if (action != null) {
                    action.invoke();
                }

                return Unit.INSTANCE;
            }
            case 16:
                action.invoke();
                break;
            case 17:
                action.invoke();
                break;
            case 18:
                action.invoke();
                break;
            case 19:
                action.invoke();
                break;
            case 20:
                action.invoke();
                break;
            case 21:
                action.invoke();
                break;
            case 22:
                action.invoke();
                break;
            case 23:
                action.invoke();
                break;
            case 24:
                action.invoke();
                break;
            case 25:
                action.invoke();
                break;
            case 26:
                action.invoke();
                break;
            case 27:
                action.invoke();
                break;
            case 28:
                action.invoke();
                break;
            // Kind 0 and every unlisted kind end here; the action is called on the field directly.
            case 0:
            default:
                this.action.invoke();
        }

        return Unit.INSTANCE;
    }
}
