/*
 * Composes one page item as a Function3 over a ColumnScope and a Composer. It first builds a
 * modifier chain for the outer node: pointer handling when enabled, a graphics layer, a clip and a
 * background chosen by selected, and a click handler. It then emits nested layout nodes. The outer
 * column holds either a leading lambda or a title label, followed by a box that contains the
 * content column and a trailing box drawn above it. The density MutableState is shared by every
 * remembered helper and by the title's trailing lambda. Remembered values are read by position, so
 * the order of rememberedValue calls must stay the same between compositions.
 */
package app.ui.button;


import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import app.coroutines.ValueSupplier;
import app.data.entities.LazySerializerFactory;
import app.events.TripScreenContent;
import androidx.compose.ui.text.TextStyle;
import app.platform.Dimens;
import app.platform.ThemeSetup;
import app.ui.StateUpdateLambda;
import draw.Clipping;
import foundation.ModifierKt;
import graphics.GraphicsLayers;
import graphics.RectangleShape;
import androidx.compose.ui.graphics.Shape;
import helpers.HashUtils;
import app.media2.StringBuilderUtils;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import composables.ComposableLambdaFactory;
import kotlin.Unit;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import layout.LayoutFacade;
import layout.ColumnScope2;
import androidx.compose.foundation.layout.RowKt;
import layout.SizeModifiers;
import layout.Theme;
import node.NodeFields;
import theme.ThemeColors;
import androidx.compose.ui.input.pointer.PointerInputModifier;
import runtime.BlockEmitter;
import androidx.compose.runtime.Composer;
import runtime.ComposerUpdater;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.ColumnScope;
import shapes.Shapes;
import source.InteractionState;
import androidx.compose.material3.Typography;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import ui.ModifierUtils;

public final class PageItemContent implements Function3 {
    public final boolean enabled;
    public final CoroutineScope background;
    public final TextStyle textStyle;
    public final Function0 onClick;
    public final Function1 onLongClick;
    public final float elevation;
    public final Function0 onDoubleClick;
    public final boolean selected;
    /**
     * Handed to ValueSupplier, StateUpdateLambda, DeferredContent and TripScreenContent, so every
     * helper built here works on this same state instance.
     */
    public final MutableState density;
    /**
     * When non-null it takes the place of the title branch, even if showTitle is true.
     */
    public final Function2 leadingContent;
    public final boolean showTitle;
    public final String title;
    public final String subtitle;
    public final Alignment trailingModifier;
    /**
     * content and trailingContent are invoked without null checks, so both must be non-null when
     * invoke runs.
     */
    public final ComposableLambda content;
    public final float weight;
    public final Function2 trailingContent;

