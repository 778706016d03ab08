/*
 * Builds lookup tables that map PhotoCategory and TransferActType ordinals to case numbers
 * starting at 1. Each array is sized by values().length, so a constant not listed keeps the
 * default 0; for example, DEFECT's slot holds 4.
 */
package app.violations;

import vehicle.PhotoCategory;
import vehicle.TransferActType;

// Ordinal lookup tables for switches over the vehicle enums.
public abstract class PrileriaSwitchMaps {
    public static final int[] $SwitchMap$vehicle$PhotoCategory;
    public static final int[] $SwitchMap$vehicle$TransferActType;

    static {
        int[] photoCategories = new int[PhotoCategory.values().length];
        // Each assignment is guarded on its own, so a constant missing at run time
        // (NoSuchFieldError) leaves only its own slot at 0 and the rest still fill.
        try {
            photoCategories[PhotoCategory.EXTERIOR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            photoCategories[PhotoCategory.INTERIOR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            photoCategories[PhotoCategory.INSTRUMENT_PANEL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            photoCategories[PhotoCategory.DEFECT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$vehicle$PhotoCategory = photoCategories;
        int[] transferActTypes = new int[TransferActType.values().length];
        try {
            transferActTypes[TransferActType.PICKUP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            transferActTypes[TransferActType.RETURN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$vehicle$TransferActType = transferActTypes;
    }
}
