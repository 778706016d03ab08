/*
 * Filled once at class load. It maps seven DeliveryType constants to case numbers 1 to 7 in the
 * order written, and any constant not listed stays 0. Each entry has its own NoSuchFieldError
 * catch, so a constant missing at run time drops only its own entry.
 */
package app.background;

import app.cart.model.DeliveryType;

// Ordinal lookup table for switches over DeliveryType.
public abstract class DeliveryTypeMapping {
    public static final int[] $SwitchMap$app$cart$model$DeliveryType;

    static {
        // Sized by values().length, so any ordinal indexes within bounds.
        int[] iArr = new int[DeliveryType.values().length];
        try {
            iArr[DeliveryType.COURIER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[DeliveryType.LML.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            // For example, RETURN maps to 3 regardless of where it sits in the enum.
            iArr[DeliveryType.RETURN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[DeliveryType.MGT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[DeliveryType.SELLER_SUPPLY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[DeliveryType.COURIER_UNSPECIFIED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[DeliveryType.UNKNOWN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$cart$model$DeliveryType = iArr;
    }
}
