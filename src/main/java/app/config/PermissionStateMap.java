/*
 * Fills a table from PermissionStatus ordinals to the numbers HARD 1, SOFT 2 and GRANTED 3. Every
 * other constant keeps the default 0.
 */
package app.config;

import permissions.PermissionStatus;

// Switch case numbers for PermissionStatus, indexed by ordinal
public abstract class PermissionStateMap {
    public static final int[] $SwitchMap$permissions$PermissionStatus;

    static {
        int[] cases = new int[PermissionStatus.values().length];
        // Each assignment catches NoSuchFieldError on its own. If a constant is missing at run
        // time, its slot stays 0 and class initialisation still succeeds.
        try {
            cases[PermissionStatus.HARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[PermissionStatus.SOFT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[PermissionStatus.GRANTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$permissions$PermissionStatus = cases;
    }
}
