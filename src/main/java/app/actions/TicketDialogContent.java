/*
 * Renders one of three composable dialog bodies, chosen by the variant field that each constructor
 * fixes: 0, 1 or 2. invoke follows the Compose calling pattern: it unpacks the scope, Composer and
 * changed-flags arguments, skips the whole body when the Composer allows it, and otherwise emits
 * UI. Variants 0 and 1 each open a horizontally centered column node, emit an image, texts and two
 * full-width buttons inside it, then close the node. Variant 2 emits one clipped progress
 * indicator bound to a DialogData's checked state. Every click handler is wrapped, stored in the
 * Composer's remembered slots and rebuilt only when its inputs change, and variant 0's vector
 * illustration is built once and kept in a shared static field.
 */
package app.actions;


import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.graphics.Brush;
import graphics.ColorUtils;
import graphics.ColorValue;
import graphics.SolidColorBrush;

import theme.ThemeColors;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.ColumnScope;
import layout.ContentScope;
import layout.LayoutFacade;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import layout.SizeModifiers;

import app.ui.button.ButtonKt;
import app.ui.button.ButtonSize;
import app.ui.button.ButtonStyle;
import app.ui.button.ChipsKt;
import app.ui.button.VehicleProgressIndicator;

import app.net.headers.HashCombine;

import androidx.compose.runtime.Composer;
import app.state6.ComposerUpdater;
import app.state6.CompositionLocal2;

import org.jetbrains.compose.resources.DrawableResource;
import app.core.ReputationRating;

import androidx.compose.ui.text.TextStyle;

import painting.TextItem;

import app.ui.screens.DelegatingAction;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

import app.tax.util.AppUtils;

import vectors.ContentNode;
import vectors.VectorDefaults;
import vectors.VectorPainterBuilder;

import gradients.LinearGradients;

import org.jetbrains.compose.resources.StringResourcesKt;

import shapes.Colors;

import app.typography.ThemeHolder;

import app.ui7.ActionTask;

import illustrations.IconSet;

import locals.Bundle2;

import models.DialogData;

import paths.ServiceLocator;

import moving.ActionKind;

import kotlin.Function;
import app.core7.Pair2;
import kotlin.Unit;

import kotlin.collections.EmptyList;

import app.clientcode.DispatchingFunction0;

import app.platform.ThemeSetup;

import spacing.HashUtils;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Modifier;

import node.NodeFields;

import unnamed.PathCommands;

import app.ui.modifier.BackgroundModifiers;

import app.label.ActionType;
import app.label.ErrorCode;

import clipping.Brushes;

/**
 * Acts as a three-argument composable lambda (scope, Composer, changed flags) whose behaviour is
 * picked by variant; the constructor used decides which casts in invoke will succeed.
 */
public final class TicketDialogContent implements Function3 {

    /**
     * Selects the branch in invoke: 0 and 1 build column dialogs, and 2 reaches the default
     * branch; the constructors set only these three values.
     */
    public final int variant;

    /**
     * A Function0 run by the first button in variants 0 and 1, and the DialogData passed to the
     * toggle in variant 2; invoke casts it by variant, so a mismatched type fails with
     * ClassCastException.
     */
    public final Object payload;

    /**
     * Passed to the create button in variant 0, picks between the partner and regular title in
     * variant 1, and is forwarded to the progress indicator in variant 2.
     */
    public final boolean primaryFlag;

    /**
     * The second callback: a Function0 for the cancel button in variants 0 and 1, and a Function1
     * given to the toggle action in variant 2.
     */
    public final Function callback;

    /**
     * Passed to the cancel button in variant 0, the confirm button in variant 1 and the progress
     * indicator in variant 2.
     */
    public final boolean secondaryFlag;

    /**
     * Builds variant 0; onCreate becomes payload and onCancel becomes callback, and the two flags
     * keep their own fields.
     */
    public TicketDialogContent(Function0 onCreate, boolean primaryFlag, Function0 onCancel, boolean secondaryFlag) {
        this.variant = 0;
        this.payload = onCreate;
        this.primaryFlag = primaryFlag;
        this.callback = onCancel;
        this.secondaryFlag = secondaryFlag;
    }

