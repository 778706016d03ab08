/*
 * Indexed by TransferType ordinal, the array gives 1 for FROM_WAREHOUSE, 2 for TO_WAREHOUSE, 3 for
 * SC_SC, and 0 for any other constant.
 */
package app.verify.documents;

import transfers.TransferType;

// Maps transfer types to the case labels of a switch.
public abstract class TransferTypeSwitchMap {
    public static final int[] $SwitchMap$transfers$TransferType;

    static {
        $SwitchMap$transfers$TransferType = new int[TransferType.values().length];
        // Each entry is caught separately, so a missing constant leaves only its own slot 0.
        try {
            $SwitchMap$transfers$TransferType[TransferType.FROM_WAREHOUSE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$transfers$TransferType[TransferType.TO_WAREHOUSE.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$transfers$TransferType[TransferType.SC_SC.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
    }
}
