/*
 * Implements one three-argument function whose behaviour is fixed by the integer variant stored at
 * construction; invoke switches on it and runs one of many small composable bodies against the
 * Composer passed as the second argument. Most variants emit a single spacer sized from a literal
 * or a Dimens field, and they skip work when the change flags allow it. Variant 8 returns a
 * pointer-input modifier backed by a remembered handler. Variant 10 lays out one schedule row as a
 * node holding two labels, and variant 15 builds a padded box holding a centred column with a
 * cached vector icon and a text block. Composer calls must stay balanced: every startNode is
 * matched by an endNode within the same branch, and every replaceable group opened is closed
 * before that branch returns.
 */
package app.dispatch8;


import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;

import button.ButtonScope;

import kotlin.collections.EmptyList;

import theme.ThemeColors;

import app.ui.button.ChipsKt;

import compositionlocals.CompositionLocals;

import errors.AdapterFactories;

import kotlin.jvm.functions.Function3;

import androidx.compose.ui.input.pointer.PointerInputModifier;

import graphics.ColorValues;
import graphics.SolidColorBrush;

import focus.ResourceHandle;

import helpers.HashUtils;

import icons.IconCache;

import java.util.ArrayList;

import androidx.compose.foundation.layout.Arrangement;
import layout.BoxLayouts;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import layout.LayoutFacade;
import layout.LayoutScope;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import layout.SizeModifiers;

import locals.Bundle2;

import androidx.compose.ui.layout.MeasurePolicy;

import app.ui.modifier.BackgroundModifiers;

import kotlin.jvm.functions.Function0;
import node.NodeFields;
import node.NodeInitializer;
import kotlin.jvm.functions.Function2;

import pathbuilders.PathStarts;

import paths.PathSteps;

import app.ui.PointerInputWrapper;

import org.jetbrains.compose.resources.StringResourcesKt;

import androidx.compose.runtime.Composer;
import runtime.ComposerUpdater;
import androidx.compose.runtime.ProvidableCompositionLocal;

import app.background.Localized;
import app.background.Range2;
import app.background.ScheduleLeftItem;
import schedule.ScheduleRightItem;
import app.background.Single;
import app.background.WarehouseScheduleRowUi;
import app.background.Work;

import shapes.Shapes;

import strings.ActionKind;

import app.typography.ThemeHolder;

import app.platform.Dimens;
import app.platform.ThemeSetup;

import androidx.compose.ui.Alignment;
import ui.HorizontalAlignment;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Modifier;

import unnamed.PathCommands;

import vector.CloseSubpath;
import androidx.compose.ui.graphics.vector.PathNode.CurveTo;
import vector.HorizontalLineTo;
import androidx.compose.ui.graphics.vector.PathNode.MoveTo;
import vector.VectorDefaults;
import vector.VectorImage;
import vector.VectorPainterBuilder;
import androidx.compose.ui.ComposedModifierKt;

/**
 * One Function3 serving many composable lambda bodies; the variant chosen at construction picks
 * which body invoke runs. The three arguments are the receiver or scope, the Composer and the
 * packed change flags, except in variant 8 where the first is a Modifier and the result is a
 * modifier rather than Unit.
 */
public final class PageContentLambda implements Function3 {
    /**
     * Set once in the constructor and never changed; invoke reads it on every call. Any value
     * without its own case, negatives included, falls to the default branch, which emits a 44-high
     * spacer like variants 16 to 22.
     */
    public final int variant;

    /**
     * No range check is made here, so an unknown variant is accepted and only shows up later as
     * the default body when invoke runs.
     */
    public PageContentLambda(int variant) {
        this.variant = variant;
    }