    /**
     * Returns Unit in every branch; the UI is produced only as a side effect on the Composer
     * passed as the second argument.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        int variant = this.variant;
        Modifier.Companion modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        // Sentinel compared by identity with rememberedValue() to detect a slot that has not
        // stored anything yet on first composition.
        Object empty = Composer.Companion.getEmpty();
        Function callbackValue = this.callback;
        Object payloadValue = this.payload;
        // Any variant other than 0 or 1 reaches the default branch, which expects the variant 2
        // payload types.
        switch (variant) {
            case 0: {
                Function0 onCreate = (Function0) payloadValue;
                Function0 onCancel = (Function0) callbackValue;
                ContentScope scope = (ContentScope) scopeArg;
                Composer composer = (Composer) composerArg;
                // Unboxing a null flags argument would throw NullPointerException, and a
                // non-Integer value would throw ClassCastException.
                int changedFlags = (Integer) flagsArg;
                // Throws NullPointerException when the scope argument is null and has no other
                // effect, so a missing scope fails before anything is emitted.
                scope.getClass();
                // The first argument is false only when bits 0 and 4 of the flags read exactly
                // 0x10; for example flags 16 give (false, 0) and the Composer may skip, while 17
                // give (true, 1) and force execution; when skipped, the previous output is kept
                // through skipToGroupEnd.
                if (composer.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
                    Alignment alignment = Alignment.Companion.getCenterHorizontally();
                    // Top arrangement with center-horizontal alignment stacks the children
                    // downward, each centered across the column width.
                    RowMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.top, alignment, composer, 48);
                    // Long.hashCode folds the 64-bit composite key into an int by XOR-ing its
                    // upper and lower 32 bits, the form the node's key-hash setter takes.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    Bundle2 localMap = composer.getCurrentCompositionLocalMap();
                    Modifier.Companion companion = Modifier.Companion;
                    // Resolves any composed parts of the plain modifier against this Composer
                    // before it is attached to the node.
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, companion);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Opens the column node; every element emitted until endNode becomes its
                    // child, so startNode and endNode must stay paired on this path.
                    composer.startNode();
                    // On first composition a new node is created from the factory; on
                    // recomposition the existing node at this position is reused instead.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, resolved locals, key hash and modifier are written to
                    // the node here, before any child is emitted.
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Integer integer = hashCode;
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
                    ComposerUpdater.updateKeyHash(composer, NodeFields.init);
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    Float one = 1.0F;
                    Float zero = 0.0F;
                    // AppUtils.cachedVector is static, so the illustration built here is shared by
                    // every instance and every later composition.
                    ContentNode icon = AppUtils.cachedVector;
                    // The illustration is built once and cached for later compositions.
                    if (icon == null) {
                        // The same 73 by 72 values are given for the size and the viewport, so the
                        // path coordinates below are used as they stand.
                        VectorPainterBuilder builder = new VectorPainterBuilder("_72", (float) 73.0, (float) 72.0, 73.0F, 72.0F, 0L, 0, false, 224);
                        int fillType = VectorDefaults.defaultFillType;
                        // A group with scale 1, no rotation or translation and an empty clip list
                        // leaves all four paths at their own coordinates; endGroup closes it after
                        // the last path.
                        builder.addGroup("", 0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 0.0F, 0.0F, EmptyList.INSTANCE);
                        // Two-stop gradient: the first color at offset 0 and the second at offset
                        // 1, the boxed zero and one created above.
                        Pair2[] bodyStops = new Pair2[2];
                        long bodyStartColor = ColorUtils.ofArgb(4294951470L);
                        ColorValue bodyStart = new ColorValue(bodyStartColor);
                        bodyStops[0] = new Pair2(zero, bodyStart);
                        long bodyEndColor = ColorUtils.ofArgb(4294941245L);
                        ColorValue bodyEnd = new ColorValue(bodyEndColor);
                        bodyStops[1] = new Pair2(one, bodyEnd);
                        // Each point packs two floats into one long: x's raw bits shifted into the
                        // upper 32 bits and y's bits masked into the lower 32, so the start point
                        // here is (38.203, 28.306) and the end (59.903, 82.713).
                        Brush bodyBrush = LinearGradients.linearGradient(bodyStops,
                                (long) Float.floatToRawIntBits(38.203F) << 32
                                | Float.floatToRawIntBits(28.306F) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(59.903F) << 32
                                | Float.floatToRawIntBits(82.713F) & 0xffffffffL, 8);
                        PathCommands bodyPath = ServiceLocator.startLine(69.849F, 62.218F, 59.63F, 38.086F);
                        bodyPath.curveTo(58.568F, 35.512F, 55.586F, 34.247F, 52.991F, 35.296F);
                        bodyPath.curveTo(52.097F, 35.636F, 51.334F, 36.241F, 50.79F, 36.985F);
                        bodyPath.lineTo(34.925F, 58.092F);
                        bodyPath.curveTo(33.558F, 60.51F, 34.448F, 63.603F, 36.91F, 64.965F);
                        bodyPath.curveTo(37.404F, 65.224F, 37.942F, 65.417F, 38.492F, 65.519F);
                        bodyPath.lineTo(64.643F, 68.73F);
                        bodyPath.curveTo(65.992F, 68.823F, 67.296F, 68.391F, 68.328F, 67.513F);
                        bodyPath.curveTo(69.361F, 66.631F, 69.984F, 65.398F, 70.076F, 64.061F);
                        bodyPath.curveTo(70.11F, 63.489F, 70.052F, 62.926F, 69.849F, 62.218F);
                        bodyPath.close();
                        // The body shape is filled with the gradient brush at full alpha 1.0 and
                        // no stroke.
                        VectorPainterBuilder.addPath(builder, bodyPath.nodes, 0, bodyBrush, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F, 14336);
                        // A single solid color brush, so this shape has no gradient.
                        SolidColorBrush markBrush = new SolidColorBrush(ColorUtils.ofArgb(4294967295L));
                        // Two closed contours in one path: a small loop around roughly (52.5,
                        // 59.4), then an elongated shape from y 44.5 to 54.1.
                        PathCommands markPath = ServiceLocator.startAt(52.749F, 57.585F);
                        markPath.curveTo(53.766F, 57.71F, 54.492F, 58.632F, 54.369F, 59.638F);
                        markPath.curveTo(54.243F, 60.667F, 53.313F, 61.409F, 52.296F, 61.284F);
                        markPath.curveTo(51.278F, 61.159F, 50.534F, 60.213F, 50.657F, 59.207F);
                        markPath.curveTo(50.782F, 58.196F, 51.732F, 57.46F, 52.749F, 57.585F);
                        markPath.close();
                        markPath.moveTo(54.366F, 44.484F);
                        markPath.curveTo(55.383F, 44.609F, 56.109F, 45.527F, 55.985F, 46.537F);
                        markPath.lineTo(55.256F, 52.479F);
                        markPath.curveTo(55.132F, 53.487F, 54.203F, 54.228F, 53.186F, 54.103F);
                        markPath.curveTo(52.168F, 53.978F, 51.424F, 53.032F, 51.548F, 52.024F);
                        markPath.lineTo(52.277F, 46.082F);
                        markPath.curveTo(52.401F, 45.072F, 53.349F, 44.359F, 54.366F, 44.484F);
                        markPath.close();
                        // Added after the body path, so it is drawn on top of it.
                        VectorPainterBuilder.addPath(builder, markPath.nodes, 0, markBrush, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F, 14336);
                        Pair2[] bubbleStops = new Pair2[2];
                        long bubbleStartColor = ColorUtils.ofArgb(2835326808L);
                        ColorValue bubbleStart = new ColorValue(bubbleStartColor);
                        bubbleStops[0] = new Pair2(zero, bubbleStart);
                        long bubbleEndColor = ColorUtils.ofArgb(4294948096L);
                        ColorValue bubbleEnd = new ColorValue(bubbleEndColor);
                        bubbleStops[1] = new Pair2(one, bubbleEnd);
                        // Same packing as the body gradient: the start is (3.843, 11.552) and the
                        // end (62.685, 19.696).
                        Brush bubbleBrush = LinearGradients.linearGradient(bubbleStops,
                                (long) Float.floatToRawIntBits(3.843F) << 32
                                | Float.floatToRawIntBits(11.552F) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(62.685F) << 32
                                | Float.floatToRawIntBits(19.696F) & 0xffffffffL, 8);
                        // The outer contour spans x 1.594 to 55.567 and y 0.72 to about 54.9; the
                        // three loops that follow sit inside it near y 27.9, centred at x 40.968,
                        // 28.526 and 16.084.
                        PathCommands bubblePath = ServiceLocator.startAt(1.594F, 27.84F);
                        bubblePath.curveTo(1.594F, 13.575F, 12.955F, 0.72F, 28.634F, 0.72F);
                        bubblePath.curveTo(43.963F, 0.72F, 55.567F, 13.33F, 55.567F, 27.758F);
                        bubblePath.curveTo(55.567F, 44.491F, 41.966F, 54.878F, 28.58F, 54.878F);
                        bubblePath.curveTo(24.154F, 54.878F, 19.246F, 53.684F, 15.306F, 51.352F);
                        bubblePath.curveTo(13.927F, 50.511F, 12.766F, 49.888F, 11.282F, 50.376F);
                        bubblePath.lineTo(5.831F, 52.003F);
                        bubblePath.curveTo(4.454F, 52.437F, 3.213F, 51.352F, 3.618F, 49.888F);
                        bubblePath.lineTo(5.426F, 43.813F);
                        bubblePath.curveTo(5.723F, 42.972F, 5.669F, 42.077F, 5.237F, 41.372F);
                        bubblePath.curveTo(2.916F, 37.087F, 1.594F, 32.396F, 1.594F, 27.84F);
                        bubblePath.close();
                        bubblePath.moveTo(40.968F, 31.339F);
                        bubblePath.curveTo(39.052F, 31.339F, 37.514F, 29.766F, 37.514F, 27.868F);
                        bubblePath.curveTo(37.514F, 25.942F, 39.052F, 24.396F, 40.968F, 24.396F);
                        bubblePath.curveTo(42.884F, 24.396F, 44.422F, 25.942F, 44.422F, 27.868F);
                        bubblePath.curveTo(44.422F, 29.766F, 42.884F, 31.339F, 40.968F, 31.339F);
                        bubblePath.close();
                        bubblePath.moveTo(25.072F, 27.841F);
                        bubblePath.curveTo(25.072F, 29.766F, 26.61F, 31.312F, 28.526F, 31.339F);
                        bubblePath.curveTo(30.442F, 31.339F, 31.98F, 29.766F, 31.98F, 27.868F);
                        bubblePath.curveTo(31.98F, 25.942F, 30.442F, 24.396F, 28.526F, 24.396F);
                        bubblePath.curveTo(26.637F, 24.369F, 25.072F, 25.942F, 25.072F, 27.841F);
                        bubblePath.close();
                        bubblePath.moveTo(12.63F, 27.868F);
                        bubblePath.curveTo(12.63F, 29.766F, 14.195F, 31.339F, 16.084F, 31.339F);
                        bubblePath.curveTo(18.0F, 31.312F, 19.538F, 29.766F, 19.538F, 27.868F);
                        bubblePath.curveTo(19.538F, 25.942F, 18.0F, 24.396F, 16.084F, 24.396F);
                        bubblePath.curveTo(14.168F, 24.396F, 12.63F, 25.942F, 12.63F, 27.868F);
                        bubblePath.close();
                        // Unlike the first two paths, this one passes 1 instead of 0 before the
                        // brush and an alpha of 0.6, so it is drawn partly transparent.
                        VectorPainterBuilder.addPath(builder, bubblePath.nodes, 1, bubbleBrush, 0.6F, null, 1.0F, 0.0F, 0, 0, 4.0F, 14336);
                        Pair2[] outlineStops = new Pair2[2];
                        long outlineStartColor = ColorUtils.ofArgb(4294967295L);
                        ColorValue outlineStart = new ColorValue(outlineStartColor);
                        outlineStops[0] = new Pair2(zero, outlineStart);
                        long outlineEndColor = ColorUtils.ofArgb(4294944600L);
                        ColorValue outlineEnd = new ColorValue(outlineEndColor);
                        outlineStops[1] = new Pair2(one, outlineEnd);
                        // Gradient runs backwards across the shape: from (57.62, 54.904) to
                        // (8.624, 3.286).
                        Brush outlineBrush = LinearGradients.linearGradient(outlineStops,
                                (long) Float.floatToRawIntBits(57.62F) << 32
                                | Float.floatToRawIntBits(54.904F) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(8.624F) << 32
                                | Float.floatToRawIntBits(3.286F) & 0xffffffffL, 8);
                        // The first contour follows the bubble's outer edge; the next starts at
                        // (4.31, 50.086) and runs 0.72 inside it, for example the top point moves
                        // from y 0.72 to 1.44, giving a ring 0.72 wide.
                        PathCommands outlinePath = ServiceLocator.startLine(5.831F, 52.003F, 11.282F, 50.376F);
                        outlinePath.curveTo(12.766F, 49.888F, 13.927F, 50.511F, 15.306F, 51.352F);
                        outlinePath.curveTo(19.246F, 53.684F, 24.154F, 54.878F, 28.58F, 54.878F);
                        outlinePath.curveTo(41.966F, 54.878F, 55.567F, 44.491F, 55.567F, 27.758F);
                        outlinePath.curveTo(55.567F, 13.33F, 43.963F, 0.72F, 28.634F, 0.72F);
                        outlinePath.curveTo(12.955F, 0.72F, 1.594F, 13.575F, 1.594F, 27.84F);
                        outlinePath.curveTo(1.594F, 32.396F, 2.916F, 37.087F, 5.237F, 41.372F);
                        outlinePath.curveTo(5.669F, 42.077F, 5.723F, 42.972F, 5.426F, 43.813F);
                        outlinePath.lineTo(3.618F, 49.888F);
                        outlinePath.curveTo(3.213F, 51.352F, 4.454F, 52.437F, 5.831F, 52.003F);
                        outlinePath.close();
                        outlinePath.moveTo(4.31F, 50.086F);
                        outlinePath.curveTo(4.178F, 50.571F, 4.324F, 50.923F, 4.546F, 51.129F);
                        outlinePath.curveTo(4.776F, 51.342F, 5.157F, 51.46F, 5.614F, 51.316F);
                        outlinePath.lineTo(5.619F, 51.315F);
                        outlinePath.lineTo(11.067F, 49.689F);
                        outlinePath.curveTo(12.892F, 49.093F, 14.32F, 49.908F, 15.676F, 50.735F);
                        outlinePath.curveTo(19.493F, 52.993F, 24.271F, 54.158F, 28.58F, 54.158F);
                        outlinePath.curveTo(41.623F, 54.158F, 54.847F, 44.041F, 54.847F, 27.758F);
                        outlinePath.curveTo(54.847F, 13.709F, 43.546F, 1.44F, 28.634F, 1.44F);
                        outlinePath.curveTo(13.38F, 1.44F, 2.314F, 13.945F, 2.314F, 27.84F);
                        outlinePath.curveTo(2.314F, 32.253F, 3.594F, 36.822F, 5.862F, 41.014F);
                        outlinePath.curveTo(6.411F, 41.923F, 6.459F, 43.034F, 6.111F, 44.035F);
                        HashCombine.lineCloseMove(outlinePath, 4.31F, 50.086F, 28.521F, 32.059F);
                        // Each dot gets the same kind of ring: for the dot at x 40.968 the outer
                        // loop spans 36.793 to 45.142 and the inner 37.514 to 44.422, 0.72 in on
                        // each side.
                        outlinePath.lineTo(28.516F, 32.059F);
                        outlinePath.curveTo(26.209F, 32.026F, 24.352F, 30.162F, 24.352F, 27.841F);
                        outlinePath.curveTo(24.352F, 25.552F, 26.233F, 23.646F, 28.531F, 23.677F);
                        outlinePath.curveTo(30.846F, 23.679F, 32.701F, 25.55F, 32.701F, 27.868F);
                        outlinePath.curveTo(32.701F, 30.157F, 30.847F, 32.059F, 28.526F, 32.059F);
                        HashCombine.horizontalCloseMove(outlinePath, 28.521F, 28.526F, 24.396F);
                        outlinePath.curveTo(26.637F, 24.369F, 25.072F, 25.942F, 25.072F, 27.841F);
                        outlinePath.curveTo(25.072F, 29.766F, 26.61F, 31.312F, 28.526F, 31.339F);
                        outlinePath.curveTo(30.442F, 31.339F, 31.98F, 29.766F, 31.98F, 27.868F);
                        outlinePath.curveTo(31.98F, 25.942F, 30.442F, 24.396F, 28.526F, 24.396F);
                        outlinePath.close();
                        outlinePath.moveTo(16.089F, 32.059F);
                        outlinePath.horizontalLineTo(16.084F);
                        outlinePath.curveTo(13.794F, 32.059F, 11.91F, 30.16F, 11.91F, 27.868F);
                        outlinePath.curveTo(11.91F, 25.548F, 13.767F, 23.676F, 16.084F, 23.676F);
                        outlinePath.curveTo(18.401F, 23.676F, 20.258F, 25.548F, 20.258F, 27.868F);
                        outlinePath.curveTo(20.258F, 30.166F, 18.398F, 32.026F, 16.094F, 32.059F);
                        HashCombine.lineCloseMove(outlinePath, 16.089F, 32.059F, 40.968F, 32.059F);
                        outlinePath.curveTo(38.647F, 32.059F, 36.793F, 30.156F, 36.793F, 27.868F);
                        outlinePath.curveTo(36.793F, 25.548F, 38.651F, 23.676F, 40.968F, 23.676F);
                        outlinePath.curveTo(43.285F, 23.676F, 45.142F, 25.548F, 45.142F, 27.868F);
                        outlinePath.curveTo(45.142F, 30.156F, 43.288F, 32.059F, 40.968F, 32.059F);
                        outlinePath.close();
                        outlinePath.moveTo(37.514F, 27.868F);
                        outlinePath.curveTo(37.514F, 29.766F, 39.052F, 31.339F, 40.968F, 31.339F);
                        outlinePath.curveTo(42.884F, 31.339F, 44.422F, 29.766F, 44.422F, 27.868F);
                        outlinePath.curveTo(44.422F, 25.942F, 42.884F, 24.396F, 40.968F, 24.396F);
                        outlinePath.curveTo(39.052F, 24.396F, 37.514F, 25.942F, 37.514F, 27.868F);
                        outlinePath.close();
                        outlinePath.moveTo(16.084F, 31.339F);
                        outlinePath.curveTo(14.195F, 31.339F, 12.63F, 29.766F, 12.63F, 27.868F);
                        outlinePath.curveTo(12.63F, 25.942F, 14.168F, 24.396F, 16.084F, 24.396F);
                        outlinePath.curveTo(18.0F, 24.396F, 19.538F, 25.942F, 19.538F, 27.868F);
                        outlinePath.curveTo(19.538F, 29.766F, 18.0F, 31.312F, 16.084F, 31.339F);
                        outlinePath.close();
                        // The outline is drawn last at alpha 0.3, over the other three shapes.
                        VectorPainterBuilder.addPath(builder, outlinePath.nodes, 1, outlineBrush, 0.3F, null, 1.0F, 0.0F, 0, 0, 4.0F, 14336);
                        builder.endGroup();
                        // build runs only when the cache was empty, and storing the result right
                        // away means later calls skip this whole block.
                        icon = builder.build();
                        AppUtils.cachedVector = icon;
                    }
                    // The cached vector is shown at size 72, the same size as the image in variant
                    // 1.
                    ChipsKt.vectorImage(SizeModifiers.size(companion, 72), icon, null, null, null, 0.0F, false, null, composer, 6, 1020);
                    String title = StringResourcesKt.stringResource(ErrorCode.TitleReopenBS, composer, 6);
                    CompositionLocal2 typographyLocal = ThemeSetup.localTypography;
                    // Reading the typography local through consume makes this text follow the
                    // current theme values.
                    TextStyle headingStyle = ((ThemeHolder) composer.consume(typographyLocal)).title2;
                    CompositionLocal2 colorsLocal = ThemeSetup.localColors;
                    long primaryText = ((ThemeColors) composer.consume(colorsLocal)).primaryText();
                    float topPadding;
                    // Both names get 16: the space above the title and the space above the create
                    // button.
                    float buttonTopPadding = topPadding = 16;
                    // Only the top padding is non-zero, putting 16 between the illustration and
                    // the title.
                    ChipsKt.text(title, headingStyle, 0L, primaryText, 3, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null,
                            0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false, false,
                            0.0F, null, 0.0F, 0.0F, LayoutFacade.padding(companion, 0.0F, topPadding, 0.0F, 0.0F, 13), null, null, false, composer, 0,
                            0, 0, 100663296, 0, 2147483620, 1919);
                    String description = StringResourcesKt.stringResource(ErrorCode.DescriptionReopenBS, composer, 6);
                    TextStyle bodyStyle = ((ThemeHolder) composer.consume(typographyLocal)).body;
                    long secondaryText = ((ThemeColors) composer.consume(colorsLocal)).secondaryText();
                    float smallPadding = 8;
                    // Same call as the title but with the body style, the secondary text color and
                    // 8 above it.
                    ChipsKt.text(description, bodyStyle, 0L, secondaryText, 3, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null,
                            0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false, false,
                            0.0F, null, 0.0F, 0.0F, LayoutFacade.padding(companion, 0.0F, smallPadding, 0.0F, 0.0F, 13), null, null, false, composer, 0,
                            0, 0, 100663296, 0, 2147483620, 1919);
                    // The create button spans the full column width, with 16 above it.
                    Modifier createModifier = LayoutFacade.padding(SizeModifiers.fillMaxWidth(companion, 1.0F), 0.0F, buttonTopPadding, 0.0F, 0.0F, 13);
                    String createLabel = StringResourcesKt.stringResource(ErrorCode.CreateNewTicket, composer, 6);
                    ButtonSize size = ButtonSize.Large;
                    ButtonStyle primaryStyle = ButtonStyle.Primary;
                    // changed must run every composition before rememberedValue, because the
                    // Composer reads its slots by position; the wrapper is rebuilt only when
                    // onCreate changes or the slot is still empty.
                    boolean createChanged = composer.changed(onCreate);
                    Object createAction = composer.rememberedValue();
                    if (createChanged || createAction == empty) {
                        createAction = new DelegatingAction(27, onCreate);
                        composer.updateRememberedValue(createAction);
                    }
                    // primaryFlag is handed to the create button; the label, wrapped action,
                    // modifier, primary style and large size set its look.
                    ButtonKt.button(createLabel, (Function0) createAction, null, 0, 0, 0, createModifier, null, null, 0.0F, null, 0.0F, false, primaryStyle, size,
                            0.0F, this.primaryFlag, false, null, null, composer, 1572864, 27648, 2006972);
                    // The cancel button also fills the width, but with only 8 above it.
                    Modifier cancelModifier = LayoutFacade.padding(SizeModifiers.fillMaxWidth(companion, 1.0F), 0.0F, smallPadding, 0.0F, 0.0F, 13);
                    String cancelLabel = StringResourcesKt.stringResource(ActionType.Cancel, composer, 6);
                    ButtonStyle secondaryStyle = ButtonStyle.Secondary;
                    // Same remember pattern as the create action, keyed on onCancel.
                    boolean cancelChanged = composer.changed(onCancel);
                    Object cancelAction = composer.rememberedValue();
                    if (cancelChanged || cancelAction == empty) {
                        cancelAction = new DelegatingAction(28, onCancel);
                        composer.updateRememberedValue(cancelAction);
                    }
                    // secondaryFlag is read from the field here, as in the other branches.
                    ButtonKt.button(cancelLabel, (Function0) cancelAction, null, 0, 0, 0, cancelModifier, null, null, 0.0F, null, 0.0F, false, secondaryStyle, size,
                            0.0F, secondaryFlag, false, null, null, composer, 1572864, 27648, 2006972);
                    // Closes the column opened by startNode, ending its list of children.
                    composer.endNode();
                } else {
                    // When skipping, the Composer keeps everything emitted for this group in the
                    // previous composition.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Variant 1: a column with a themed image, a title picked by primaryFlag, an optional
            // subtitle, and confirm and cancel buttons.
            case 1: {
                Function0 onConfirm = (Function0) payloadValue;
                Function0 onCancel = (Function0) callbackValue;
                ContentScope scope = (ContentScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changedFlags = (Integer) flagsArg;
                scope.getClass();
                if (composer.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
                    Alignment alignment = Alignment.Companion.getCenterHorizontally();
                    RowMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.top, alignment, composer, 48);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    Bundle2 localMap = composer.getCurrentCompositionLocalMap();
                    // Uses the plain Modifier companion cached at the top of invoke, as every
                    // modifier in this branch does.
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Integer integer = hashCode;
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
                    ComposerUpdater.updateKeyHash(composer, NodeFields.init);
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    // The same 16 is used above and below the image and for the confirm button's
                    // spacing.
                    float spacing = 16;
                    LayoutFacade.spacer(composer, SizeModifiers.height(modifier, spacing));
                    Modifier imageModifier = SizeModifiers.size(modifier, 72);
                    TextItem painter;
                    // Each branch sits in its own replace group with a distinct key, so switching
                    // between dark and light theme replaces only the image painter instead of
                    // confusing the Composer's slot positions.
                    if ((Boolean) composer.consume(ThemeSetup.localDarkTheme)) {
                        composer.startReplaceGroup(341007273);
                        painter = ReputationRating.painter((DrawableResource) IconSet.alternateImage.getValue(), composer);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1651564494);
                        painter = ReputationRating.painter((DrawableResource) IconSet.defaultImage.getValue(), composer);
                        composer.endReplaceGroup();
                    }
                    ChipsKt.image(imageModifier, painter, null, null, 0.0F, composer, 70, 252);
                    LayoutFacade.spacer(composer, SizeModifiers.height(modifier, spacing));
                    // Held in a local because it controls both the title choice and whether the
                    // subtitle is shown.
                    boolean partner = this.primaryFlag;
                    String title;
                    if (partner) {
                        composer.startReplaceGroup(341328774);
                        title = StringResourcesKt.stringResource(ActionKind.MoveToPartnerDialogTitle, composer, 6);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1651554029);
                        title = StringResourcesKt.stringResource(ActionKind.MoveToDialogTitle, composer, 6);
                        composer.endReplaceGroup();
                    }
                    CompositionLocal2 typographyLocal = ThemeSetup.localTypography;
                    TextStyle headingStyle = ((ThemeHolder) composer.consume(typographyLocal)).title2;
                    CompositionLocal2 colorsLocal = ThemeSetup.localColors;
                    // Unlike variant 0, the title is drawn with no padding modifier; the spacer
                    // above gives the gap.
                    ChipsKt.text(title, headingStyle, 0L, ((ThemeColors) composer.consume(colorsLocal)).primaryText(), 3, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0,
                            false, null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null,
                            false, false, 0.0F, null, 0.0F, 0.0F, null, null, null, false, composer, 0, 0, 0, 0, 0,
                            2147483620, 2047);
                    // The subtitle appears only for the non-partner case; the other branch still
                    // opens and closes an empty group with its own key, so both paths leave the
                    // group structure balanced.
                    if (!partner) {
                        composer.startReplaceGroup(341756295);
                        // The subtitle gets a background from rememberBackground, which must be
                        // called on every pass through this branch to keep its slot in place.
                        Modifier subtitleModifier = BackgroundModifiers.background(modifier, BackgroundModifiers.rememberBackground(composer), null, 14);
                        ChipsKt.text(StringResourcesKt.stringResource(ActionKind.MoveToDialogSubtitle, composer, 6), ((ThemeHolder) composer.consume(typographyLocal)).body, 0L,
                                ((ThemeColors) composer.consume(colorsLocal)).secondaryText(), 3, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false,
                                null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null,
                                false, false, 0.0F, null, 0.0F, 0.0F, subtitleModifier, null, null, false, composer, 0, 0, 0, 0, 0,
                                2147483620, 1919);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(342141129);
                        composer.endReplaceGroup();
                    }
                    // The confirm button gets 16 as spacing through spacedFill; cancel below gets
                    // 6.
                    Modifier confirmModifier = HashUtils.spacedFill(modifier, spacing, composer, modifier, 1.0F);
                    ButtonStyle primaryStyle = ButtonStyle.Primary;
                    String confirmLabel = StringResourcesKt.stringResource(ActionKind.MoveToDialogPositiveButton, composer, 6);
                    ButtonSize size = ButtonSize.Large;
                    // Wrapper is rebuilt only when onConfirm changes or the slot is still empty.
                    boolean confirmChanged = composer.changed(onConfirm);
                    Object confirmAction = composer.rememberedValue();
                    if (confirmChanged || confirmAction == empty) {
                        confirmAction = new DispatchingFunction0(2, onConfirm);
                        composer.updateRememberedValue(confirmAction);
                    }
                    // In this variant secondaryFlag goes to the confirm button, while primaryFlag
                    // only picked the title.
                    ButtonKt.button(confirmLabel, (Function0) confirmAction, null, 0, 0, 0, confirmModifier, null, null, 0.0F, null, 0.0F, false, primaryStyle, size,
                            0.0F, secondaryFlag, false, null, null, composer, 1572864, 27648, 2006972);
                    Modifier cancelModifier = HashUtils.spacedFill(modifier, 6, composer, modifier, 1.0F);
                    ButtonStyle secondaryStyle = ButtonStyle.Secondary;
                    String cancelLabel = StringResourcesKt.stringResource(ActionType.Cancel, composer, 6);
                    boolean cancelChanged = composer.changed(onCancel);
                    Object cancelAction = composer.rememberedValue();
                    if (cancelChanged || cancelAction == empty) {
                        cancelAction = new DispatchingFunction0(3, onCancel);
                        composer.updateRememberedValue(cancelAction);
                    }
                    // The cancel button receives a literal false where the other buttons receive a
                    // flag.
                    ButtonKt.button(cancelLabel, (Function0) cancelAction, null, 0, 0, 0, cancelModifier, null, null, 0.0F, null, 0.0F, false, secondaryStyle, size,
                            0.0F, false, false, null, null, composer, 1572864, 27648, 2072508);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Variant 2: a single toggle control with no column node of its own, emitted straight
            // into the caller's ColumnScope.
            default: {
                DialogData dialogData = (DialogData) payloadValue;
                Function1 onToggle = (Function1) callbackValue;
                ColumnScope columnScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changedFlags = (Integer) flagsArg;
                // Throws NullPointerException when the scope is null and does nothing else.
                columnScope.getClass();
                if (composer.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
                    // Clips the control to the Colors.round shape before it is drawn.
                    Modifier clipped = Brushes.clip(modifier, Colors.round);
                    boolean checked = dialogData.checked;
                    // Uses the non-short-circuit | so both changed calls run on every composition;
                    // with || a true first result would skip the second call and shift the
                    // Composer's slot positions.
                    boolean changed = composer.changed(onToggle) | composer.changed(dialogData);
                    Object toggleAction = composer.rememberedValue();
                    if (changed || toggleAction == empty) {
                        // The wrapper captures both onToggle and dialogData, so it is rebuilt when
                        // either one changes.
                        toggleAction = new ActionTask(7, onToggle, dialogData);
                        composer.updateRememberedValue(toggleAction);
                    }
                    // The indicator shows dialogData.checked, runs the remembered action when
                    // used, and receives both flags.
                    VehicleProgressIndicator.progressIndicator(checked, (Function0) toggleAction, clipped, this.primaryFlag, secondaryFlag, 0L, 0L, composer, 0, 96);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Builds variant 2; payload holds the DialogData and callback the Function1 that the toggle
     * action uses.
     */
    public TicketDialogContent(DialogData dialogData, Function1 onToggle, boolean primaryFlag, boolean secondaryFlag) {
        this.variant = 2;
        this.payload = dialogData;
        this.callback = onToggle;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
    }

    /**
     * Builds variant 1; the argument order differs from the variant 0 constructor, with the flag
     * first and the confirm callback second.
     */
    public TicketDialogContent(boolean primaryFlag, Function0 onConfirm, boolean secondaryFlag, Function0 onCancel) {
        this.variant = 1;
        this.primaryFlag = primaryFlag;
        this.payload = onConfirm;
        this.secondaryFlag = secondaryFlag;
        this.callback = onCancel;
    }
}
