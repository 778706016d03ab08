/*
 * Built once at class load, this table maps a FuelProvider ordinal to a case number: WB_FUEL to 1,
 * GAZPROMNEFT to 2, ROSNEFT to 3, and any other provider to 0.
 */
package app.unloading;

import app.fuel.FuelProvider;

public abstract class FuelProviderMapping {
	// Maps fuel provider ordinals to switch case indexes.
	public static final int[] $SwitchMap$app$fuel$FuelProvider;

	static {
		int[] ordinals = new int[FuelProvider.values().length];
		// If a constant is absent at run time, the NoSuchFieldError is swallowed, so its slot
		// stays 0 and the rest still fill.
		try {
			ordinals[FuelProvider.WB_FUEL.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[FuelProvider.GAZPROMNEFT.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[FuelProvider.ROSNEFT.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$app$fuel$FuelProvider = ordinals;
	}
}
