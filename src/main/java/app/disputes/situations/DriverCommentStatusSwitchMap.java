/*
 * Lookup table used by a switch on DriverCommentStatus; each entry holds a case number, indexed by
 * ordinal.
 */
package app.disputes.situations;

import driver.DriverCommentStatus;

public abstract class DriverCommentStatusSwitchMap {
    // Maps DriverCommentStatus ordinals to switch case indices.
    public static final int[] $SwitchMap$driver$DriverCommentStatus;

    static {
        // Every other ordinal stays 0, which falls to the switch's default branch.
        int[] ordinals = new int[DriverCommentStatus.values().length];
        try {
            // If this constant is absent at runtime, NoSuchFieldError is swallowed and the table
            // is still installed.
            ordinals[DriverCommentStatus.AWAITING_DRIVER_COMMENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$driver$DriverCommentStatus = ordinals;
    }
}
