/*
 * Draws a circular loading spinner in a theme color and hooks it into Compose's restart machinery.
 * Button resolves its defaults, maps a ButtonVariant2 to a color read from ThemeSetup.localColors,
 * and hands off to Spinner. Spinner derives stroke and arc sizes, runs four values on one infinite
 * transition, and remembers a SpinnerArcDrawer that reads those values in the draw phase through
 * drawBehind. The drawer calls drawSpinnerArc once for the track and once for the moving arc. Both
 * composables register a lambda on their restart scope so Compose can re-run them with the
 * resolved arguments.
 */
package app.ui.button;

import adapters.AdapterFactories;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.animation.core.Easing;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.ProgressSemanticsKt;
import androidx.compose.runtime.State;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.InfiniteTransitionKt;
import app.map3.AnimationSpecs;
import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import kotlin.jvm.internal.IntCompanionObject;
import graphics.ColorValue;
import graphics.DrawScopes;
import app.platform.Dimens;
import app.platform.ThemeSetup;
import theme.ThemeColors;
import app.ui.SpinnerContentLambda;
import app.ui.modifier.BackgroundModifiers;
import androidx.compose.ui.unit.Density;
import layout.SizeModifiers;
import app.widget.SpinnerLambda;
import kotlin.jvm.functions.Function1;

public abstract class ButtonSurface {
    /**
     * Easing curve with control points (0.4, 0) and (0.2, 1).
     */
    public static final CubicBezierEasing pressEasing = new CubicBezierEasing(0.4F, 0.0F, 0.2F, 1.0F);

