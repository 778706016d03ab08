/*
 * Draws an animated circular progress indicator as a composable: a full-circle track in one brush
 * plus a moving arc in another, whose rotation and start and end angles come from repeating
 * animations on one shared transition. The composable stores its keyframe builders and its draw
 * lambda in the composer, hands that lambda to a canvas of fixed size, and logs which canvas
 * arguments changed between recompositions. drawArcSegment is the helper the draw lambda calls for
 * both circles. After the body, the restart scope gets a lambda that calls the composable again
 * with the same arguments.
 */
package app.mapper;

import android.util.Log;

import app.map4.ActionMapper;
import animation.AnimatedFloat;
import app.map3.AnimationSpecs;
import graphics.ColorValue;
import app.map3.SolidBrush;
import animation.Transition;
import animation.TypeConverter;
import autofill.AutofillModifiers;
import canvas.CanvasKt;
import collections.MapUtils;
import app.core7.Pair2;
import draw.DrawScope;
import draw.Stroke;
import filters.Modifier2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import graphics.DrawScopeType;
import graphics.SolidColorBrush;
import layout.SizeModifiers;
import logging.LogUtils;
import runtime.Composer;
import app.state6.ComposerEmpty;
import app.state6.ComposerEmpty2;
import runtime.ComposerHelper;
import app.state6.ScopeUpdate;
import app.media2.StringBuilderUtils;
import units.Density;
import unnamed.MapperFunction;
import app.util3.ChangeTracker;
import app.util3.CountRef;
import app.util3.FlagState;
import v4.LocalDensityKey;
import ui.window.Log2;

import java.util.Map;
import java.util.Set;

public abstract class CircularProgressIndicatorKt {
    /**
     * Diameter used both for the canvas size and, in the arc drawer, to turn stroke width into a
     * cap angle; the static block sets it to 48 - 4 * 2 = 40.
     */
    public static final float IndicatorSize;
    public static final ColorValue FastOutSlowInEasing;

