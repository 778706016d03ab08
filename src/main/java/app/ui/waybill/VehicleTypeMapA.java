/*
 * Builds, once at class initialisation, a table from VehicleType ordinals to case numbers: TRUCK
 * 1, TRAILER 2, SEMI_TRAILER 3, VAN 4. Every other constant keeps the default 0.
 */
package app.ui.waybill;

import app.delivery.domain.VehicleType;

/** Ordinal lookup table for switches over {@link VehicleType}. */
public abstract class VehicleTypeMapA {
    public static final int[] $SwitchMap$delivery$VehicleType;

    static {
        int[] is = new int[VehicleType.values().length];
        // If VehicleType at run time has no such constant, the access throws NoSuchFieldError; the
        // catch drops it so the remaining entries are still filled.
        try {
            is[VehicleType.TRUCK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[VehicleType.TRAILER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[VehicleType.SEMI_TRAILER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[VehicleType.VAN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$delivery$VehicleType = is;
    }
}
