/*
 * Builds three tables, indexed by enum ordinal, that turn RejectionNavigation,
 * RejectionsBulkAction and RejectionAction constants into case numbers 1 or 2; every constant not
 * named here maps to 0.
 */
package app.clientreturn;

import app.rejection.RejectionAction;
import app.rejection.RejectionNavigation;
import app.rejection.RejectionsBulkAction;

public abstract class RejectionSwitchMaps {
    public static final int[] navigationSwitchMap;
    public static final int[] bulkActionSwitchMap;
    public static final int[] actionSwitchMap;

    static {
        // Each array has one slot per constant of its enum, so any ordinal of that enum is in
        // range.
        int[] navigation = new int[RejectionNavigation.values().length];
        try {
            // If a named constant is absent at run time, the NoSuchFieldError is swallowed and its
            // slot stays 0, so the table still builds.
            navigation[RejectionNavigation.OpenConfirmation.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            navigation[RejectionNavigation.OpenRejectionScreen.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        navigationSwitchMap = navigation;
        int[] bulk = new int[RejectionsBulkAction.values().length];
        try {
            bulk[RejectionsBulkAction.RejectAll.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            bulk[RejectionsBulkAction.ClearRejections.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        bulkActionSwitchMap = bulk;
        int[] actions = new int[RejectionAction.values().length];
        try {
            actions[RejectionAction.RemoveRejection.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            actions[RejectionAction.AddRejectionWithoutReason.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        actionSwitchMap = actions;
    }
}
