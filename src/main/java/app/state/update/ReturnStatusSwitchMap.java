/*
 * Maps ReturnAction ordinals to 1-based case numbers for switching on return status. REJECT gets 1
 * and TAKE_RETURNS gets 2. Any other value keeps slot 0.
 */
package app.state.update;

import app.delivery6.ReturnAction;

public abstract class ReturnStatusSwitchMap
{
    public static final int[] $EnumSwitchMapping$0;
    
    static {
        final int[] $enumSwitchMapping$0 = new int[ReturnAction.values().length];
        // Constants missing at runtime are skipped
        try {
            $enumSwitchMapping$0[ReturnAction.REJECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $enumSwitchMapping$0[ReturnAction.TAKE_RETURNS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // Assigned last, so the static field never exposes a partly filled table.
        $EnumSwitchMapping$0 = $enumSwitchMapping$0;
    }
}
