/*
 * Maps each TransferType ordinal to a case number: FROM_WAREHOUSE is 1, SC_SC is 2 and
 * TO_WAREHOUSE is 3, and any other constant is 0.
 */
package app.network.entities2;

import app.domain.TransferType;

public abstract class TransferTypeSwitchMap {
    public static final int[] $SwitchMap$app$domain$TransferType;

    static {
        int[] ordinals = new int[TransferType.values().length];
        // If a constant is missing from the loaded enum, its NoSuchFieldError is ignored and its
        // slot stays 0.
        try {
            ordinals[TransferType.FROM_WAREHOUSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TransferType.SC_SC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TransferType.TO_WAREHOUSE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$domain$TransferType = ordinals;
    }
}
