/*
 * Builds int tables indexed by enum ordinal that turn a constant into a fixed case number: PICKUP
 * 1, RETURN 2, TRUCK 1, TRAILER 2, SEMI_TRAILER 3, VAN 4. Any other constant keeps slot 0.
 */
package delivery.mapping;

import delivery.model.DeliveryType;
import app.delivery.domain.VehicleType;

// Ordinal lookup tables for switches over DeliveryType and VehicleType.
public abstract class DeliveryTypeSwitchMap {
    public static final int[] $SwitchMap$delivery$model$DeliveryType;
    public static final int[] $SwitchMap$delivery$model$VehicleType;

    static {
        int[] iArr = new int[DeliveryType.values().length];
        try {
            // Catching NoSuchFieldError lets the table still build when a named constant is absent
            // from the loaded enum; that constant's slot just stays 0.
            iArr[DeliveryType.PICKUP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[DeliveryType.RETURN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$delivery$model$DeliveryType = iArr;
        int[] iArr2 = new int[VehicleType.values().length];
        try {
            iArr2[VehicleType.TRUCK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[VehicleType.TRAILER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[VehicleType.SEMI_TRAILER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[VehicleType.VAN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$delivery$model$VehicleType = iArr2;
    }
}