    /**
     * changed carries the caller's per-parameter change bits. In defaults, bit 1 marks modifier as
     * omitted, bit 2 variant and bit 4 size.
     */
    public static final void Button(Modifier modifier, ButtonVariant2 variant, float size, Composer composer, int changed, int defaults) {
        Modifier resolvedModifier = modifier;
        // The restart group brackets the whole body so Compose can skip it or re-run it alone;
        // every path must reach endRestartGroup below.
        composer.startRestartGroup(1433951964);
        int modifierDefault = defaults & 1;
        int dirty = changed;
        // Each parameter owns two bits of dirty: 6 for modifier, 48 for variant, 384 for size. An
        // omitted argument is marked static with both bits set, and a verdict supplied by the
        // caller is kept. Otherwise the composer compares the value and sets the higher bit (4,
        // 32, 256) if it changed or the lower one (2, 16, 128) if it did not.
        if (modifierDefault != 0) {
            dirty |= 6;
        } else if ((changed & 6) == 0) {
            dirty |= composer.changed(modifier) ? 4 : 2;
        }
        int variantDefault = defaults & 2;
        if (variantDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            // The enum is compared by ordinal, with null compared as -1 so a null variant still
            // yields an int.
            dirty |= composer.changed(variant == null ? -1 : variant.ordinal()) ? 32 : 16;
        }
        int sizeDefault = defaults & 4;
        if (sizeDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.changed(size) ? 256 : 128;
        }
        ButtonVariant2 resolvedVariant;
        // 147 keeps bit 0 plus the low bit of each pair. It equals 146 only when every parameter
        // reported unchanged or static and the force bit is clear. Example: dirty 2|16|128 = 146
        // may skip. A changed modifier gives 4|16|128 = 148, and 148 & 147 = 144, so the body
        // runs.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            // Defaults are Modifier.Companion, Primary and Dimens.SpinnerSize. These resolved
            // values, not the raw arguments, are what the restart lambda captures.
            resolvedVariant = variantDefault != 0 ? ButtonVariant2.Primary : variant;
            if (sizeDefault != 0) {
                size = Dimens.SpinnerSize;
            }
            long color;
            // A null variant that was not defaulted fails here with NullPointerException, before
            // the switch.
            resolvedVariant.getClass();
            // Each branch opens a replace group with its own key, so switching variant replaces
            // that group's slots instead of reusing the previous branch's.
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
                    // The four cases cover every ButtonVariant2 constant; any other value throws
                    // the exception built by noBranchMatched.
                    throw AdapterFactories.noBranchMatched(-1985349825, composer, false);
            }
            // 910 keeps the modifier bits (6) and the size bits (384) but clears 48. In Spinner
            // that slot describes color, so Spinner compares the color itself. defaults is 0
            // because modifier and size are already resolved here.
            Spinner(size, dirty & 910, 0, color, composer, resolvedModifier);
        } else {
            composer.skipToGroupEnd();
            resolvedVariant = variant;
        }
        // endRestartGroup can return null, in which case nothing is registered. Otherwise the
        // registered ButtonColorRenderer receives the resolved modifier, variant and size with the
        // original changed and defaults masks.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ButtonColorRenderer(resolvedModifier, resolvedVariant, size, changed, defaults));
        }
    }

    /**
     * Uses the same bit layout as Button: modifier 6, color 48, size 384. color has no default
     * bit, so only modifier (1) and size (4) can be omitted.
     */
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
            // Example: size 24 gives strokeWidth 2 and arcSize 24 - 4 = 20. arcSize becomes the
            // node's size and the drawer's size, and strokeWidth becomes its gap.
            float strokeWidth = size / 12;
            float arcSize = size - 2 * strokeWidth;
            long trackColor = ColorValue.TRANSPARENT;
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            // The dp stroke width is converted to pixels with the current LocalDensity, so the
            // line thickness follows screen density.
            Stroke strokeStyle = DrawScopes.stroke(DrawScopes.toPx(density, strokeWidth), 1);
            // One infinite transition drives all four animated values, so they share a single
            // clock.
            InfiniteTransition transition = InfiniteTransitionKt.rememberInfiniteTransition(null, composer, 0, 1);
            Integer rotationFrom = 0;
            Integer rotationTo = 5;
            TwoWayConverter intConverter = VectorConvertersKt.getVectorConverter(IntCompanionObject.INSTANCE);
            Easing easing = EasingKt.getLinearEasing();
            // rotation steps through the integers 0 to 5 linearly over 6660 ms, which is five
            // times the 1332 ms phase cycle; the drawer turns each step into a multiple of 216
            // degrees.
            State rotation = InfiniteTransitionKt.animateValue(transition, rotationFrom, rotationTo, intConverter,
                    AnimationSpecs.repeatable(AnimationSpecKt.tween(6660, 0, easing), null, 0L, 6), null, composer, 33208, 16);
            // phase runs linearly from 0 to 286 every 1332 ms and is added straight into the arc's
            // start angle.
            State phase = InfiniteTransitionKt.animateFloat(transition, 0.0F, 286.0F, AnimationSpecs.repeatable(AnimationSpecKt.tween(1332, 0, easing), null, 0L, 6), null, composer, 4536, 8);
            // Each keyframe builder is created only while its slot is empty and is then reused on
            // later recompositions. These rememberedValue reads must keep their order because
            // slots are matched by position.
            Object progressKeyframes = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (progressKeyframes == empty) {
                progressKeyframes = new SpinnerLambda(9);
                composer.updateRememberedValue(progressKeyframes);
            }
            // progress and offset both span 0 to 290, but their timing comes from the two
            // remembered keyframe builders. The drawer uses their difference as the sweep and adds
            // offset to the start angle.
            State progress = InfiniteTransitionKt.animateFloat(transition, 0.0F, 290.0F, AnimationSpecs.repeatable(AnimationSpecKt.keyframes((Function1) progressKeyframes), null, 0L, 6), null, composer, 4536, 8);
            Object offsetKeyframes = composer.rememberedValue();
            if (offsetKeyframes == empty) {
                offsetKeyframes = new SpinnerLambda(10);
                composer.updateRememberedValue(offsetKeyframes);
            }
            State offset = InfiniteTransitionKt.animateFloat(transition, 0.0F, 290.0F, AnimationSpecs.repeatable(AnimationSpecKt.keyframes((Function1) offsetKeyframes), null, 0L, 6), null, composer, 4536, 8);
            // progressSemantics exposes the node to accessibility as a progress indicator, and the
            // node is sized to arcSize rather than size.
            Modifier spinnerModifier = SizeModifiers.size(
                    ProgressSemanticsKt.progressSemantics(resolvedModifier),
                    arcSize
            );
            // The drawer is rebuilt when the stroke instance, any State object, the stroke width,
            // the arc size or the color changed. (dirty & 112) == 32 means the color slot reported
            // a change. Using | instead of || makes every changed call run, which keeps the
            // composer's slot reads aligned. State objects are compared, not their values, so
            // animation frames do not rebuild the drawer.
            boolean invalid = composer.changedInstance(strokeStyle) | composer.changed(rotation) | composer.changed(progress) |
                    composer.changed(offset) | composer.changed(phase) | composer.changed(strokeWidth) | (dirty & 112) == 32 | composer.changed(arcSize);
            Object drawer = composer.rememberedValue();
            if (invalid || drawer == empty) {
                SpinnerArcDrawer arcDrawer = new SpinnerArcDrawer(trackColor, strokeStyle, rotation, progress, offset, phase, strokeWidth, color, arcSize);
                composer.updateRememberedValue(arcDrawer);
                drawer = arcDrawer;
            }
            // drawBehind runs the drawer in the draw phase, where each frame reads the current
            // State values.
            BackgroundModifiers.drawBehind(spinnerModifier, (Function1) drawer, composer, 0);
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        // As in Button, the restart lambda keeps the original changed and defaults masks together
        // with the resolved modifier, color and size.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new SpinnerContentLambda(resolvedModifier, color, size, changed, defaults));
        }
    }

    /**
     * Draws an open arc (useCenter false) with the given start and sweep in degrees. The arc sits
     * inside a square taken from the draw area's width, inset by half the stroke so the stroke's
     * outer edge meets the bounds.
     */
    public static final void drawSpinnerArc(DrawScope drawScope, float startAngle, float sweepAngle, long color, Stroke stroke) {
        float halfStroke = stroke.getWidth() / 2;
        // The packed draw size holds width in the upper 32 bits and height in the lower. Only
        // width is read, so a non-square area still gets a square arc sized by its width.
        int widthBits = (int) (DrawScopes.size(drawScope) >> 32);
        // Example: width 40 px with a 4 px stroke gives halfStroke 2 and arcSize 36. The arc's box
        // spans 2 to 38, and the stroke covers 0 to 40.
        float arcSize = Float.intBitsToFloat(widthBits) - 2 * halfStroke;
        // Top-left offset and arc size are each packed as two floats into one long
        DrawScopes.drawArc(drawScope, color, startAngle, sweepAngle, false,
                (long) Float.floatToRawIntBits(halfStroke) << 32 | Float.floatToRawIntBits(halfStroke) & 0xffffffffL,
                (long) Float.floatToRawIntBits(arcSize) << 32 | Float.floatToRawIntBits(arcSize) & 0xffffffffL,
                0.0F, stroke, 832);
    }
}
