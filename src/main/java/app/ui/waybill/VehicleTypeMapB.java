/*
 * Fills a table, once when the class is initialised, mapping VehicleType ordinals to 1 for TRUCK,
 * 2 for TRAILER, 3 for SEMI_TRAILER and 4 for VAN. Any other constant stays 0.
 */
package app.ui.waybill;

import app.delivery.domain.VehicleType;

/** Ordinal lookup table for switches over {@link VehicleType}. */
public abstract class VehicleTypeMapB {
    public static final int[] $SwitchMap$delivery$VehicleType;

    static {
        int[] is = new int[VehicleType.values().length];
        // Each entry is set in its own try, so a constant absent at run time only leaves its own
        // slot at 0 instead of failing class initialisation.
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
