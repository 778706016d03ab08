/*
 * Builds, once at class load, a table that turns a ColorRole constant into a fixed case number
 * from 1 to 48, indexed by the constant's ordinal(). Code can switch on the table entry instead of
 * on the enum itself, so the numbering stays the same even if the constants are reordered. Each
 * assignment stands alone in its own try block, so a constant that is absent at run time leaves
 * its slot at 0 and the rest of the table is still filled.
 */
package app.ui;

import design.tokens.ColorRole;

public abstract class ColorRoleMappings {
    /**
     * Indexed by ColorRole.ordinal(); a slot is 0 when no case number was assigned, and each
     * assigned slot holds a distinct value from 1 to 48. For example, the entry at
     * ColorRole.Error.ordinal() is 2 wherever Error sits in the enum.
     */
    public static final int[] $SwitchMap$app$theme$ColorRole;

    static {
        // Sized from values() at run time rather than from the 48 listed roles, so every ordinal
        // is a valid index and any extra constant gets a slot that stays 0.
        int[] is = new int[ColorRole.values().length];
        try {
            // Catching NoSuchFieldError keeps one missing constant from aborting class
            // initialisation; the empty handler just skips that slot.
            is[ColorRole.Background.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorRole.Error.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorRole.ErrorContainer.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorRole.InverseOnSurface.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorRole.InversePrimary.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorRole.InverseSurface.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorRole.OnBackground.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorRole.OnError.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorRole.OnErrorContainer.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorRole.OnPrimary.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorRole.OnPrimaryContainer.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorRole.OnSecondary.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorRole.OnSecondaryContainer.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorRole.OnSurface.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorRole.OnSurfaceVariant.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            // Case numbers follow this listing order, not the alphabetical order of the names, so
            // SurfaceTint takes 16 between OnSurfaceVariant and OnTertiary; changing a number
            // changes which branch any switch reading this table takes.
            is[ColorRole.SurfaceTint.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorRole.OnTertiary.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorRole.OnTertiaryContainer.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorRole.Outline.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorRole.OutlineVariant.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorRole.Primary.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorRole.PrimaryContainer.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorRole.Scrim.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorRole.Secondary.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorRole.SecondaryContainer.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorRole.Surface.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorRole.SurfaceVariant.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorRole.SurfaceBright.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorRole.SurfaceContainer.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorRole.SurfaceContainerHigh.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorRole.SurfaceContainerHighest.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorRole.SurfaceContainerLow.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorRole.SurfaceContainerLowest.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorRole.SurfaceDim.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorRole.Tertiary.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorRole.TertiaryContainer.ordinal()] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            // The fixed-tone roles and their on-colors take the last block, 37 through 48.
            is[ColorRole.PrimaryFixed.ordinal()] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorRole.PrimaryFixedDim.ordinal()] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorRole.OnPrimaryFixed.ordinal()] = 39;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorRole.OnPrimaryFixedVariant.ordinal()] = 40;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorRole.SecondaryFixed.ordinal()] = 41;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorRole.SecondaryFixedDim.ordinal()] = 42;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorRole.OnSecondaryFixed.ordinal()] = 43;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorRole.OnSecondaryFixedVariant.ordinal()] = 44;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorRole.TertiaryFixed.ordinal()] = 45;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorRole.TertiaryFixedDim.ordinal()] = 46;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorRole.OnTertiaryFixed.ordinal()] = 47;
        } catch (NoSuchFieldError e) {}
        try {
            is[ColorRole.OnTertiaryFixedVariant.ordinal()] = 48;
        } catch (NoSuchFieldError e) {}
        // The static final field is assigned only after every slot is written, so the table is
        // complete once class initialisation finishes.
        $SwitchMap$app$theme$ColorRole = is;
    }
}
