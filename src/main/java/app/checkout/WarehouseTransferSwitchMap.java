/*
 * Builds a table when the class loads that maps TransferDirection ordinals to case numbers for
 * switch statements. FROM_WAREHOUSE gets 1, TO_WAREHOUSE 2 and SC_SC 3; any other constant, or one
 * missing at run time, stays 0.
 */
package app.checkout;

import app.status.TransferDirection;

public abstract class WarehouseTransferSwitchMap {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr2 = new int[TransferDirection.values().length];
        try {
            iArr2[TransferDirection.FROM_WAREHOUSE.ordinal()] = 1;
        } catch (java.lang.NoSuchFieldError unused) {
        }
        try {
            iArr2[TransferDirection.TO_WAREHOUSE.ordinal()] = 2;
        } catch (java.lang.NoSuchFieldError unused) {
        }
        try {
            iArr2[TransferDirection.SC_SC.ordinal()] = 3;
        } catch (java.lang.NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = iArr2;
    }
}