    /**
     * color is the brush for the moving arc and solidColorBrush paints the full track. f is the
     * stroke width in density units and is converted to pixels for the Stroke. i carries the
     * caller's change flags, which are merged with this call's own checks.
     */
    public static final void CircularProgressIndicator(Modifier2 modifier, DrawScopeType color, float f, SolidColorBrush solidColorBrush, Composer composer, int i) {
        composer.startRestartGroup(-1958465144);
        // Each tracked argument adds one of two bits to i2: modifier 4 or 2, color 32 or 16, f 256
        // or 128, where the larger value marks a changed argument. Later tests such as (i2 & 112)
        // == 32 read these slots back.
        int i2 = i | (composer.changed(modifier) ? 4 : 2) | (composer.changed(color) ? 32 : 16) | (composer.changedFloat(f) ? 256 : 128) | (composer.changedInt(1) ? 16384 : 8192);
        // The masked flags equal 9362 when every tracked slot holds its unchanged bit.
        // shouldExecute receives that test and bit 0 of i2, and when it declines, the else branch
        // skips to the group end so the earlier output stays.
        if (composer.shouldExecute(i2 & 1, (i2 & 9363) != 9362)) {
            Density density = (Density) composer.consume(LocalDensityKey.CURRENT);
            // The width is converted with the current Density, so arc thickness follows the screen
            // density.
            Stroke stroke = new Stroke(density.toPx(f), 0.0f, 1, 0, 26);
            // All four animations below are built on this single transition.
            Transition updateTransition = AnimationSpecs.rememberTransition(0, composer, "transition");
            {
                Integer targetValue = 0;
                Integer targetValue2 = 5;
                TypeConverter FLOAT_CONVERTER = AnimationSpecs.FLOAT_CONVERTER;
                Log2 logger = SolidBrush.logger;

                // Rotation runs from 0 to 5 over 6660 ms and repeats; the arc drawer multiplies it
                // by 216 degrees.
                AnimatedFloat animateValue = AnimationSpecs.animateValue(updateTransition, targetValue, targetValue2, FLOAT_CONVERTER, AnimationSpecs.repeatable(AnimationSpecs.tween(6660, 0, logger, 2), null, 0L, 6), "current rotation", composer, 229816, 0);

                // Base rotation runs from 0 to 286 degrees every 1332 ms, repeating, and is added
                // to the arc's start angle.
                AnimatedFloat progressRotation = AnimationSpecs.animateFloat(updateTransition, 0.0f, 286.0f, AnimationSpecs.repeatable(AnimationSpecs.tween(1332, 0, logger, 2), null, 0L, 6), "base rotation", composer, 29112, 0);

                ComposerEmpty endAngleKey = ComposerEmpty2.EMPTY;
                // On first composition rememberedValue returns the EMPTY sentinel, so the keyframe
                // builder is created once and stored. Remembered slots are matched by call order,
                // so the lookups in this method must keep their order.
                Object orCreate = composer.rememberedValue();
                Object obj = endAngleKey;
                Object endAngleScope;
                if (orCreate == obj) {
                    endAngleScope = new MapperFunction(28);
                    composer.updateRememberedValue(endAngleScope);
                } else {
                    endAngleScope = orCreate;
                }

                // The end and start angles both span 0 to 290, each with its own keyframe builder,
                // and the drawer sweeps the distance between them.
                AnimatedFloat firstLineHead = AnimationSpecs.animateFloat(updateTransition, 0.0f, 290.0f, AnimationSpecs.repeatable(AnimationSpecs.keyframes((Function1) endAngleScope), null, 0L, 6), "end angle", composer, 29112, 0);

                Object key7 = composer.rememberedValue();
                Object startAngleScope;
                if (key7 == obj) {
                    startAngleScope = new MapperFunction(29);
                    composer.updateRememberedValue(startAngleScope);
                } else {
                    startAngleScope = key7;
                }

                AnimatedFloat startAngle = AnimationSpecs.animateFloat(updateTransition, 0.0f, 290.0f, AnimationSpecs.repeatable(AnimationSpecs.keyframes((Function1) startAngleScope), null, 0L, 6), "start angle", composer, 29112, 0);

                // The OR collects every input of the draw lambda. (i2 & 112) == 32 is the color
                // slot's changed bit and (i2 & 896) == 256 is the stroke width's; the remaining
                // terms check the stroke, the track brush and each animation.
                boolean changed = (i2 & 112) == 32 | composer.changedInstance(stroke) | composer.changed(solidColorBrush);
                float localStrokeWidth = f;
                boolean changed2 = changed | composer.changed(animateValue);
                boolean changed3 = changed2 | composer.changed(firstLineHead);
                boolean changed4 = changed3 | composer.changed(startAngle);
                boolean changed5 = changed4 | composer.changed(progressRotation);
                boolean changed6 = changed5 | ((i2 & 896) == 256);
                ComposerEmpty key = ComposerEmpty2.EMPTY;

                Object onDraw = composer.rememberedValue();
                // The lambda is rebuilt only when an input changed or nothing is stored yet, so an
                // unchanged indicator keeps the same lambda instance.
                if (changed6 || onDraw == key) {
                    onDraw = new IndicatorArcDrawer(solidColorBrush, stroke, animateValue, firstLineHead, startAngle, progressRotation, localStrokeWidth, color);
                    composer.updateRememberedValue(onDraw);
                }

                Pair2[] pairs = new Pair2[2];
                Function1 drawBlock = (Function1) onDraw;
                // The same autofill and size chain is built a second time for the logging map
                // below instead of being reused.
                Modifier2 semanticsModifier = AutofillModifiers.autofill(modifier, true, new ActionMapper(29));
                float indicatorSize = IndicatorSize;
                CanvasKt.Canvas(SizeModifiers.size(semanticsModifier, indicatorSize), drawBlock, composer, 0);
                pairs[0] = new Pair2("modifier", SizeModifiers.size(AutofillModifiers.autofill(modifier, true, new ActionMapper(29)), indicatorSize));
                pairs[1] = new Pair2("onDraw", drawBlock);
                // The map names each canvas argument for the change log, and each entry gets its
                // own tracker below.
                Map map = MapUtils.mapOf(pairs);

                // Debug logging of which Canvas arguments changed between recompositions
                composer.startReplaceGroup(-182171574);
                composer.startReplaceGroup(1849434622);
                Object counterValue = composer.rememberedValue();
                if (counterValue == key) {
                    // The recompose counter is created once and kept across recompositions.
                    counterValue = new CountRef();
                    composer.updateRememberedValue(counterValue);
                }
                CountRef counter = (CountRef) counterValue;
                composer.end(false);
                composer.startReplaceGroup(5004770);
                boolean counterChanged = composer.changedInstance(counter);
                Object incrementValue = composer.rememberedValue();
                if (counterChanged || incrementValue == key) {
                    incrementValue = new CounterIncrementAction(counter, 0);
                    composer.updateRememberedValue(incrementValue);
                }
                Function0 increment = (Function0) incrementValue;
                composer.end(false);
                // The increment is registered through sideEffect on each run of this body, so
                // counter.count reflects how many times the canvas call was composed.
                ComposerHelper.sideEffect(increment, composer);
                StringBuilder builder = new StringBuilder();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    String name = (String) entry.getKey();
                    Object value = entry.getValue();
                    composer.startReplaceGroup(1849434622);
                    // Trackers are remembered inside the loop, so their slots follow the map's
                    // iteration order, which must stay the same between compositions.
                    Object trackerValue = composer.rememberedValue();
                    if (trackerValue == key) {
                        trackerValue = new ChangeTracker(value);
                        composer.updateRememberedValue(trackerValue);
                    }
                    ChangeTracker tracker = (ChangeTracker) trackerValue;
                    composer.end(false);
                    // update records the new value so hasChanged can compare it with the value
                    // from the previous composition.
                    tracker.update(value);
                    if (tracker.hasChanged()) {
                        Object previous = tracker.previous;
                        Object current = tracker.current;
                        // A null value logs hash 0 instead of throwing.
                        int previousHash = previous != null ? previous.hashCode() : 0;
                        int currentHash = current != null ? current.hashCode() : 0;
                        StringBuilderUtils.appendTo(new StringBuilder("\n\t ").append(name).append(" changed: prev=[value=").append(previous)
                                .append(", hashcode = ").append(previousHash).append("], current=[value=").append(current)
                                .append(", hashcode = "), currentHash, "]", builder);
                    }
                }
                boolean loggingEnabled = FlagState.isEnabled();
                // Logs only when some argument changed and the flag is on. For example, a new
                // stroke width rebuilds onDraw, so the log shows an onDraw line with its previous
                // and current hashes.
                if (builder.length() > 0 && loggingEnabled) {
                    Log.d("RecomposeLogger",
                            "CircularProgressIndicator.kt:CircularProgressIndicator:Canvas recomposed " + counter.count
                            + " times. Reason for now:");
                    LogUtils.logLines(new StringBuilder().append((Object) builder), "\n", "RecomposeLogger");
                }
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda captures the original arguments, so a later recomposition can
            // call this method again with only a new composer.
            scopeUpdate.block = new TwoArgLambda(modifier, color, f, solidColorBrush, i);
        }
    }

