/*
 * Builds a table from RegistrationStatus ordinals to case numbers 1 to 3 that a switch can use;
 * unmapped ordinals stay 0. A NoSuchFieldError for a missing constant is caught, so the table is
 * still built.
 */
package app.fms.request;

import status.RegistrationStatus;

public abstract class RegistrationStatusMapping {
    public static final int[] $SwitchMap$status$RegistrationStatus;

    static {
        int[] is = new int[RegistrationStatus.values().length];
        try {
            is[RegistrationStatus.EXPIRED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[RegistrationStatus.NOT_REGISTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[RegistrationStatus.ACTIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$status$RegistrationStatus = is;
    }
}
