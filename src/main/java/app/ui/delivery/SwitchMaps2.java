/*
 * Builds a table once at class load that maps PhoneType ordinals to case numbers: 1 for MAIN, 2
 * for EXTRA, 3 for DEFAULT, and 0 for any other constant.
 */
package app.ui.delivery;

import app.callclient.PhoneType;

// Ordinal lookup table used by switches over this enum.
public abstract class SwitchMaps2 {
    public static final int[] $SwitchMap$app$callclient$PhoneType;

    static {
        int[] phoneTypes = new int[PhoneType.values().length];
        // A constant missing at run time only leaves its slot at 0 instead of failing class
        // initialization.
        try {
            phoneTypes[PhoneType.MAIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            phoneTypes[PhoneType.EXTRA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            phoneTypes[PhoneType.DEFAULT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$callclient$PhoneType = phoneTypes;
    }
}
