/*
 * Draws a small round indicator as a Compose composable and holds the size constants it uses.
 * progressIndicator records in $dirty which parameters changed and fills in the defaulted ones. It
 * then draws either a fixed-size circle when small is true, or an animated circle whose inset and
 * color tween toward targets chosen by clickable and animate. Finally it registers a
 * ProgressIndicatorWrapper with the resolved values, so the same call can be run again.
 */
package app.ui.button;

import app.platform.ThemeSetup;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import filters.GraphicsValues;
import app.ui.DrawBorderLambda;
import app.ui.modifier.BackgroundModifiers;
import graphics.ColorValue;
import theme.ThemeColors;
import layout.LayoutFacade;
import layout.SizeModifiers;
import app.media.session.AppHelpers;
import androidx.compose.ui.semantics.Role;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import app.ui.modifier.ModifierValues;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

public abstract class VehicleProgressIndicator {
    /**
     * Sizes fed to the size, padding and inset calculations below. MediumSize (22) is the required
     * outer size of the animated form. ExtraLargeSize (48) is the touch size when onClick is set,
     * LargeSize (20) is the circle of the small form, and half of SmallSize is the animated inset.
     */
    public static final float LargeSize;
    public static final float MediumSize;
    public static final float SmallSize;
    public static final float StrokeWidth;
    public static final float ExtraLargeSize;

    static {
        SmallSize = (float) 12.0;
        StrokeWidth = (float) 2.0;
        MediumSize = (float) 22.0;
        LargeSize = (float) 20.0;
        ExtraLargeSize = (float) 48.0;
    }

