/*
 * Lookup from a PassStatus ordinal to a small case number: ACTIVE gives 1, INACTIVE gives 2 and
 * any other status gives 0.
 */
package app.fleet.passes;

import app.welnerex.PassStatus;

public abstract class PassTabMapping {
    public static final int[] $SwitchMap$fleetstatus$PassStatus;

    static {
        int[] statuses = new int[PassStatus.values().length];
        // A constant missing at run time leaves its slot at 0 instead of failing.
        try {
            statuses[PassStatus.ACTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[PassStatus.INACTIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fleetstatus$PassStatus = statuses;
    }
}
