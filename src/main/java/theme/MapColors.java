/*
 * Holds one color scheme in final fields: twenty-two colors stored as long values plus two
 * ComposeColors groups for buttons. ColorSchemes builds instances through the positional
 * constructor. equals, hashCode and toString each visit the members in that constructor's order,
 * not in field declaration order. Colors are compared, hashed and printed through helpers, while
 * the button groups rely on their own equals, hashCode and toString.
 */
package theme;

import app.ui.ComposeColors;
import graphics.ColorValue;
import helpers.ServiceLocator;

public final class MapColors {

    /**
     * Each long field receives a value built with ColorUtils.ofArgb in ColorSchemes.
     */
    public final long bgLevelMinus1;

    public final long bgLevel1;

    public final long bgLevel2;

    public final long iconPrimary;

    public final long iconSecondary;

    public final long iconContrast;

    /**
     * Both shown schemes give iconWhiteConst and textIconWhitePrimaryConst the same literal, in
     * dark and in light alike.
     */
    public final long iconWhiteConst;

    public final long textIconWhitePrimaryConst;

    public final long textIconTertiary;

    public final long textIconPrimary;

    public final long textIconPrimaryInverted;

    public final long textIconAccent;

    public final long textIconSuccess;

    public final long textIconSecondary;

    public final long controlsTextIconPrimaryAccentDefault;

    public final long controlsTextIconSecondaryDefault;

    public final long controlsTextIconPrimaryDisabled;

    public final long controlsTextIconQuaternaryDefault;

    public final long strokeAccent;

    /**
     * These groups are objects rather than longs, so equals and hashCode delegate to ComposeColors
     * for them.
     */
    public final ComposeColors buttonPrimary;

    public final ComposeColors buttonSecondary;

    public final long controlsBgAccentDefault;

    /**
     * Both schemes also pass this literal as the third value of each button group. It is stored
     * separately, so changing one does not change the other.
     */
    public final long buttonPrimaryBgDisabled;

    public final long skeletonLevel2;

    /**
     * Every parameter except the two ComposeColors is a long, so swapping two color arguments
     * compiles and silently exchanges those members.
     */
    public MapColors(long bgLevelMinus1, long bgLevel1, long bgLevel2, long controlsTextIconPrimaryDisabled,
                     long controlsTextIconPrimaryAccentDefault, long controlsTextIconSecondaryDefault,
                     long strokeAccent, long controlsBgAccentDefault, long buttonPrimaryBgDisabled,
                     long iconPrimary, long iconSecondary, long iconContrast, long iconWhiteConst,
                     ComposeColors buttonPrimaryColors, ComposeColors buttonSecondaryColors,
                     long textIconWhitePrimaryConst, long textIconTertiary, long textIconPrimary,
                     long textIconPrimaryInverted, long textIconAccent, long textIconSuccess, long textIconSecondary,
                     long controlsTextIconQuaternaryDefault, long skeletonLevel2) {
        this.bgLevelMinus1 = bgLevelMinus1;
        this.bgLevel1 = bgLevel1;
        this.bgLevel2 = bgLevel2;
        this.controlsTextIconPrimaryDisabled = controlsTextIconPrimaryDisabled;
        this.controlsTextIconPrimaryAccentDefault = controlsTextIconPrimaryAccentDefault;
        this.controlsTextIconSecondaryDefault = controlsTextIconSecondaryDefault;
        // Assignment order here carries no meaning, since each field is set exactly once.
        this.controlsTextIconQuaternaryDefault = controlsTextIconQuaternaryDefault;
        this.strokeAccent = strokeAccent;
        this.controlsBgAccentDefault = controlsBgAccentDefault;
        this.buttonPrimaryBgDisabled = buttonPrimaryBgDisabled;
        this.iconPrimary = iconPrimary;
        this.iconSecondary = iconSecondary;
        this.iconContrast = iconContrast;
        this.iconWhiteConst = iconWhiteConst;
        this.textIconAccent = textIconAccent;
        this.textIconPrimary = textIconPrimary;
        this.textIconPrimaryInverted = textIconPrimaryInverted;
        this.textIconSecondary = textIconSecondary;
        this.textIconSuccess = textIconSuccess;
        this.textIconTertiary = textIconTertiary;
        this.textIconWhitePrimaryConst = textIconWhitePrimaryConst;
        this.skeletonLevel2 = skeletonLevel2;
        // The groups are stored without null checks. A null group makes equals and hashCode throw
        // NullPointerException, while toString prints it as null.
        this.buttonPrimary = buttonPrimaryColors;
        this.buttonSecondary = buttonSecondaryColors;
    }

