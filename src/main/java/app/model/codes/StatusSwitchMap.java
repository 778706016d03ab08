/*
 * Maps each VerificationType ordinal to a fixed case number, from NONE as 1 through UNDEFINED as
 * 4, for switching on that enum.
 */
package app.model.codes;

import app.model.verification.VerificationType;

public abstract class StatusSwitchMap {
    public static final int[] $SwitchMap$app$model$verification$VerificationType;

    static {
        int[] mapping = new int[VerificationType.values().length];
        // If a constant is absent at run time, its NoSuchFieldError is swallowed and any slot left
        // unset stays 0.
        try {
            mapping[VerificationType.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}

        try {
            mapping[VerificationType.CODE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}

        try {
            mapping[VerificationType.LINK.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}

        try {
            mapping[VerificationType.UNDEFINED.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}

        $SwitchMap$app$model$verification$VerificationType = mapping;
    }
}
