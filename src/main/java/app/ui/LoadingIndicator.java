package app.ui;

import kotlin.jvm.functions.Function1;
import app.foundation.SizeModifiers;
import app.graphics.ColorValue;
import app.locals.PlatformLocals;
import app.map3.AnimatedValue;
import app.map3.AnimationSpecs;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.InfiniteTransition;
import app.map3.KeyframeProvider;
import app.map3.KeyframeSpec;
import app.map3.SolidBrush;
import app.map4.ActionMapper;
import androidx.compose.runtime.Composer;
import app.state6.ScopeUpdate;
import app.ui.modifier.BackgroundModifiers;
import androidx.compose.ui.unit.Density;
import design.tokens.ColorPalette;
import design.tokens.PrimaryColorTokens;
import design.tokens.SizeTokens;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import draw.StrokeStyle;
import androidx.compose.ui.Modifier;
import ui.autofill.AutofillModifiers;
import unnamed.MapperFunction;

public abstract class LoadingIndicator {
    public static final float indicatorSize = SizeTokens.indicatorSize;

    public static final Easing indicatorStroke = ColorPalette.paletteColorThree;

    /**
     * Bits in defaults: 1 = modifier, 2 = color, 4 = size, 16 = strokeCap. trackColor and
     * strokeWidth are replaced by defaults whatever the caller passes.
     */
    public static final void drawIndicator(Modifier modifier, long color, float size, long trackColor, int strokeCap, float strokeWidth, Composer composer, int changed, int defaults) {


        composer.startRestartGroup(333154241);

        // Each parameter has a bit pair in $dirty. A changed value sets the higher bit (4, 32,
        // 256, 16384), an unchanged one the lower (2, 16, 128, 8192), and a defaulted one both.
        // trackColor is always marked unchanged, and strokeWidth always as defaulted.
        int $dirty = changed;
        if ((defaults & 1) != 0) {
            $dirty |= 6;
        } else if ((changed & 6) == 0) {
            $dirty |= composer.changed(modifier) ? 4 : 2;
        }
        $dirty |= (defaults & 2) == 0 && composer.changed(color) ? 32 : 16;
        if ((defaults & 4) != 0) {
            $dirty |= 384;
        } else if ((changed & 384) == 0) {
            $dirty |= composer.changed(size) ? 256 : 128;
        }
        $dirty |= 1024;
        if ((defaults & 16) != 0) {
            $dirty |= 24576;
        } else {
            $dirty |= composer.changed(strokeCap) ? 16384 : 8192;
        }
        $dirty |= 196608;

        if (composer.shouldExecute(
                $dirty & 1,
                (74899 & $dirty) != 74898)) {
            composer.startDefaults();

            // On a forced rerun with skipping off, the default block is skipped. Bits of defaulted
            // slots are cleared so they no longer read as known-unchanged.
            if ((changed & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    $dirty &= ~112;
                }
                $dirty &= ~7168;
            } else {
                if ((defaults & 1) != 0) {
                    modifier = Modifier.Companion;
                }
                if ((defaults & 2) != 0) {
                    float defaultSize = IndicatorDefaults.defaultSize;
                    color = ThemeColors.resolve(PrimaryColorTokens.INSTANCE, composer);
                    $dirty &= ~112;
                }
                if ((defaults & 4) != 0) {
                    size = IndicatorDefaults.defaultSize;
                }
                float defaultSize = IndicatorDefaults.defaultSize;
                trackColor = ColorValue.Unset;
                $dirty &= ~7168;
                strokeCap = (defaults & 16) != 0 ? IndicatorDefaults.defaultIndex : strokeCap;
                strokeWidth = IndicatorDefaults.defaultStroke;
            }

            composer.endDefaults();

            float strokePx = ((Density) composer.consume(PlatformLocals.LocalDensity)).toPx(size);


            StrokeStyle strokeStyle = new StrokeStyle(strokePx, 0f, strokeCap, 0, 26);


            InfiniteTransition infiniteTransition = AnimationSpecs.rememberInfiniteTransition(1, composer, null);


            // Three full turns (1080°) every 6000 ms, which is 180° per second.
            AnimatedValue rotation = AnimationSpecs.animateFloat(infiniteTransition, 0f, 1080f, AnimationSpecs.repeatable(AnimationSpecs.tween(6000, 0, SolidBrush.defaultEasing, 2), null, 0L, 6), null, composer, 4536, 8);


            AnimatedValue sweep = AnimationSpecs.animateFloat(infiniteTransition, 0f, 360f, AnimationSpecs.repeatable(AnimationSpecs.easingOf(new MapperFunction(14)), null, 0L, 6), null, composer, 4536, 8);


            // dashPhase runs from 0.1 up to 0.87 at 3000 ms and back to 0.1 at 6000 ms, matching
            // the rotation cycle. Only the rising half uses indicatorStroke easing.
            KeyframeSpec keyframeSpec = new KeyframeSpec();
            keyframeSpec.durationMillis = 6000;

            keyframeSpec.keyframe(0.87f, 3000).easing = indicatorStroke;
            keyframeSpec.keyframe(0.1f, 6000);

            AnimatedValue dashPhase = AnimationSpecs.animateFloat(infiniteTransition, 0.1f, 0.87f, AnimationSpecs.repeatable(new KeyframeProvider(keyframeSpec), null, 0L, 6), null, composer, 4536, 8);


            Modifier padded = SizeModifiers.padded(AutofillModifiers.autofillNode(modifier, true, new ActionMapper(29)), indicatorSize);
            // Non-short-circuit ORs so every changed() check is recorded by the composer.
            boolean invalid = (57344 & $dirty) == 16384
                    | composer.changed(dashPhase)
                    | ($dirty & 896) == 256
                    | composer.changed(rotation)
                    | composer.changed(sweep)
                    | composer.changed(trackColor)
                    | composer.changedInstance(strokeStyle)
                    | (($dirty & 112 ^ 48) > 32 && composer.changed(color) || ($dirty & 48) == 32);
            // The draw lambda is rebuilt only when an input changed or nothing has been remembered
            // yet. Otherwise the same instance is reused.
            Object it = composer.rememberedValue();
            if (invalid || it == Composer.Companion.getEmpty()) {
                it = new IndicatorContent(dashPhase, strokeCap, strokeWidth, size, rotation, sweep, trackColor, strokeStyle, color);
                composer.updateRememberedValue(it);
            }

            BackgroundModifiers.apply(padded, (Function1) it, composer, 0);

        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        // A null scope means nothing can restart this group. Otherwise the current arguments and
        // the original changed and defaults masks are stored for the rerun.
        if (endRestartGroup == null) {
            return;
        }

        endRestartGroup.block = new ModifierWrapper(
                modifier,
                color,
                size,
                trackColor,
                strokeCap,
                strokeWidth,
                changed,
                defaults);
    }

    /**
     * Fits a square arc inside the width with the stroke kept in bounds. For a width of 48 px and
     * a stroke of 4 px, the top-left is (2, 2) and the side is 44. Height is ignored, and each
     * packed long holds x in the high 32 bits and y in the low 32 bits.
     */
    public static final void drawStrokedArc(DrawScope drawScope, float startAngle, float sweepAngle, long color, StrokeStyle strokeStyle) {
        float halfStroke = strokeStyle.width / 2.0f;
        float diameter = Float.intBitsToFloat((int) (drawScope.size() >> 32)) - (2 * halfStroke);

        DrawScope.drawArc(drawScope,
            color,
            startAngle,
            sweepAngle,
            ((long) Float.floatToRawIntBits(halfStroke) << 32) | (Float.floatToRawIntBits(halfStroke) & 0xFFFFFFFFL),
            ((long) Float.floatToRawIntBits(diameter) << 32) | (Float.floatToRawIntBits(diameter) & 0xFFFFFFFFL),
            0.0f,
            strokeStyle,
            832);

    }
}