    /**
     * Compares every color with ColorValue.areEqual and both button groups with equals, so two
     * schemes are equal only when all 24 members match.
     */
    @Override
    public final boolean equals(Object other) {
        // Identity returns early, and instanceof rejects null and other types.
        if (this == other) return true;
        if (!(other instanceof MapColors)) return false;
        MapColors otherColors = (MapColors) other;
        // The && chain stops at the first mismatching member. Colors are compared with
        // ColorValue.areEqual rather than with ==.
        return ColorValue.areEqual(this.bgLevelMinus1, otherColors.bgLevelMinus1) &&
               ColorValue.areEqual(this.bgLevel1, otherColors.bgLevel1) &&
               ColorValue.areEqual(this.bgLevel2, otherColors.bgLevel2) &&
               ColorValue.areEqual(this.controlsTextIconPrimaryDisabled, otherColors.controlsTextIconPrimaryDisabled) &&
               ColorValue.areEqual(this.controlsTextIconPrimaryAccentDefault, otherColors.controlsTextIconPrimaryAccentDefault) &&
               ColorValue.areEqual(this.controlsTextIconSecondaryDefault, otherColors.controlsTextIconSecondaryDefault) &&
               ColorValue.areEqual(this.strokeAccent, otherColors.strokeAccent) &&
               ColorValue.areEqual(this.controlsBgAccentDefault, otherColors.controlsBgAccentDefault) &&
               ColorValue.areEqual(this.buttonPrimaryBgDisabled, otherColors.buttonPrimaryBgDisabled) &&
               ColorValue.areEqual(this.iconPrimary, otherColors.iconPrimary) &&
               ColorValue.areEqual(this.iconSecondary, otherColors.iconSecondary) &&
               ColorValue.areEqual(this.iconContrast, otherColors.iconContrast) &&
               ColorValue.areEqual(this.iconWhiteConst, otherColors.iconWhiteConst) &&
               this.buttonPrimary.equals(otherColors.buttonPrimary) &&
               this.buttonSecondary.equals(otherColors.buttonSecondary) &&
               ColorValue.areEqual(this.textIconWhitePrimaryConst, otherColors.textIconWhitePrimaryConst) &&
               ColorValue.areEqual(this.textIconTertiary, otherColors.textIconTertiary) &&
               ColorValue.areEqual(this.textIconPrimary, otherColors.textIconPrimary) &&
               ColorValue.areEqual(this.textIconPrimaryInverted, otherColors.textIconPrimaryInverted) &&
               ColorValue.areEqual(this.textIconAccent, otherColors.textIconAccent) &&
               ColorValue.areEqual(this.textIconSuccess, otherColors.textIconSuccess) &&
               ColorValue.areEqual(this.textIconSecondary, otherColors.textIconSecondary) &&
               ColorValue.areEqual(this.controlsTextIconQuaternaryDefault, otherColors.controlsTextIconQuaternaryDefault) &&
               ColorValue.areEqual(this.skeletonLevel2, otherColors.skeletonLevel2);
    }

