/*
 * Wraps another no-argument function and runs it when invoked, always returning Unit.UNIT. The
 * kind number picks a branch, but every branch does the same work: call the wrapped action once
 * and discard what it returns. Kinds 4, 5, 6, 11, 14, 16 and 18 skip the call when action is null.
 * Every other kind, including any value reaching default, calls action directly.
 */
package app.callback;

import kotlin.jvm.functions.Function0;
import app.core7.Unit;

public final class ChainedAction implements Function0 {
    /**
     * Branch selector fixed at construction. Values 0 to 28 have explicit cases, and any other
     * value goes to default, which behaves like the unguarded cases.
     */
    public final int kind;
    /**
     * Function run by invoke. It may be null only for the guarded kinds, since the other branches
     * call it without a check and would throw NullPointerException.
     */
    public final Function0 action;

    public ChainedAction(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                action.invoke();
                break;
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
                // Read into a local once, so the null check and the call use the same reference.
                Function0 action4 = action;
                if (action4 != null) {
                    action4.invoke();
                }
                return Unit.UNIT;
            case 5:
                Function0 action5 = action;
                if (action5 != null) {
                    action5.invoke();
                }
                return Unit.UNIT;
            case 6:
                Function0 action6 = action;
                if (action6 != null) {
                    action6.invoke();
                }
                return Unit.UNIT;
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
                Function0 action11 = action;
                if (action11 != null) {
                    action11.invoke();
                }
                return Unit.UNIT;
            case 12:
                action.invoke();
                break;
            case 13:
                action.invoke();
                break;
            case 14:
                Function0 action14 = action;
                if (action14 != null) {
                    action14.invoke();
                }
                return Unit.UNIT;
            case 15:
                action.invoke();
                break;
            case 16:
                Function0 action16 = action;
                if (action16 != null) {
                    action16.invoke();
                }
                return Unit.UNIT;
            case 17:
                action.invoke();
                break;
            case 18:
                Function0 action18 = action;
                if (action18 != null) {
                    action18.invoke();
                }
                return Unit.UNIT;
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
            // Any kind outside 0 to 28, negatives included, lands here and needs a non-null
            // action.
            default:
                action.invoke();
                break;
        }
        // Unguarded branches break out to this return, so both paths yield Unit.UNIT whatever the
        // action returned.
        return Unit.UNIT;
    }
}
