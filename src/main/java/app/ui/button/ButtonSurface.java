package app.ui.button;

import app.adapter.AdapterFactories;
import androidx.compose.runtime.Composer;
import app.compose.ComposerEmpty;
import app.compose.EmptyMarker;
import app.compose.ScopeUpdate;
import app.density.LocalDensityKey;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import app.draw.StrokeStyle;
import androidx.compose.animation.core.Easing;
import androidx.compose.ui.Modifier;
import app.graphics.DrawModifiers;
import app.map3.AnimatedValueState;
import app.map3.AnimationSpecs;
import app.map3.CubicEasing;
import app.map3.Easings;
import androidx.compose.animation.core.InfiniteTransition;
import app.map3.ValueConverter;
import app.map4.ActionMapper;
import app.paint.ColorValue;
import app.platform.Dimens;
import app.platform.ThemeSetup;
import theme.ThemeColors;
import app.ui.SpinnerContentLambda;
import app.ui.modifier.BackgroundModifiers;
import androidx.compose.ui.unit.Density;
import app.widget.SizeModifiers;
import app.widget.SpinnerLambda;
import kotlin.jvm.functions.Function1;

public abstract class ButtonSurface {
    public static final CubicEasing pressEasing = new CubicEasing(0.4F, 0.0F, 0.2F, 1.0F);