    /**
     * Draws either a plain circle (small) or an animated circle whose inset and color follow
     * clickable. $default bits 2, 4, 8, 16, 32 and 64 mean onClick, modifier, animate, small,
     * backgroundColor and foregroundColor take their defaults.
     */
    public static final void progressIndicator(boolean clickable, Function0 onClick, Modifier modifier, boolean animate, boolean small, long backgroundColor, long foregroundColor, Composer composer, int $changed, int $default) {
        composer.startRestartGroup(-43144918);
        // $dirty keeps three bits per parameter, starting at bit 1. The higher of each parameter's
        // two low bits means changed and the lower means unchanged, and a defaulted parameter gets
        // both set (for example, 48 for onClick).
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composerChanged(composer, clickable) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        Function0 function0 = onClick;
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        Modifier modifier2 = modifier;
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= composer.changed(animate) ? 2048 : 1024;
        }
        if (($default & 16) != 0) {
            $dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            $dirty |= composer.changed(small) ? 16384 : 8192;
        }
        // A defaulted color is marked unchanged in $dirty, because the defaults block below sets
        // it from the theme; a color the caller passes is compared like the other parameters.
        if (($changed & 196608) == 0) {
            $dirty |= (($default & 32) == 0 && composer.changed(backgroundColor)) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            $dirty |= (($default & 64) == 0 && composer.changed(foregroundColor)) ? 1048576 : 524288;
        }
        // 599186 has only each parameter's lower (unchanged) bit set, and the mask adds bit 0. The
        // check is true when any parameter changed or bit 0 is set. Example: if clickable changed,
        // bit 2 is set instead of bit 1, so the masked value differs and the body runs. Defaulted
        // parameters count as unchanged.
        if (composer.shouldExecute(($dirty & 599187) != 599186, $dirty & 1)) {
            composer.startDefaults();
            Modifier modifier$iv = Modifier.Companion;
            // When bit 0 is set and the defaults are still valid, the defaults group is skipped
            // and the values passed in are kept; otherwise each parameter whose $default bit is
            // set is replaced.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                if (($default & 2) != 0) {
                    function0 = null;
                }
                if (($default & 4) != 0) {
                    modifier2 = modifier$iv;
                }
                if (($default & 8) != 0) {
                    animate = true;
                }
                if (($default & 16) != 0) {
                    small = false;
                }
                // A color comes from the theme only when its $default bit (32 or 64) is set
                ProvidableCompositionLocal localKey$iv = ThemeSetup.localColors;
                if (($default & 32) != 0) {
                    backgroundColor = ((ThemeColors) composer.consume(localKey$iv)).activeColor();
                }
                if (($default & 64) != 0) {
                    foregroundColor = ((ThemeColors) composer.consume(localKey$iv)).inactiveColor();
                }
            }
            composer.endDefaults();
            float mediumSize = MediumSize;
            float extraLargeSize = ExtraLargeSize;
            if (small) {
                // Plain circular placeholder (the app's shimmer in a circle) instead of the animated indicator
                composer.startReplaceableGroup(-1134683835);
                float size = LargeSize;
                // With onClick set, the padding is (48 - 20) / 2 = 14 per side, giving a 48 box
                // around the 20 circle; without it, the padding is (22 - 20) / 2 = 1, giving 22.
                LayoutFacade.spacer(composer, AppHelpers.withColorFilter(SizeModifiers.size(LayoutFacade.padding(modifier2, (function0 != null ? extraLargeSize - size : mediumSize - size) / 2), size), RoundedCornerShapeKt.getCircleShape()));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-1134363636);
                // The inset tweens over 100 ms to 6 (half of SmallSize) while clickable is true,
                // and to 0 otherwise.
                State progressAnimationDp = GraphicsValues.animateDp(clickable ? SmallSize / 2 : 0, AnimationSpecKt.tween(100, 0, EasingKt.getFastOutSlowInEasing()), composer, 0);
                long itVal$iv;
                // backgroundColor is the target only when both animate and clickable are true;
                // every other combination shows foregroundColor.
                if (animate && clickable) {
                    itVal$iv = backgroundColor;
                } else {
                    itVal$iv = foregroundColor;
                }
                State colorAnimationLong;
                // Without animation, the color is still wrapped in a State through
                // rememberUpdatedState, so the draw lambda reads a State in both cases; the two
                // branches use distinct group keys.
                if (animate) {
                    composer.startReplaceableGroup(561211833);
                    colorAnimationLong = GraphicsValues.animateColor(itVal$iv, AnimationSpecKt.tween(100, 0, EasingKt.getFastOutSlowInEasing()), composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceableGroup(561306600);
                    colorAnimationLong = SnapshotStateKt.rememberUpdatedState(ColorValue.of(itVal$iv), composer, 0);
                    composer.endReplaceGroup();
                }
                // Selection handling with a radio-button role is attached only when onClick is
                // non-null; otherwise the empty Modifier is used.
                Modifier click = function0 != null ? ModifierValues.selectable(modifier$iv, clickable, animate, GraphicsValues.radioButtonRole(), function0) : modifier$iv;
                // The caller's modifier, an optional 48 size and the click modifier are centred by
                // wrapContentSize, then forced to exactly 22 by requiredSize.
                Modifier modifier2$iv = SizeModifiers.requiredSize(SizeModifiers.wrapContentSize(modifier2.then(function0 != null ? SizeModifiers.size(modifier$iv, extraLargeSize) : modifier$iv).then(click), Alignment.Companion.getCenter(), 2), mediumSize);
                // The draw lambda is rebuilt only when composer.changed reports either State as
                // changed, or when no value has been remembered yet.
                boolean invalid$iv = composer.changed(colorAnimationLong) | composer.changed(progressAnimationDp);
                Object it$iv5 = composer.rememberedValue();
                if (invalid$iv || it$iv5 == Composer.Companion.getEmpty()) {
                    it$iv5 = new DrawBorderLambda(colorAnimationLong, progressAnimationDp, 1);
                    composer.updateRememberedValue(it$iv5);
                }
                BackgroundModifiers.canvas(modifier2$iv, (Function1) it$iv5, composer, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The wrapper receives the resolved parameter values together with the caller's original
        // $changed and $default, not $dirty; nothing is registered when endRestartGroup returns
        // null.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ProgressIndicatorWrapper(clickable, function0, modifier2, animate, small, backgroundColor, foregroundColor, $changed, $default));
        }
    }

    private static boolean $composerChanged(Composer composer, boolean value) {
        return composer.changed(value);
    }
}
