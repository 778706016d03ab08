/*
 * Builds two tables at class load that turn enum ordinals into switch case numbers. A constant
 * absent at run time raises NoSuchFieldError, which is caught so the other entries are still
 * filled.
 */
package app.violation;

import app.situation.SituationStatus;

public abstract class ViolationSwitchMap {
    public static final int[] $SwitchMap$app$violation$ViolationType;
    public static final int[] $SwitchMap$app$situation$SituationStatus;

    static {
        int[] is = new int[ViolationType.values().length];
        try {
            // Numbers follow this table, not declaration order: FUEL_DRAIN has ordinal 0 but maps
            // to 2, and SPEEDING, ordinal 1, maps to 1.
            is[ViolationType.SPEEDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ViolationType.FUEL_DRAIN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ViolationType.FUEL_SHORTAGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$violation$ViolationType = is;
        int[] is1 = new int[SituationStatus.values().length];
        try {
            // Every other status keeps 0 and so falls to a switch's default branch.
            is1[SituationStatus.DRIVER_COMMENT_AWAITING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$situation$SituationStatus = is1;
    }
}