    /**
     * Insets the arc by half the stroke width so the stroke stays inside the canvas. The width
     * comes from the high 32 bits of size() and is used for both axes, so the arc box is always
     * square and sized by width. Example: width 40 px and stroke 4 px give an inset of 2, a
     * top-left of (2, 2) and a 36 by 36 box.
     */
    public static final void drawArcSegment(DrawScope drawScope, float startAngle, float sweepAngle, DrawScopeType brush, Stroke stroke) {
        float strokeSize = stroke.width;
        float adjustedRadius = strokeSize / (float) 2;
        float arcSize = Float.intBitsToFloat((int) (drawScope.size() >> 32)) - ((float) 2 * adjustedRadius);
        // Offset and size are passed as packed longs, with one float's raw bits in the high half
        // and the same bits in the low half; the low half is masked to stop sign extension.
        drawScope.drawArc(brush, startAngle, sweepAngle, (((long) Float.floatToRawIntBits(adjustedRadius)) << 32) | ((long) Float.floatToRawIntBits(adjustedRadius) & 4294967295L), ((long) Float.floatToRawIntBits(arcSize) << 32) | ((long) Float.floatToRawIntBits(arcSize) & 4294967295L), stroke);
    }

    static {
        IndicatorSize = (float) 48.0 - (float) 4.0 * 2;
        FastOutSlowInEasing = new ColorValue(0.4f, 0.0f, 0.2f, 1.0f);
    }
}