    public static final void Button(Modifier modifier, ButtonVariant2 variant, float size, Composer composer, int changed, int defaults) {
        Modifier resolvedModifier = modifier;
        composer.startRestartGroup(1433951964);
        int modifierDefault = defaults & 1;
        int dirty = changed;
        if (modifierDefault != 0) {
            dirty |= 6;
        } else if ((changed & 6) == 0) {
            dirty |= composer.changed(modifier) ? 4 : 2;
        }
        int variantDefault = defaults & 2;
        if (variantDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.changed(variant == null ? -1 : variant.ordinal()) ? 32 : 16;
        }
        int sizeDefault = defaults & 4;
        if (sizeDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.changed(size) ? 256 : 128;
        }
        ButtonVariant2 resolvedVariant;
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            resolvedVariant = variantDefault != 0 ? ButtonVariant2.Primary : variant;
            if (sizeDefault != 0) {
                size = Dimens.SpinnerSize;
            }
            long color;
            resolvedVariant.getClass();
            switch (resolvedVariant) {
                case Primary:
                    composer.startReplaceGroup(-1985348050);
                    color = ((ThemeColors) composer.consume(ThemeSetup.localColors)).primary();
                    composer.endReplaceGroup();
                    break;
                case Secondary:
                    composer.startReplaceGroup(-1985345936);
                    color = ((ThemeColors) composer.consume(ThemeSetup.localColors)).secondary();
                    composer.endReplaceGroup();
                    break;
                case WhiteConst:
                    composer.startReplaceGroup(-1985343727);
                    color = ((ThemeColors) composer.consume(ThemeSetup.localColors)).whiteConst();
                    composer.endReplaceGroup();
                    break;
                case Danger:
                    composer.startReplaceGroup(-1985341620);
                    color = ((ThemeColors) composer.consume(ThemeSetup.localColors)).danger();
                    composer.endReplaceGroup();
                    break;
                default:
                    throw AdapterFactories.unexpectedBranch(-1985349825, composer, false);
            }
            Spinner(size, dirty & 910, 0, color, composer, resolvedModifier);
        } else {
            composer.skipToGroupEnd();
            resolvedVariant = variant;
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new PlaceableResult(resolvedModifier, resolvedVariant, size, changed, defaults);
        }
    }

    public static final void Spinner(float size, int changed, int defaults, long color, Composer composer, Modifier modifier) {
        composer.startRestartGroup(1777199465);
        int modifierDefault = defaults & 1;
        int dirty = changed;
        if (modifierDefault != 0) {
            dirty |= 6;
        } else if ((changed & 6) == 0) {
            dirty |= composer.changed(modifier) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(color) ? 32 : 16;
        }
        int sizeDefault = defaults & 4;
        if (sizeDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.changed(size) ? 256 : 128;
        }
        Modifier resolvedModifier;
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            resolvedModifier = modifierDefault != 0 ? Modifier.Companion : modifier;
            if (sizeDefault != 0) {
                size = Dimens.SpinnerSize;
            }
            float strokeWidth = size / 12;
            float arcSize = size - 2 * strokeWidth;
            long trackColor = ColorValue.SpinnerTrack;
            Density density = (Density) composer.consume(LocalDensityKey.LocalDensity);
            StrokeStyle strokeStyle = new StrokeStyle(density.toPx(strokeWidth), 0.0F, 1, 0, 26);
            InfiniteTransition transition = AnimationSpecs.rememberInfiniteTransition(1, composer, null);
            Integer rotationFrom = 0;
            Integer rotationTo = 5;
            ValueConverter intConverter = AnimationSpecs.IntConverter;
            Easing easing = Easings.Default;
            AnimatedValueState rotation = AnimationSpecs.animateValue(transition, rotationFrom, rotationTo, intConverter,
                    AnimationSpecs.repeatable(AnimationSpecs.keyframes(6660, 0, easing, 2), null, 0L, 6), null, composer, 33208, 16);
            AnimatedValueState phase = AnimationSpecs.animateFloatTo(transition, 0.0F, 286.0F, AnimationSpecs.repeatable(AnimationSpecs.keyframes(1332, 0, easing, 2), null, 0L, 6), null, composer, 4536, 8);
            Object progressKeyframes = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.Empty;
            if (progressKeyframes == empty) {
                progressKeyframes = new SpinnerLambda(9);
                composer.updateRememberedValue(progressKeyframes);
            }
            AnimatedValueState progress = AnimationSpecs.animateFloatTo(transition, 0.0F, 290.0F, AnimationSpecs.repeatable(AnimationSpecs.lambdaSpec((Function1) progressKeyframes), null, 0L, 6), null, composer, 4536, 8);
            Object offsetKeyframes = composer.rememberedValue();
            if (offsetKeyframes == empty) {
                offsetKeyframes = new SpinnerLambda(10);
                composer.updateRememberedValue(offsetKeyframes);
            }
            AnimatedValueState offset = AnimationSpecs.animateFloatTo(transition, 0.0F, 290.0F, AnimationSpecs.repeatable(AnimationSpecs.lambdaSpec((Function1) offsetKeyframes), null, 0L, 6), null, composer, 4536, 8);
            Modifier spinnerModifier = SizeModifiers.padded(
                    DrawModifiers.clickable(resolvedModifier, true, new ActionMapper(29)),
                    arcSize
            );
            boolean invalid = composer.changedInstance(strokeStyle) | composer.changed(rotation) | composer.changed(progress) |
                    composer.changed(offset) | composer.changed(phase) | composer.changed(strokeWidth) | (dirty & 112) == 32 | composer.changed(arcSize);
            Object drawer = composer.rememberedValue();
            if (invalid || drawer == empty) {
                SpinnerArcDrawer arcDrawer = new SpinnerArcDrawer(trackColor, strokeStyle, rotation, progress, offset, phase, strokeWidth, color, arcSize);
                composer.updateRememberedValue(arcDrawer);
                drawer = arcDrawer;
            }
            BackgroundModifiers.drawBehind(spinnerModifier, (Function1) drawer, composer, 0);
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new SpinnerContentLambda(resolvedModifier, color, size, changed, defaults);
        }
    }

    public static final void drawSpinnerArc(DrawScope drawScope, float startAngle, float sweepAngle, long color, StrokeStyle stroke) {
        float halfStroke = stroke.width / 2;
        int widthBits = (int) (drawScope.size() >> 32);
        float arcSize = Float.intBitsToFloat(widthBits) - 2 * halfStroke;
        // Top-left offset and arc size are each packed as two floats into one long
        DrawScope.drawArc(drawScope, color, startAngle, sweepAngle,
                (long) Float.floatToRawIntBits(halfStroke) << 32 | Float.floatToRawIntBits(halfStroke) & 0xffffffffL,
                (long) Float.floatToRawIntBits(arcSize) << 32 | Float.floatToRawIntBits(arcSize) & 0xffffffffL,
                0.0F, stroke, 832);
    }
}