    public PageItemContent(boolean enabled, CoroutineScope background, TextStyle textStyle, Function0 onClick, Function1 onLongClick, float elevation, Function0 onDoubleClick, boolean selected, MutableState density, Function2 leadingContent, boolean showTitle, String title, String subtitle, Alignment trailingModifier, ComposableLambda content, float weight, Function2 trailingContent) {
        this.enabled = enabled;
        this.background = background;
        this.textStyle = textStyle;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.elevation = elevation;
        this.onDoubleClick = onDoubleClick;
        this.selected = selected;
        this.density = density;
        this.leadingContent = leadingContent;
        this.showTitle = showTitle;
        this.title = title;
        this.subtitle = subtitle;
        this.trailingModifier = trailingModifier;
        this.content = content;
        this.weight = weight;
        this.trailingContent = trailingContent;
    }

    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        // Dereferencing the scope makes a null ColumnScope fail at once with NullPointerException;
        // the scope is not otherwise used, and the third argument is never read.
        columnScope.getClass();
        Modifier.Companion companion = Modifier.Companion;
        CoroutineScope coroutineScope = this.background;
        TextStyle textStyle = this.textStyle;
        Function0 onClick = this.onClick;
        Function1 onLongClick = this.onLongClick;
        MutableState density = this.density;
        Unit unit = Unit.INSTANCE;
        // rememberedValue returns this sentinel for a slot that has never been written; each
        // remember below compares against it so its value is created only on the first
        // composition.
        BlockEmitter empty = Composer.Companion.getEmpty();
        Modifier dragModifier;
        if (this.enabled) {
            // Each branch opens a replace group with its own key, so the slots remembered in the
            // enabled branch are dropped rather than misread when enabled flips; the disabled
            // branch opens an empty group.
            composer.startReplaceGroup(-839215037);
            // The getter and the updater are built once and never rebuilt, because no change check
            // guards them, even if density later holds a different state.
            Object rememberedGetter = composer.rememberedValue();
            if (rememberedGetter == empty) {
                rememberedGetter = new ValueSupplier(density, 6);
                composer.updateRememberedValue(rememberedGetter);
            }
            Function0 valueGetter = (Function0) rememberedGetter;
            Object rememberedUpdater = composer.rememberedValue();
            if (rememberedUpdater == empty) {
                rememberedUpdater = new StateUpdateLambda(density, 3);
                composer.updateRememberedValue(rememberedUpdater);
            }
            Function1 stateUpdater = (Function1) rememberedUpdater;
            // Scope and style are compared by equality and the two callbacks by instance; the
            // non-short-circuit OR runs every check, which matters because each changed call reads
            // its own slot. density is not part of this key.
            boolean changed = composer.changed(coroutineScope) | composer.changed(textStyle) | composer.changedInstance(onClick) | composer.changedInstance(onLongClick);
            Object rememberedContent = composer.rememberedValue();
            if (changed || rememberedContent == empty) {
                rememberedContent = new DeferredContent(coroutineScope, textStyle, onClick, onLongClick, density, 1);
                composer.updateRememberedValue(rememberedContent);
            }
            Function0 deferredContent = (Function0) rememberedContent;
            // Keyed on Unit, the pointer modifier receives the double-click callback, the
            // remembered getter, updater and deferred content, and the elevation.
            dragModifier = PointerInputModifier.pointerInput(companion, unit, new LabelImages(this.onDoubleClick, valueGetter, stateUpdater, this.elevation, deferredContent));
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-838657161);
            composer.endReplaceGroup();
            dragModifier = companion;
        }
        Modifier fillWidth = SizeModifiers.fillMaxWidth(companion, 1.0f);
        boolean selected = this.selected;
        // A selected item fills the whole size, is drawn as a plain rectangle and uses the primary
        // colour; an unselected item keeps only the full width and uses the secondary colour.
        Modifier selectionModifier = fillWidth.then(selected ? SizeModifiers.fillMaxSize : companion);
        Object rememberedLayer = composer.rememberedValue();
        if (rememberedLayer == empty) {
            rememberedLayer = new StateUpdateLambda(density, 4);
            composer.updateRememberedValue(rememberedLayer);
        }
        // The layer lambda is remembered without a key. The layer comes before the pointer
        // modifier, and the clip and the background follow, so the background is painted inside
        // the clipped shape.
        Modifier layered = GraphicsLayers.graphicsLayer(selectionModifier, (Function1) rememberedLayer).then(dragModifier);
        RectangleShape rectangle = GraphicsLayers.RECTANGLE;
        Shape shape;
        if (selected) {
            shape = rectangle;
        } else {
            // only the top corners are rounded when not selected
            float radius = Dimens.CORNER_RADIUS;
            shape = Shapes.rounded(radius, radius, 0.0f, 0.0f, 12);
        }
        Modifier clipped = Clipping.clip(layered, shape);
        long backgroundColor;
        if (selected) {
            composer.startReplaceGroup(-837644112);
            backgroundColor = ((ThemeColors) composer.consume(ThemeSetup.localColors)).primary();
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-837527955);
            backgroundColor = ((ThemeColors) composer.consume(ThemeSetup.localColors)).secondary();
            composer.endReplaceGroup();
        }
        // The rectangle shape is enough here because the clip earlier in the chain has already
        // applied the item's shape.
        Modifier withBackground = ModifierKt.background(clipped, backgroundColor, rectangle);
        Object rememberedSource = composer.rememberedValue();
        // Reads the next slot and falls back to StringBuilderUtils.remember when that slot is
        // still empty; this read sits between the layer and click remembers, which fixes their
        // slot positions.
        InteractionState interactionSource = (InteractionState) (rememberedSource == empty ? StringBuilderUtils.remember(composer) : rememberedSource);
        Object rememberedClick = composer.rememberedValue();
        if (rememberedClick == empty) {
            rememberedClick = new LazySerializerFactory(10);
            composer.updateRememberedValue(rememberedClick);
        }
        Modifier outerModifier = ModifierKt.clickable(withBackground, interactionSource, null, false, null, (Function0) rememberedClick, 28);

        // outer column node
        Arrangement top = Arrangement.INSTANCE.getTop();
        // A top arrangement with start alignment gives the outer node its policy; the key hash,
        // the current locals and the materialized modifier are captured before the node is opened.
        MeasurePolicy outerPolicy = RowKt.measurePolicy(top, Alignment.Companion.getStart(), composer, 0);
        int outerHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
        Modifier outerMaterialized = ModifierUtils.materialize(composer, outerModifier);
        ComposeUiNode.Companion.getClass();
        // This factory and the setter functions fetched below are reused for the three inner
        // nodes.
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        // A node is created only while the composer is inserting; on recomposition the existing
        // node is reused, and the setters then apply the policy, locals, key hash, initializer and
        // modifier to it.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        ComposerUpdater.set(composer, setMeasurePolicy, outerPolicy);
        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        ComposerUpdater.set(composer, setLocals, outerLocals);
        Integer outerHashValue = outerHash;
        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        ComposerUpdater.set(composer, setHash, outerHashValue);
        Function1 initializer = NodeFields.init;
        ComposerUpdater.reconcile(composer, initializer);
        Function2 setContent = ComposeUiNode.Companion.getSetModifier();
        ComposerUpdater.set(composer, setContent, outerMaterialized);

        // Leading content takes precedence over the title; when neither applies, an empty group is
        // still emitted so all three cases keep a group at this position.
        Function2 leadingContent = this.leadingContent;
        if (leadingContent != null) {
            composer.startReplaceGroup(420426742);
            leadingContent.invoke(composer, 0);
            composer.endReplaceGroup();
        } else if (this.showTitle) {
            composer.startReplaceGroup(420659862);
            Modifier titleModifier = LayoutFacade.padding(SizeModifiers.fillMaxWidth(companion, 1.0f), Dimens.SPACING_SMALL, Dimens.SPACING, 0.0f, 0.0f, 12);
            String title = this.title;
            // A null title is shown as an empty string.
            String text = title == null ? "" : title;
            TextStyle titleStyle = ((Typography) composer.consume(ThemeSetup.localTypography)).bodyStyle;
            // Captures the same scope, style, callbacks and density as DeferredContent, so the
            // label's trailing part acts on the same state.
            ComposableLambda trailingLambda = ComposableLambdaFactory.create(-1276826917, true, new TripScreenContent(coroutineScope, textStyle, onClick, onLongClick, density, 1), composer);
            // Labeled receives the text, the body style from the local typography, the subtitle,
            // the padded full-width modifier and the trailing lambda; most other arguments are
            // zero, false or null.
            ChipsKt.Labeled(text, titleStyle, 0L, 0L, 0, 0, 0, false, null, this.subtitle, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f, titleModifier, null, trailingLambda, false, composer, 0, 0, 0, 0, 6, 2147482620, 1407);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(422171701);
            composer.endReplaceGroup();
        }

        // box holding the content column
        Modifier boxModifier = ModifierKt.background(SizeModifiers.fillMaxWidth(companion, 1.0f), ((ThemeColors) composer.consume(ThemeSetup.localColors)).primary(), rectangle);
        Alignment topStart = Alignment.Companion.getTopStart();
        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
        int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
        Modifier boxMaterialized = ModifierUtils.materialize(composer, boxModifier);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        ComposerUpdater.set(composer, setMeasurePolicy, boxPolicy);
        ComposerUpdater.set(composer, setLocals, boxLocals);
        HashUtils.updateCompositeKeyHash(boxHash, composer, setHash, composer, initializer);
        ComposerUpdater.set(composer, setContent, boxMaterialized);

        // content column
        Modifier contentModifier = SizeModifiers.fillMaxWidth(companion, 1.0f);
        // The captured Alignment places the children of the content column, with the same top
        // arrangement as the outer column.
        MeasurePolicy contentPolicy = RowKt.measurePolicy(top, this.trailingModifier, composer, 0);
        int contentHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
        Modifier contentMaterialized = ModifierUtils.materialize(composer, contentModifier);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        ComposerUpdater.set(composer, setMeasurePolicy, contentPolicy);
        ComposerUpdater.set(composer, setLocals, contentLocals);
        HashUtils.updateCompositeKeyHash(contentHash, composer, setHash, composer, initializer);
        ComposerUpdater.set(composer, setContent, contentMaterialized);
        // The content receives a ColumnScope instance and the flag value 6; the endNode that
        // follows closes only the content column and leaves the box open for the trailing box.
        this.content.invoke(ColumnScope2.INSTANCE, composer, 6);
        composer.endNode();

        // trailing box aligned at the bottom and drawn above the rest
        Alignment bottomCenter = Alignment.Companion.getBottomCenter();
        // Aligned bottom-centre in the box, padded by 16, with weight as the last padding value,
        // and given zIndex 10 so it is drawn above the content column that shares the box.
        Modifier trailingModifier = ModifierUtils.zIndex(LayoutFacade.padding(LayoutFacade.padding(Theme.INSTANCE.align(companion, bottomCenter), 16, 0.0f, 2), 0.0f, 0.0f, 0.0f, this.weight, 7), 10.0f);
        MeasurePolicy trailingPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
        int trailingHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap trailingLocals = composer.getCurrentCompositionLocalMap();
        Modifier trailingMaterialized = ModifierUtils.materialize(composer, trailingModifier);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        ComposerUpdater.set(composer, setMeasurePolicy, trailingPolicy);
        ComposerUpdater.set(composer, setLocals, trailingLocals);
        HashUtils.updateCompositeKeyHash(trailingHash, composer, setHash, composer, initializer);
        ComposerUpdater.set(composer, setContent, trailingMaterialized);
        this.trailingContent.invoke(composer, 0);
        // These three calls close, in order, the trailing box, the content box and the outer
        // column; dropping one would leave a node open and unbalance the composition.
        composer.endNode();
        composer.endNode();
        composer.endNode();
        return unit;
    }
}
