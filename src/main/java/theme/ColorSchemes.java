/*
 * Defines the colors composition local and the two built-in color schemes. Unless the composer
 * skips it, provideColors settles on a dark flag and a MapColors, binds LocalColors to those
 * colors, and composes content inside that binding. darkColors and lightColors each build a new
 * MapColors on every call from values passed through ColorUtils.ofArgb.
 */
package theme;

import app.ui.ComposeColors;
import app.ui.button.VehicleTypeContent;
import app.ui.modifier.BackgroundModifiers;
import composable.ComposableLambda;
import graphics.ColorUtils;
import runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import runtime.CompositionLocal2;
import runtime.ScopeUpdate;

public abstract class ColorSchemes {
    // The default factory throws, so colors must always be provided by the theme.
    public static final CompositionLocal2 LocalColors = new CompositionLocal2(() -> {
        throw new IllegalStateException("You have to provide light/dark colors with your theme");
    });

    /**
     * The dirty bits decide both whether the body runs and whether the caller's isDarkTheme and
     * colors are kept. The caller's values survive only when bit 0 of dirty is set and the
     * composer reports its defaults as still valid. Otherwise both are replaced, starting from
     * BackgroundModifiers.isDarkTheme, and a scheme passed in is ignored.
     */
    public static final void provideColors(boolean isDarkTheme, MapColors colors,
                                           ComposableLambda content, Composer composer, int dirty) {
        // This group is closed by endRestartGroup below on both branches, so neither branch may
        // return early.
        composer.startRestartGroup(-675698764);
        int flags = dirty | 0x12;
        // When shouldExecute returns false, the body is skipped and only the group bookkeeping
        // runs.
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            composer.startDefaults();
            if ((dirty & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                isDarkTheme = BackgroundModifiers.isDarkTheme(composer);
                // With bit 0 of dirty clear, a dark result from BackgroundModifiers picks
                // darkColors(), whatever scheme the caller passed.
                colors = isDarkTheme ? darkColors() : lightColors();
            }
            composer.endDefaults();
            // The binding is made after endDefaults, so content sees the settled colors rather
            // than the argument as first passed.
            CompositionLocalKt.CompositionLocalProvider(LocalColors.provides(colors), content, composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        // The scope's block receives a VehicleTypeContent holding the settled isDarkTheme and
        // colors, the content and the original dirty value.
        if (scope != null) {
            scope.block = new VehicleTypeContent(isDarkTheme, colors, content, dirty, 2);
        }
    }

    /**
     * The arguments are positional longs, so their order must match the MapColors constructor
     * exactly; swapping two of them still compiles.
     */
    public static final MapColors darkColors() {
        long bgLevelMinus1 = ColorUtils.ofArgb(4278190080L);
        long bgLevel1 = ColorUtils.ofArgb(4279769115L);
        long bgLevel2 = ColorUtils.ofArgb(4280558633L);
        long skeletonLevel2 = ColorUtils.ofArgb(4281282359L);
        long strokeAccent = ColorUtils.ofArgb(4289755644L);
        long controlsBgAccentDefault = ColorUtils.ofArgb(4287314685L);
        long buttonPrimaryBgDisabled = ColorUtils.ofArgb(4281282359L);
        long controlsTextIconPrimaryDisabled = ColorUtils.ofArgb(4283650911L);
        long controlsTextIconPrimaryAccentDefault = ColorUtils.ofArgb(4293914613L);
        long controlsTextIconSecondaryDefault = ColorUtils.ofArgb(4288388016L);
        long iconPrimary = ColorUtils.ofArgb(4290279932L);
        long iconSecondary = ColorUtils.ofArgb(4284440429L);
        long iconContrast = ColorUtils.ofArgb(4294375161L);
        long iconWhiteConst = ColorUtils.ofArgb(4294967295L);
        long textIconAccent = ColorUtils.ofArgb(4289755644L);
        long textIconPrimary = ColorUtils.ofArgb(4294375161L);
        long textIconPrimaryInverted = ColorUtils.ofArgb(4280558633L);
        long textIconSecondary = ColorUtils.ofArgb(4288388016L);
        long textIconSuccess = ColorUtils.ofArgb(4279939686L);
        long textIconTertiary = ColorUtils.ofArgb(4284440429L);
        long textIconWhitePrimaryConst = ColorUtils.ofArgb(4294967295L);
        long controlsTextIconQuaternaryDefault = ColorUtils.ofArgb(4282861394L);
        // In both schemes the third value of each button group repeats the buttonPrimaryBgDisabled
        // literal. The fourth repeats controlsTextIconPrimaryDisabled for the primary group and
        // iconSecondary for the secondary group, so changing one of those tokens means changing
        // the matching literal here too.
        ComposeColors buttonPrimary = new ComposeColors(ColorUtils.ofArgb(4289149693L), ColorUtils.ofArgb(4294967295L), ColorUtils.ofArgb(4281282359L), ColorUtils.ofArgb(4283650911L));
        ComposeColors buttonSecondary = new ComposeColors(ColorUtils.ofArgb(4281282359L), ColorUtils.ofArgb(4290279932L), ColorUtils.ofArgb(4281282359L), ColorUtils.ofArgb(4284440429L));
        return new MapColors(bgLevelMinus1, bgLevel1, bgLevel2,
                controlsTextIconPrimaryDisabled, controlsTextIconPrimaryAccentDefault, controlsTextIconSecondaryDefault,
                strokeAccent, controlsBgAccentDefault, buttonPrimaryBgDisabled, iconPrimary, iconSecondary, iconContrast,
                iconWhiteConst, buttonPrimary, buttonSecondary, textIconWhitePrimaryConst, textIconTertiary,
                textIconPrimary, textIconPrimaryInverted, textIconAccent, textIconSuccess, textIconSecondary,
                controlsTextIconQuaternaryDefault, skeletonLevel2);
    }

    /**
     * Uses the same member order as darkColors. strokeAccent, controlsBgAccentDefault,
     * iconWhiteConst, textIconSuccess, textIconWhitePrimaryConst and the first two buttonPrimary
     * values are identical in both schemes, and every other value differs.
     */
    public static final MapColors lightColors() {
        long bgLevelMinus1 = ColorUtils.ofArgb(4294967295L);
        long bgLevel1 = ColorUtils.ofArgb(4294967295L);
        long bgLevel2 = ColorUtils.ofArgb(4294375161L);
        long skeletonLevel2 = ColorUtils.ofArgb(4294967295L);
        long strokeAccent = ColorUtils.ofArgb(4289755644L);
        long controlsBgAccentDefault = ColorUtils.ofArgb(4287314685L);
        long buttonPrimaryBgDisabled = ColorUtils.ofArgb(4294375161L);
        long controlsTextIconPrimaryDisabled = ColorUtils.ofArgb(4291940832L);
        long controlsTextIconPrimaryAccentDefault = ColorUtils.ofArgb(4280558633L);
        long controlsTextIconSecondaryDefault = ColorUtils.ofArgb(4287598499L);
        long iconPrimary = ColorUtils.ofArgb(4289149693L);
        long iconSecondary = ColorUtils.ofArgb(4291085524L);
        long iconContrast = ColorUtils.ofArgb(4279769115L);
        long iconWhiteConst = ColorUtils.ofArgb(4294967295L);
        long textIconAccent = ColorUtils.ofArgb(4287314685L);
        long textIconPrimary = ColorUtils.ofArgb(4280558633L);
        long textIconPrimaryInverted = ColorUtils.ofArgb(4294375161L);
        long textIconSecondary = ColorUtils.ofArgb(4286611603L);
        long textIconSuccess = ColorUtils.ofArgb(4279939686L);
        long textIconTertiary = ColorUtils.ofArgb(4286611603L);
        long textIconWhitePrimaryConst = ColorUtils.ofArgb(4294967295L);
        long controlsTextIconQuaternaryDefault = ColorUtils.ofArgb(4292927723L);
        ComposeColors buttonPrimary = new ComposeColors(ColorUtils.ofArgb(4289149693L), ColorUtils.ofArgb(4294967295L), ColorUtils.ofArgb(4294375161L), ColorUtils.ofArgb(4291940832L));
        ComposeColors buttonSecondary = new ComposeColors(ColorUtils.ofArgb(4294375161L), ColorUtils.ofArgb(4289149693L), ColorUtils.ofArgb(4294375161L), ColorUtils.ofArgb(4291085524L));
        return new MapColors(bgLevelMinus1, bgLevel1, bgLevel2,
                controlsTextIconPrimaryDisabled, controlsTextIconPrimaryAccentDefault, controlsTextIconSecondaryDefault,
                strokeAccent, controlsBgAccentDefault, buttonPrimaryBgDisabled, iconPrimary, iconSecondary, iconContrast,
                iconWhiteConst, buttonPrimary, buttonSecondary, textIconWhitePrimaryConst, textIconTertiary,
                textIconPrimary, textIconPrimaryInverted, textIconAccent, textIconSuccess, textIconSecondary,
                controlsTextIconQuaternaryDefault, skeletonLevel2);
    }
}
