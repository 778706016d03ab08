/*
 * Builds, once when the class loads, an array indexed by FuelProvider ordinal. Three constants map
 * to case numbers 1, 2 and 3, and every other ordinal keeps the default 0.
 */
package app.fuel2;

import app.fuel.FuelProvider;

// Ordinal-to-case table used by switches over FuelProvider.
public abstract class FuelTypeMapping {
    public static final int[] $SwitchMap$app$fuel$FuelProvider;

    static {
        int[] mapping = new int[FuelProvider.values().length];
        // Catching NoSuchFieldError leaves the slot at 0 when a constant is absent at run time,
        // instead of failing class initialization.
        try {
            mapping[FuelProvider.WB_FUEL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[FuelProvider.GAZPROMNEFT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[FuelProvider.ROSNEFT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$fuel$FuelProvider = mapping;
    }
}
