/*
 * Stateless toggle action exposed as a shared INSTANCE. Any two instances of this type compare
 * equal.
 */
package app.debug.testscreen;

import app.core.coroutines.UiAction;

public final class ChangeScToScStaffDynamicQrEnabled implements UiAction {
    public static final ChangeScToScStaffDynamicQrEnabled INSTANCE = new ChangeScToScStaffDynamicQrEnabled();

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ChangeScToScStaffDynamicQrEnabled) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash matches the rule that all instances are equal.
        return 1633702650;
    }

    @Override
    public final String toString() {
        return "ChangeScToScStaffDynamicQrEnabled";
    }
}
