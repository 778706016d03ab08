/*
 * Builds, once at class load, four tables, each indexed by an enum's ordinal. Each table gives the
 * listed constants case numbers counting up from 1 in the order shown. Any constant not listed
 * keeps 0. Every assignment sits in its own try block, so a NoSuchFieldError for one constant that
 * no longer exists leaves only that slot at 0 and the rest are still filled.
 */
package app.pelrarel.response;

import acts.ActState;
import model.PhotoCategory;
import model.TransferType;

// Ordinal-to-case tables used by switches over these enums.
public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$app$pelrarel$response$CheckType;
    public static final int[] $SwitchMap$model$PhotoCategory;
    public static final int[] $SwitchMap$model$TransferType;
    public static final int[] $SwitchMap$acts$ActState;

    static
    {
        // Sized from CheckType.values().length, so every ordinal has a slot. UNSPECIFIED,
        // DOCUMENT, CONDITION and DEVICE become 1 to 4.
        int[] checkTypes = new int[CheckType.values().length];
        try {
            checkTypes[CheckType.UNSPECIFIED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            checkTypes[CheckType.DOCUMENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            checkTypes[CheckType.CONDITION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            checkTypes[CheckType.DEVICE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$pelrarel$response$CheckType = checkTypes;
        // PhotoCategory: UNSPECIFIED 1, EXTERIOR 2, INTERIOR 3, INSTRUMENT_PANEL 4, DEFECT 5.
        int[] photoCategories = new int[PhotoCategory.values().length];
        try {
            photoCategories[PhotoCategory.UNSPECIFIED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            photoCategories[PhotoCategory.EXTERIOR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            photoCategories[PhotoCategory.INTERIOR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            photoCategories[PhotoCategory.INSTRUMENT_PANEL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            photoCategories[PhotoCategory.DEFECT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$model$PhotoCategory = photoCategories;
        // TransferType: UNSPECIFIED 1, PICKUP 2, RETURN 3.
        int[] transferTypes = new int[TransferType.values().length];
        try {
            transferTypes[TransferType.UNSPECIFIED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            transferTypes[TransferType.PICKUP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            transferTypes[TransferType.RETURN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$model$TransferType = transferTypes;
        // Only ACCEPTED and CHECKED get case numbers, 1 and 2. Any other ActState constant stays
        // 0.
        int[] actStates = new int[ActState.values().length];
        try {
            actStates[ActState.ACCEPTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            actStates[ActState.CHECKED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$acts$ActState = actStates;
    }
}
