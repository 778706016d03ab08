/*
 * Lookup table from WarehouseType ordinals to case numbers for switches over WarehouseType. SC_SC
 * is 1, FROM_WAREHOUSE is 2 and TO_WAREHOUSE is 3, so its numbers differ from the other two
 * tables.
 */
package app.basket;

import warehouse.WarehouseType;

// Maps WarehouseType constants to switch case labels.
public abstract class WarehouseTypeOrdinals {
    public static final int[] $SwitchMap$warehouse$WarehouseType;

    static {
        // Sized to cover every constant; a constant not set below stays 0.
        int[] ordinals = new int[WarehouseType.values().length];
        // A missing constant raises NoSuchFieldError, which is caught so its slot stays 0 and
        // class loading continues.
        try {
            ordinals[WarehouseType.SC_SC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[WarehouseType.FROM_WAREHOUSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[WarehouseType.TO_WAREHOUSE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$warehouse$WarehouseType = ordinals;
    }
}
