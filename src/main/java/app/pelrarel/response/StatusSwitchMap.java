/*
 * Builds, once at class load, a table from RegistrationStatus ordinal to a case number. EXPIRED,
 * NOT_REGISTER, ACTIVE and UNSPECIFIED map to 1 to 4, and any other constant stays 0.
 */
package app.pelrarel.response;

import model.RegistrationStatus;

// Ordinal-to-case table used by switches over RegistrationStatus.
public abstract class StatusSwitchMap {
    public static final int[] $SwitchMap$model$RegistrationStatus;

    static
    {
        // The length comes from values(), so every ordinal indexes safely.
        int[] statuses = new int[RegistrationStatus.values().length];
        try {
            // The catch lets initialization continue if this constant is absent at run time.
            statuses[RegistrationStatus.EXPIRED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[RegistrationStatus.NOT_REGISTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[RegistrationStatus.ACTIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[RegistrationStatus.UNSPECIFIED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$model$RegistrationStatus = statuses;
    }
}
