/*
 * Builds tables that map enum ordinals to small case numbers for AzsLevel, SizeVariant and
 * FuelBrand, so a switch can use the table entry instead of the constant. Each array is sized by
 * its enum's values() length and filled once in the static initializer. Any constant not listed
 * keeps the default 0.
 */
package app.fuel.ui;

import navigator.azs.AzsLevel;

import sizes.SizeVariant;

import stations.FuelBrand;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$navigator$azs$AzsLevel;
    public static final int[] $SwitchMap$sizes$SizeVariant;
    public static final int[] $SwitchMap$stations$FuelBrand;

    static {
        // Case numbers follow the order written here, not the ordinal. HIGH gets 1 and LOW gets 2,
        // whatever their ordinals are.
        int[] levels = new int[AzsLevel.values().length];
        // Each assignment has its own try. A NoSuchFieldError for one constant leaves only that
        // slot at 0, and the other slots are still filled.
        try {
            levels[AzsLevel.HIGH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            levels[AzsLevel.LOW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            levels[AzsLevel.MEDIUM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            levels[AzsLevel.NO_DATA.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$navigator$azs$AzsLevel = levels;
        int[] sizes = new int[SizeVariant.values().length];
        try {
            sizes[SizeVariant.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sizes[SizeVariant.SMALL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sizes[SizeVariant.LARGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$sizes$SizeVariant = sizes;
        int[] brands = new int[FuelBrand.values().length];
        try {
            brands[FuelBrand.WB_FUEL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            brands[FuelBrand.GAZPROMNEFT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            brands[FuelBrand.ROSNEFT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            brands[FuelBrand.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$stations$FuelBrand = brands;
    }
}
