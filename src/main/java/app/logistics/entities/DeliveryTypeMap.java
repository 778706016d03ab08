/*
 * Builds, once at class load, a table from DeliveryType ordinal to switch case number 1, 2 or 3.
 */
package app.logistics.entities;

import delivery.DeliveryType;

// Maps DeliveryType ordinals to the case numbers of a switch over DeliveryType.
public abstract class DeliveryTypeMap {
    public static final int[] $SwitchMap$delivery$DeliveryType;

    static {
        // Ordinals with no entry keep 0, which matches no case.
        int[] map = new int[DeliveryType.values().length];
        try {
            // Each assignment is guarded on its own, so a constant missing at run time skips only
            // its entry.
            map[DeliveryType.MPB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[DeliveryType.RCL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[DeliveryType.RETURN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$delivery$DeliveryType = map;
    }
}