    /**
     * Each branch casts its arguments to the types its body expects, so a receiver of another type
     * fails with a ClassCastException. Every branch also unboxes the third argument, so a null
     * there fails before any composition work is done.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Copied to a local so the switch reads the field only once per call.
        int variant = this.variant;
        // Flag value that variant 10 records when its row argument is unchanged since the last
        // composition; a changed row records 4 instead.
        int unchangedFlag = 2;
        // Empty modifier used as the start of every modifier chain built below.
        Modifier.Companion modifier2 = Modifier.Companion;
        // Returned by every branch except variant 8, whose result is a Modifier.
        Unit unit = Unit.INSTANCE;
        // Always false. Variants 16 onward use it as the else value of their skip test, which
        // makes that test the same as the plain comparison used by the earlier spacer branches.
        boolean defaultFlag = false;
        // Each variant is a separate composable lambda body.
        switch (variant) {
            case 0:
                {
                    ColumnScope scope = (ColumnScope) obj;
                    Composer composer = (Composer) obj2;
                    int flags = (Integer) obj3;
                    // The body runs when bit 0 is set or bit 4 is clear; otherwise false is passed
                    // and shouldExecute decides. For flags 16, 16 & 0x11 is 16, so the first
                    // argument is false and flags & 1 is 0. For flags 17 the masked value is 17
                    // and the body runs.
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        // Height-only spacer of 44; its width is left to the surrounding column
                        // layout.
                        LayoutFacade.spacer(composer, SizeModifiers.height(modifier2, 44));
                    } else {
                        // Skipping leaves whatever the last run emitted in place instead of
                        // emitting nothing for this group.
                        composer.skipCurrentGroup();
                    }
                    return unit;
                }
            case 1:
                {
                    ColumnScope scope = (ColumnScope) obj;
                    Composer composer = (Composer) obj2;
                    int flags = (Integer) obj3;
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        // size sets both width and height to 44, unlike the height-only spacer of
                        // variant 0.
                        LayoutFacade.spacer(composer, SizeModifiers.size(modifier2, 44));
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return unit;
                }
            // Same body as variant 0; variants 4 and 6 repeat it too, while 3, 5 and 7 repeat
            // variant 1's fixed-size spacer.
            case 2:
                {
                    ColumnScope scope = (ColumnScope) obj;
                    Composer composer = (Composer) obj2;
                    int flags = (Integer) obj3;
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        LayoutFacade.spacer(composer, SizeModifiers.height(modifier2, 44));
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return unit;
                }
            case 3:
                {
                    ColumnScope scope = (ColumnScope) obj;
                    Composer composer = (Composer) obj2;
                    int flags = (Integer) obj3;
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        LayoutFacade.spacer(composer, SizeModifiers.size(modifier2, 44));
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return unit;
                }
            case 4:
                {
                    ColumnScope scope = (ColumnScope) obj;
                    Composer composer = (Composer) obj2;
                    int flags = (Integer) obj3;
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        LayoutFacade.spacer(composer, SizeModifiers.height(modifier2, 44));
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return unit;
                }
            case 5:
                {
                    ColumnScope scope = (ColumnScope) obj;
                    Composer composer = (Composer) obj2;
                    int flags = (Integer) obj3;
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        LayoutFacade.spacer(composer, SizeModifiers.size(modifier2, 44));
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return unit;
                }
            case 6:
                {
                    ColumnScope scope = (ColumnScope) obj;
                    Composer composer = (Composer) obj2;
                    int flags = (Integer) obj3;
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        LayoutFacade.spacer(composer, SizeModifiers.height(modifier2, 44));
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return unit;
                }
            case 7:
                {
                    ColumnScope scope = (ColumnScope) obj;
                    Composer composer = (Composer) obj2;
                    int flags = (Integer) obj3;
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        LayoutFacade.spacer(composer, SizeModifiers.size(modifier2, 44));
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return unit;
                }
            case 8:
                {
                    // Unlike the other branches, the first argument is the Modifier to extend, not
                    // a scope.
                    Modifier modifier = (Modifier) obj;
                    Composer composer = (Composer) obj2;
                    ((Integer) obj3).intValue();
                    // Replaceable group around the remember slot below so that slot keeps a stable
                    // position; it is closed just before returning.
                    composer.startReplaceableGroup(205071764);
                    // The handler built below depends on this handle, so it is read on every call.
                    ResourceHandle resourceHandle = (ResourceHandle) composer.consume(CompositionLocals.resourceHandle);
                    boolean changed = composer.changed(resourceHandle);
                    Object rememberedValue = composer.rememberedValue();
                    // A new handler is built when the handle changed since the last composition or
                    // when this slot has never stored a value. Otherwise the stored instance is
                    // reused, so recompositions keep the same handler object.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        // Built from the constant 3 and the current handle; updateRememberedValue
                        // stores it for the next pass.
                        rememberedValue = new PointerInputWrapper(3, resourceHandle);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // Unit is passed as the key, a constant, so the key never varies between
                    // calls; only the remembered handler can change.
                    Modifier result = PointerInputModifier.pointerInput(modifier, unit, (PointerInputEventHandler) rememberedValue);
                    composer.endReplaceGroup();
                    // Callers of variant 8 receive this modifier chain rather than Unit.
                    return result;
                }
            case 9:
                {
                    ButtonScope scope = (ButtonScope) obj;
                    Composer composer = (Composer) obj2;
                    int flags = (Integer) obj3;
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        // Spacer inside a button scope whose modifier is only a padding of 16 on
                        // the empty modifier.
                        LayoutFacade.spacer(composer, SizeModifiers.padding(modifier2, 16));
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return unit;
                }
            case 10:
                {
                    // The receiver here is a schedule row value, not a layout scope.
                    WarehouseScheduleRowUi row = (WarehouseScheduleRowUi) obj;
                    Composer composer = (Composer) obj2;
                    int flags = (Integer) obj3;
                    // When bits 1 and 2 are both clear, the row's change state is worked out here.
                    // With bit 3 clear it compares by instance through changedInstance, otherwise
                    // through changed. It then records 4 for a changed row or 2 for an unchanged
                    // one.
                    if ((flags & 6) == 0) {
                        flags |= ((flags & 8) == 0 ? composer.changedInstance(row) : composer.changed(row)) ? 4 : unchangedFlag;
                    }
                    // With flags 16 and an unchanged row, flags become 18 and 18 & 0x13 is 18, so
                    // false is passed. With a changed row flags become 20, 20 & 0x13 is 16, and
                    // the body runs.
                    if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                        ScheduleLeftItem scheduleLeftItem = row.left;
                        // The row node built below receives weight 1 from its parent through this
                        // modifier.
                        Modifier rowModifier = SizeModifiers.weight(modifier2, 1.0F);
                        // Children are laid out by horizontalArrangement and centred vertically.
                        RowMeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.horizontalArrangement, Alignment.Companion.getCenterVertically(), composer, 54);
                        // Key hash and locals are captured before startNode so the node records
                        // those of this position.
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        Bundle2 currentCompositionLocals = composer.currentCompositionLocals();
                        Modifier materialize = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // On first insertion a new layout node is created from the factory; on
                        // recomposition the existing node is reused.
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // Measure policy, locals, key hash, init and modifier are applied in this
                        // order, the same order used for the nodes in variant 15.
                        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocals);
                        Integer valueOf = hashCode;
                        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), valueOf);
                        ComposerUpdater.init(composer, NodeFields.init);
                        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialize);
                        String str;
                        // A Single item shows one day string, while Range2 joins its from and to
                        // strings with a hyphen, so resource strings A and B give the text A-B.
                        if (scheduleLeftItem instanceof Single) {
                            // Each branch has its own replaceable group, so switching between
                            // Single and Range2 replaces that group's slots instead of reading
                            // slots written by the other branch.
                            composer.startReplaceableGroup(28709550);
                            str = StringResourcesKt.stringResource(((Single) scheduleLeftItem).day, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            if (!(scheduleLeftItem instanceof Range2)) {
                                // Any other left item type ends this body with the exception
                                // returned by unknownVariant.
                                throw AdapterFactories.unknownVariant(28707753, composer, false);
                            }
                            composer.startReplaceableGroup(28711858);
                            Range2 range = (Range2) scheduleLeftItem;
                            str = StringResourcesKt.stringResource(range.from, composer, 0) + "-" + StringResourcesKt.stringResource(range.to, composer, 0);
                            composer.endReplaceGroup();
                        }
                        // Typography local shared by both labels in this row.
                        ProvidableCompositionLocal compositionLocal2 = ThemeSetup.localTypography;
                        // First label, holding the left-side text in the body style; the remaining
                        // arguments are fixed constants passed straight through to Labeled.
                        ChipsKt.Labeled(str, ((ThemeHolder) composer.consume(compositionLocal2)).body, 0L, 0L, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0,
                                false, null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null,
                                false, false, 0.0F, null, 0.0F, 0.0F, null, null, null, false, composer, 0, 0, 0, 0, 0,
                                2147483644, 2047);
                        ScheduleRightItem scheduleRightItem = row.right;
                        String str2;
                        // Work already carries its text, so its group is empty; it is opened
                        // anyway so both branches have a group at this point.
                        if (scheduleRightItem instanceof Work) {
                            composer.startReplaceableGroup(28719640);
                            composer.endReplaceGroup();
                            str2 = ((Work) scheduleRightItem).text;
                        } else {
                            // Any type other than Work or Localized ends this body with the
                            // exception from unknownVariant.
                            if (!(scheduleRightItem instanceof Localized)) {
                                throw AdapterFactories.unknownVariant(28717643, composer, false);
                            }
                            composer.startReplaceableGroup(28721225);
                            // Localized text comes from a string resource, which is resolved
                            // during composition.
                            str2 = StringResourcesKt.stringResource(((Localized) scheduleRightItem).resource, composer, 0);
                            composer.endReplaceGroup();
                        }
                        // Second label in the same style; because the row node is still open, it
                        // is placed after the first one.
                        ChipsKt.Labeled(str2, ((ThemeHolder) composer.consume(compositionLocal2)).body, 0L, 0L, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0,
                                false, null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null,
                                false, false, 0.0F, null, 0.0F, 0.0F, null, null, null, false, composer, 0, 0, 0, 0, 0,
                                2147483644, 2047);
                        // Closes the row node; this call must come after both labels so they
                        // become children of that node.
                        composer.endNode();
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return unit;
                }
            case 11:
                {
                    ColumnScope scope = (ColumnScope) obj;
                    Composer composer = (Composer) obj2;
                    int flags = (Integer) obj3;
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        LayoutFacade.spacer(composer, SizeModifiers.height(modifier2, 44));
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return unit;
                }
            case 12:
                {
                    ColumnScope scope = (ColumnScope) obj;
                    Composer composer = (Composer) obj2;
                    int flags = (Integer) obj3;
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        LayoutFacade.spacer(composer, SizeModifiers.height(modifier2, 44));
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return unit;
                }
            case 13:
                {
                    ColumnScope scope = (ColumnScope) obj;
                    Composer composer = (Composer) obj2;
                    int flags = (Integer) obj3;
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        // Height comes from Dimens.sectionSpacing instead of a literal 44; variant
                        // 14 repeats this body exactly.
                        LayoutFacade.spacer(composer, SizeModifiers.height(modifier2, Dimens.sectionSpacing));
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return unit;
                }
            case 14:
                {
                    ColumnScope scope = (ColumnScope) obj;
                    Composer composer = (Composer) obj2;
                    int flags = (Integer) obj3;
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        LayoutFacade.spacer(composer, SizeModifiers.height(modifier2, Dimens.sectionSpacing));
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return unit;
                }
            case 15:
                {
                    LayoutScope layoutScope = (LayoutScope) obj;
                    Composer composer = (Composer) obj2;
                    int flags = (Integer) obj3;
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        // Outer box: fillMaxSize with a padding of 24, which becomes the root of
                        // the three nested nodes below.
                        Modifier paddedModifier = LayoutFacade.padding(SizeModifiers.fillMaxSize, 24, 0.0F, 2);
                        // The same centre alignment is used for both the outer box and the icon
                        // box.
                        Alignment center = Alignment.Companion.getCenter();
                        MeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(center, false);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        Bundle2 boxLocals = composer.currentCompositionLocals();
                        Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                        // A single node factory is fetched here and reused for all three nodes.
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // Setter functions are kept in locals so the column and the icon box can
                        // reuse them.
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposerUpdater.set(composer, setMeasurePolicy, boxPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposerUpdater.set(composer, setLocals, boxLocals);
                        Integer valueOf = hashCode;
                        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposerUpdater.set(composer, setCompositeKeyHash, valueOf);
                        NodeInitializer initNoop = NodeFields.init;
                        ComposerUpdater.init(composer, initNoop);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposerUpdater.set(composer, setModifier, boxModifier);
                        HorizontalAlignment centerHorizontally = Alignment.Companion.getCenterHorizontally();
                        // The column centres its children horizontally and stacks the icon box
                        // above the text.
                        ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.verticalArrangement, centerHorizontally, composer, 48);
                        int columnHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        Bundle2 columnLocals = composer.currentCompositionLocals();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifier2);
                        // This column becomes a child of the outer box, because the box's endNode
                        // has not run yet.
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.set(composer, setMeasurePolicy, columnPolicy);
                        ComposerUpdater.set(composer, setLocals, columnLocals);
                        // This helper is given the column's hash, the hash setter and the init
                        // function, taking the place of the separate set and init calls used for
                        // the outer box.
                        HashUtils.applyCompositeKeyHash(columnHashCode, composer, setCompositeKeyHash, composer, initNoop);
                        ComposerUpdater.set(composer, setModifier, columnModifier);
                        // The 80-unit icon box is drawn with the theme's surface colour behind it,
                        // clipped to the default shape.
                        Modifier iconBoxSize = SizeModifiers.size(modifier2, 80);
                        ProvidableCompositionLocal colorsLocal = ThemeSetup.localColors;
                        Modifier background = BackgroundModifiers.background(iconBoxSize, ((ThemeColors) composer.consume(colorsLocal)).surface(), Shapes.DefaultShape);
                        MeasurePolicy iconBoxPolicy = BoxLayouts.boxMeasurePolicy(center, false);
                        int iconBoxHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        Bundle2 iconBoxLocals = composer.currentCompositionLocals();
                        Modifier iconBoxModifier = ComposedModifierKt.materializeModifier(composer, background);
                        // Third nested node: the icon box, placed inside the still-open column.
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.set(composer, setMeasurePolicy, iconBoxPolicy);
                        ComposerUpdater.set(composer, setLocals, iconBoxLocals);
                        HashUtils.applyCompositeKeyHash(iconBoxHashCode, composer, setCompositeKeyHash, composer, initNoop);
                        ComposerUpdater.set(composer, setModifier, iconBoxModifier);
                        // The icon is built once and cached.
                        VectorImage icon = IconCache.fastDelivery;
                        // The builder runs only while the cached field is null; after that, every
                        // call takes the stored image, so edits to the path data affect only the
                        // first build.
                        if (icon == null) {
                            // Viewport of 49 by 48, with the same values used as the default size.
                            VectorPainterBuilder builder = new VectorPainterBuilder("Fastdelivery", (float) 49.0, (float) 48.0, 49.0F, 48.0F, 0L, 0,
                                    false, 224);
                            int defaultFillType = VectorDefaults.fillType;
                            // This group wraps all four paths and is closed by clearGroup just
                            // before build.
                            builder.addGroup("", 0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 0.0F, 0.0F, EmptyList.INSTANCE);
                            // Each path gets its own solid brush, all made from the same ARGB
                            // value.
                            SolidColorBrush outlineBrush = new SolidColorBrush(ColorValues.fromArgb(4278190080L));
                            // The outline starts at 30.9243,8.5069 and traces the outer shape with
                            // straight lines, using curves at the rounded corners.
                            PathCommands outline = PathStarts.pathFrom(30.9243F, 8.5069F);
                            outline.curveTo(31.9305F, 8.0757F, 33.0695F, 8.0757F, 34.0757F, 8.5069F);
                            outline.lineTo(46.0757F, 13.6497F);
                            outline.curveTo(47.5464F, 14.2801F, 48.5F, 15.7262F, 48.5F, 17.3263F);
                            outline.verticalLineTo(31.8423F);
                            outline.curveTo(48.5F, 33.3637F, 47.6369F, 34.7534F, 46.2731F, 35.4279F);
                            outline.lineTo(34.2731F, 41.3619F);
                            outline.curveTo(33.1556F, 41.9145F, 31.8444F, 41.9145F, 30.7269F, 41.3619F);
                            outline.lineTo(18.7269F, 35.4278F);
                            outline.curveTo(17.3631F, 34.7534F, 16.5F, 33.3637F, 16.5F, 31.8423F);
                            outline.verticalLineTo(17.3263F);
                            outline.curveTo(16.5F, 15.7262F, 17.4536F, 14.2801F, 18.9243F, 13.6497F);
                            // Receives the outline's start point again to end the first subpath,
                            // and 20.5,19.2203 as the point the next commands continue from.
                            PathSteps.lineCloseAndMove(outline, 30.9243F, 8.5069F, 20.5F, 19.2203F);
                            outline.verticalLineTo(31.8423F);
                            outline.lineTo(32.5F, 37.7764F);
                            outline.lineTo(44.5F, 31.8423F);
                            outline.verticalLineTo(19.2381F);
                            outline.lineTo(34.2719F, 24.2866F);
                            outline.curveTo(33.1542F, 24.8382F, 31.8433F, 24.8374F, 30.7264F, 24.2843F);
                            // Ends the second subpath back at 20.5,19.2203 and continues from
                            // 23.2817,16.1342.
                            PathSteps.lineCloseAndMove(outline, 20.5F, 19.2203F, 23.2817F, 16.1342F);
                            outline.lineTo(32.5014F, 20.6997F);
                            outline.lineTo(41.7359F, 16.1417F);
                            // The last subpath ends at 23.2817,16.1342, the same point it began
                            // from.
                            PathStarts.lineToAndClose(outline, 32.5F, 12.1835F, 23.2817F, 16.1342F);
                            // The outline is added with 1 as its fill argument, while the three
                            // bar paths below pass 0.
                            VectorPainterBuilder.addPath(builder, outline.nodes, 1, outlineBrush, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F, 14336);
                            SolidColorBrush firstLineBrush = new SolidColorBrush(ColorValues.fromArgb(4278190080L));
                            // Each of the three bars is a rounded strip 4 units tall that starts
                            // at x 0.5. The first spans x 0.5 to 13.5 at y 16 to 20, the second
                            // ends at 12.5 at y 24 to 28, and the third ends at 11.5 at y 32 to
                            // 36.
                            ArrayList firstLine = new ArrayList<>(32);
                            firstLine.add(new MoveTo(0.5F, 18.0075F));
                            firstLine.add(new CurveTo(0.5F, 16.903F, 1.3954F, 16.0075F, 2.5F, 16.0075F));
                            firstLine.add(new HorizontalLineTo(11.5F));
                            firstLine.add(new CurveTo(12.6046F, 16.0075F, 13.5F, 16.903F, 13.5F, 18.0075F));
                            firstLine.add(new CurveTo(13.5F, 19.1121F, 12.6046F, 20.0075F, 11.5F, 20.0075F));
                            firstLine.add(new HorizontalLineTo(2.5F));
                            firstLine.add(new CurveTo(1.3954F, 20.0075F, 0.5F, 19.1121F, 0.5F, 18.0075F));
                            // One CloseSubpath instance is shared by all three bar lists.
                            CloseSubpath close = CloseSubpath.INSTANCE;
                            firstLine.add(close);
                            VectorPainterBuilder.addPath(builder, firstLine, 0, firstLineBrush, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F, 14336);
                            SolidColorBrush secondLineBrush = new SolidColorBrush(ColorValues.fromArgb(4278190080L));
                            ArrayList secondLine = new ArrayList<>(32);
                            secondLine.add(new MoveTo(0.5F, 26.0075F));
                            secondLine.add(new CurveTo(0.5F, 24.903F, 1.3954F, 24.0075F, 2.5F, 24.0075F));
                            secondLine.add(new HorizontalLineTo(10.5F));
                            secondLine.add(new CurveTo(11.6046F, 24.0075F, 12.5F, 24.903F, 12.5F, 26.0075F));
                            secondLine.add(new CurveTo(12.5F, 27.1121F, 11.6046F, 28.0075F, 10.5F, 28.0075F));
                            secondLine.add(new HorizontalLineTo(2.5F));
                            secondLine.add(new CurveTo(1.3954F, 28.0075F, 0.5F, 27.1121F, 0.5F, 26.0075F));
                            secondLine.add(close);
                            VectorPainterBuilder.addPath(builder, secondLine, 0, secondLineBrush, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F, 14336);
                            SolidColorBrush thirdLineBrush = new SolidColorBrush(ColorValues.fromArgb(4278190080L));
                            ArrayList thirdLine = new ArrayList<>(32);
                            thirdLine.add(new MoveTo(0.5F, 34.0075F));
                            thirdLine.add(new CurveTo(0.5F, 32.903F, 1.3954F, 32.0075F, 2.5F, 32.0075F));
                            thirdLine.add(new HorizontalLineTo(9.5F));
                            thirdLine.add(new CurveTo(10.6046F, 32.0075F, 11.5F, 32.903F, 11.5F, 34.0075F));
                            thirdLine.add(new CurveTo(11.5F, 35.1121F, 10.6046F, 36.0075F, 9.5F, 36.0075F));
                            thirdLine.add(new HorizontalLineTo(2.5F));
                            thirdLine.add(new CurveTo(1.3954F, 36.0075F, 0.5F, 35.1121F, 0.5F, 34.0075F));
                            thirdLine.add(close);
                            VectorPainterBuilder.addPath(builder, thirdLine, 0, thirdLineBrush, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F, 14336);
                            // Closes the group opened at the start, before the image is built.
                            builder.clearGroup();
                            icon = builder.build();
                            // Stored so every later call skips this whole builder block.
                            IconCache.fastDelivery = icon;
                        }
                        // The icon is drawn at size 36 inside the 80 box. The tint is read from
                        // the colour local on every call, so it follows the theme even though the
                        // image itself is cached.
                        ChipsKt.renderIcon(null, icon, ((ThemeColors) composer.consume(colorsLocal)).iconTint(), 36, null, 0.0F, 0L, 0.0F, null, null, false,
                                false, false, null, null, 0.0F, composer, 3072, 0, 65521);
                        // Closes only the icon box; the column stays open so the text below joins
                        // it.
                        composer.endNode();
                        // The result is used as the modifier of the text block that follows.
                        Modifier textModifier = HashUtils.spacerOf(modifier2, 32, composer, modifier2, 1.0F);
                        // Title and description come from string resources and use the description
                        // typography; the label sits in the column under the icon box.
                        ChipsKt.Labeled(StringResourcesKt.stringResource(ActionKind.MultiLoadingMode, composer, 6), ((ThemeHolder) composer.consume(ThemeSetup.localTypography)).description, 0L, 0L, 3,
                                0, 0, false, null, StringResourcesKt.stringResource(ActionKind.MultiLoadingDescription, composer, 6), null, 0L, 0L, 3, 0,
                                0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null,
                                null, false, false, 0.0F, null, 0.0F, 0.0F, textModifier, null, null, false, composer, 0, 0, 0,
                                100663296, 0, 2147466220, 1919);
                        // Closes the column, and the next call closes the outer box, in the
                        // reverse order of opening.
                        composer.endNode();
                        // All three startNode calls in this branch are now matched.
                        composer.endNode();
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return unit;
                }
            case 16:
                {
                    ColumnScope scope = (ColumnScope) obj;
                    Composer composer = (Composer) obj2;
                    int flags = (Integer) obj3;
                    // Same skip rule as before, written with defaultFlag as the else value;
                    // because defaultFlag is false this equals (flags & 0x11) != 16.
                    if (composer.shouldExecute((flags & 0x11) != 16 ? true : defaultFlag, flags & 1)) {
                        // Variants 17 to 22, 24 to 28 and the default branch repeat this 44-high
                        // spacer exactly.
                        LayoutFacade.spacer(composer, SizeModifiers.height(modifier2, 44));
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return unit;
                }
            case 17:
                {
                    ColumnScope scope = (ColumnScope) obj;
                    Composer composer = (Composer) obj2;
                    int flags = (Integer) obj3;
                    if (composer.shouldExecute((flags & 0x11) != 16 ? true : defaultFlag, flags & 1)) {
                        LayoutFacade.spacer(composer, SizeModifiers.height(modifier2, 44));
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return unit;
                }
            case 18:
                {
                    ColumnScope scope = (ColumnScope) obj;
                    Composer composer = (Composer) obj2;
                    int flags = (Integer) obj3;
                    if (composer.shouldExecute((flags & 0x11) != 16 ? true : defaultFlag, flags & 1)) {
                        LayoutFacade.spacer(composer, SizeModifiers.height(modifier2, 44));
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return unit;
                }
            case 19:
                {
                    ColumnScope scope = (ColumnScope) obj;
                    Composer composer = (Composer) obj2;
                    int flags = (Integer) obj3;
                    if (composer.shouldExecute((flags & 0x11) != 16 ? true : defaultFlag, flags & 1)) {
                        LayoutFacade.spacer(composer, SizeModifiers.height(modifier2, 44));
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return unit;
                }
            case 20:
                {
                    ColumnScope scope = (ColumnScope) obj;
                    Composer composer = (Composer) obj2;
                    int flags = (Integer) obj3;
                    if (composer.shouldExecute((flags & 0x11) != 16 ? true : defaultFlag, flags & 1)) {
                        LayoutFacade.spacer(composer, SizeModifiers.height(modifier2, 44));
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return unit;
                }
            case 21:
                {
                    ColumnScope scope = (ColumnScope) obj;
                    Composer composer = (Composer) obj2;
                    int flags = (Integer) obj3;
                    if (composer.shouldExecute((flags & 0x11) != 16 ? true : defaultFlag, flags & 1)) {
                        LayoutFacade.spacer(composer, SizeModifiers.height(modifier2, 44));
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return unit;
                }
            case 22:
                {
                    ColumnScope scope = (ColumnScope) obj;
                    Composer composer = (Composer) obj2;
                    int flags = (Integer) obj3;
                    if (composer.shouldExecute((flags & 0x11) != 16 ? true : defaultFlag, flags & 1)) {
                        LayoutFacade.spacer(composer, SizeModifiers.height(modifier2, 44));
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return unit;
                }
            case 23:
                {
                    ColumnScope scope = (ColumnScope) obj;
                    Composer composer = (Composer) obj2;
                    int flags = (Integer) obj3;
                    if (composer.shouldExecute((flags & 0x11) != 16 ? true : defaultFlag, flags & 1)) {
                        // Height comes from Dimens.itemSpacing instead of a literal 44.
                        LayoutFacade.spacer(composer, SizeModifiers.height(modifier2, Dimens.itemSpacing));
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return unit;
                }
            case 24:
                {
                    ColumnScope scope = (ColumnScope) obj;
                    Composer composer = (Composer) obj2;
                    int flags = (Integer) obj3;
                    if (composer.shouldExecute((flags & 0x11) != 16 ? true : defaultFlag, flags & 1)) {
                        LayoutFacade.spacer(composer, SizeModifiers.height(modifier2, 44));
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return unit;
                }
            case 25:
                {
                    ColumnScope scope = (ColumnScope) obj;
                    Composer composer = (Composer) obj2;
                    int flags = (Integer) obj3;
                    if (composer.shouldExecute((flags & 0x11) != 16 ? true : defaultFlag, flags & 1)) {
                        LayoutFacade.spacer(composer, SizeModifiers.height(modifier2, 44));
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return unit;
                }
            case 26:
                {
                    ColumnScope scope = (ColumnScope) obj;
                    Composer composer = (Composer) obj2;
                    int flags = (Integer) obj3;
                    if (composer.shouldExecute((flags & 0x11) != 16 ? true : defaultFlag, flags & 1)) {
                        LayoutFacade.spacer(composer, SizeModifiers.height(modifier2, 44));
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return unit;
                }
            case 27:
                {
                    ColumnScope scope = (ColumnScope) obj;
                    Composer composer = (Composer) obj2;
                    int flags = (Integer) obj3;
                    if (composer.shouldExecute((flags & 0x11) != 16 ? true : defaultFlag, flags & 1)) {
                        LayoutFacade.spacer(composer, SizeModifiers.height(modifier2, 44));
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return unit;
                }
            case 28:
                {
                    ColumnScope scope = (ColumnScope) obj;
                    Composer composer = (Composer) obj2;
                    int flags = (Integer) obj3;
                    if (composer.shouldExecute((flags & 0x11) != 16 ? true : defaultFlag, flags & 1)) {
                        LayoutFacade.spacer(composer, SizeModifiers.height(modifier2, 44));
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return unit;
                }
            // Every variant value above 28 or below 0 arrives here and gets the 44-high spacer.
            default:
                {
                    ColumnScope scope = (ColumnScope) obj;
                    Composer composer = (Composer) obj2;
                    int flags = (Integer) obj3;
                    if (composer.shouldExecute((flags & 0x11) != 16 ? true : defaultFlag, flags & 1)) {
                        LayoutFacade.spacer(composer, SizeModifiers.height(modifier2, 44));
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return unit;
                }
        }
    }
}
