/*
 * Builds a table from VehicleType ordinals to case numbers 1 to 4 for switches; any ordinal
 * without an entry keeps 0. Each assignment sits in its own try, so a NoSuchFieldError for a
 * constant absent at run time leaves only that slot at 0.
 */
package app.ui.waybill;

import app.delivery.domain.VehicleType;

public abstract class VehicleTypeMapping {
    // Switch case number for each vehicle type ordinal.
    public static final int[] $SwitchMap$app$delivery$domain$VehicleType;

    static {
        // Sized to values().length so every ordinal indexes within range.
        int[] ordinals = new int[VehicleType.values().length];
        try {
            ordinals[VehicleType.TRUCK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[VehicleType.TRAILER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[VehicleType.SEMI_TRAILER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[VehicleType.VAN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$delivery$domain$VehicleType = ordinals;
    }
}
