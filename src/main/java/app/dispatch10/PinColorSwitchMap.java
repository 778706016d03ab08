/*
 * Builds two lookup tables in the static initializer, each mapping an enum constant's ordinal to a
 * small case number. The PinColor table runs GREEN 1 through NO_ANSWER 8 and the FuelStationBrand
 * table runs WB_FUEL 1 through UNKNOWN 4, so code can branch on these fixed numbers.
 */
package app.dispatch10;

public abstract class PinColorSwitchMap {
    public static final int[] $SwitchMap$be0$PinColor;
    public static final int[] $SwitchMap$dx$FuelStationBrand;

    static {
        // Sized to the enum's current constant count; any ordinal not assigned below keeps the
        // value 0.
        int[] iArr = new int[app.map.model.PinColor.values().length];
        // Each store sits in its own try, so a constant missing from the enum at run time raises
        // NoSuchFieldError. That error is swallowed and leaves its slot at 0 instead of failing
        // class initialization.
        try {
            iArr[app.map.model.PinColor.GREEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[app.map.model.PinColor.ORANGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[app.map.model.PinColor.PRIMARY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[app.map.model.PinColor.GREY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[app.map.model.PinColor.BLUE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[app.map.model.PinColor.RED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[app.map.model.PinColor.MOVE_TO.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[app.map.model.PinColor.NO_ANSWER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$be0$PinColor = iArr;
        // Same scheme for FuelStationBrand; e.g. the slot at ROSNEFT's ordinal holds 3.
        int[] iArr2 = new int[app.zentador.FuelStationBrand.values().length];
        try {
            iArr2[app.zentador.FuelStationBrand.WB_FUEL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[app.zentador.FuelStationBrand.GAZPROMNEFT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[app.zentador.FuelStationBrand.ROSNEFT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[app.zentador.FuelStationBrand.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$dx$FuelStationBrand = iArr2;
    }
}