    @Override
    public final int hashCode() {
        int seed = ColorValue.hashSeed;
        // Starts from the first color's Long.hashCode times 31. Each further color is then folded
        // in with ServiceLocator.mix and multiplier 31, in the same member order as equals.
        int result = Long.hashCode(bgLevelMinus1) * 31;
        result = ServiceLocator.mix(result, 31, bgLevel1);
        result = ServiceLocator.mix(result, 31, bgLevel2);
        result = ServiceLocator.mix(result, 31, controlsTextIconPrimaryDisabled);
        result = ServiceLocator.mix(result, 31, controlsTextIconPrimaryAccentDefault);
        result = ServiceLocator.mix(result, 31, controlsTextIconSecondaryDefault);
        result = ServiceLocator.mix(result, 31, strokeAccent);
        result = ServiceLocator.mix(result, 31, controlsBgAccentDefault);
        result = ServiceLocator.mix(result, 31, buttonPrimaryBgDisabled);
        result = ServiceLocator.mix(result, 31, iconPrimary);
        result = ServiceLocator.mix(result, 31, iconSecondary);
        result = ServiceLocator.mix(result, 31, iconContrast);
        result = ServiceLocator.mix(result, 31, iconWhiteConst);
        // Button groups are folded in by adding their hashCode to the running value and
        // multiplying by 31, with int overflow wrapping. For example, a running value of 2 and a
        // group hash of 5 give (5 + 2) * 31 = 217.
        result = (buttonPrimary.hashCode() + result) * 31;
        result = (buttonSecondary.hashCode() + result) * 31;
        result = ServiceLocator.mix(result, 31, textIconWhitePrimaryConst);
        result = ServiceLocator.mix(result, 31, textIconTertiary);
        result = ServiceLocator.mix(result, 31, textIconPrimary);
        result = ServiceLocator.mix(result, 31, textIconPrimaryInverted);
        result = ServiceLocator.mix(result, 31, textIconAccent);
        result = ServiceLocator.mix(result, 31, textIconSuccess);
        result = ServiceLocator.mix(result, 31, textIconSecondary);
        result = ServiceLocator.mix(result, 31, controlsTextIconQuaternaryDefault);
        // The last color is added with no final multiply, so adding or moving a member means
        // changing this tail as well as the chain above.
        return Long.hashCode(skeletonLevel2) + result;
    }

    @Override
    public final String toString() {
        // The text begins with the literal MapColorsImpl( and lists every member in constructor
        // order. Colors are formatted by ColorValue.toStringImpl and button groups by their own
        // toString.
        return "MapColorsImpl(bgLevelMinus1=" + ColorValue.toStringImpl(bgLevelMinus1)
                + ", bgLevel1=" + ColorValue.toStringImpl(bgLevel1)
                + ", bgLevel2=" + ColorValue.toStringImpl(bgLevel2)
                + ", controlsTextIconPrimaryDisabled=" + ColorValue.toStringImpl(controlsTextIconPrimaryDisabled)
                + ", controlsTextIconPrimaryAccentDefault=" + ColorValue.toStringImpl(controlsTextIconPrimaryAccentDefault)
                + ", controlsTextIconSecondaryDefault=" + ColorValue.toStringImpl(controlsTextIconSecondaryDefault)
                + ", strokeAccent=" + ColorValue.toStringImpl(strokeAccent)
                + ", controlsBgAccentDefault=" + ColorValue.toStringImpl(controlsBgAccentDefault)
                + ", buttonPrimaryBgDisabled=" + ColorValue.toStringImpl(buttonPrimaryBgDisabled)
                + ", iconPrimary=" + ColorValue.toStringImpl(iconPrimary)
                + ", iconSecondary=" + ColorValue.toStringImpl(iconSecondary)
                + ", iconContrast=" + ColorValue.toStringImpl(iconContrast)
                + ", iconWhiteConst=" + ColorValue.toStringImpl(iconWhiteConst)
                + ", buttonPrimary=" + buttonPrimary
                + ", buttonSecondary=" + buttonSecondary
                + ", textIconWhitePrimaryConst=" + ColorValue.toStringImpl(textIconWhitePrimaryConst)
                + ", textIconTertiary=" + ColorValue.toStringImpl(textIconTertiary)
                + ", textIconPrimary=" + ColorValue.toStringImpl(textIconPrimary)
                + ", textIconPrimaryInverted=" + ColorValue.toStringImpl(textIconPrimaryInverted)
                + ", textIconAccent=" + ColorValue.toStringImpl(textIconAccent)
                + ", textIconSuccess=" + ColorValue.toStringImpl(textIconSuccess)
                + ", textIconSecondary=" + ColorValue.toStringImpl(textIconSecondary)
                + ", controlsTextIconQuaternaryDefault=" + ColorValue.toStringImpl(controlsTextIconQuaternaryDefault)
                + ", skeletonLevel2=" + ColorValue.toStringImpl(skeletonLevel2) + ")";
    }
}
