/*
 * Composes an outer column holding, in order: a header, a box, and a spacer sized by the bottom
 * window inset. The box holds the caller's content on a themed background, plus an extra child
 * with a centered button when enabled. The constructor captures every input, and Compose then
 * calls invoke with a Composer and an Integer of changed flags. invoke emits each layout node by
 * hand in one fixed sequence: startReusableNode, createNode or useNode, set the measure policy,
 * composition locals, key hash and modifier, emit children, then endNode. Every conditional opens
 * and closes a replace group in both branches, so the group structure has the same shape on every
 * recomposition.
 */
package app.variant;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.support.AppSupportUtils;
import app.ui.PageSource;
import app.ui.button.ButtonSurface;
import app.ui.modifier.ModifierExtensions;
import app.ui.node.NodeUpdateHelper;
import app.ui7.ButtonClickHandler;

import b4.ColorUtils;
import b4.RenderMode;

import androidx.compose.foundation.layout.Arrangement;
import layout.Arrangements;
import layout.LayoutFacade;
import c2.LayoutScope;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import layout.SizeModifiers;
import c2.Theme;
import c2.VerticalArrangement;
import c2.WindowInsetsHolder;
import c2.WindowInsetsHolderCompanion;

import androidx.compose.runtime.Composer;
import e3.CompositionLocal2;
import e3.ComposerUpdaters;

import androidx.compose.ui.Alignment;
import filters.HorizontalAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;

import u4.ComposeFlags;
import u4.NodeFactory;
import u4.NodeFields;
import u4.NodeInitializer;
import u4.NodeSetter;

import v4.LocalDensityKey;

import app.ui.modifier.BackgroundModifiers;

import app.platform.ThemeSetup;

import theme.ThemeColors;

import java.util.WeakHashMap;

import kotlin.Unit;

public final class AlertButtonContent implements Function3 {
    public final Function2 content;
    public final String label;
    public final String description;
    public final boolean enabled;
    public final CoroutineScope state;
    public final PageSource shape;
    public final Function0 colors;
    public final HorizontalAlignment modifier;
    public final ComposableLambda textStyle;

    /**
     * The constructor only stores its arguments, so callers must pass them in this exact order.
     * Note the roles: alignment, stored in modifier, aligns the content column, and
     * composableLambda, stored in textStyle, is the content composed inside it.
     */
    public AlertButtonContent(Function2 content, String str, String str2,
            boolean z, CoroutineScope coroutineScope, PageSource pageSource, Function0 colors, HorizontalAlignment alignment, ComposableLambda composableLambda) {
        this.content = content;
        this.label = str;
        this.description = str2;
        this.enabled = z;
        this.state = coroutineScope;
        this.shape = pageSource;
        this.colors = colors;
        this.modifier = alignment;
        this.textStyle = composableLambda;
    }

    @Override
    public final Object invoke(Object obj,
            Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // shouldExecute gets false as its first argument only when intValue & 0x11 equals 16.
        // Values such as 16 or 18 let the composer skip straight to skipToGroupEnd at the bottom,
        // while 0 or 17 give true. The low bit is passed separately as the second argument.
        boolean shouldCompose = composer.shouldExecute((intValue & 0x11) != 16, intValue & 1);
        Unit unit = Unit.INSTANCE;
        if (shouldCompose) {
            // The bottom inset is read once here, inside its own replace group, by applying the
            // consumed Density to the window insets. The result, bottomInset, is used only by the
            // spacer at the end.
            Density density = (Density) composer.consume(LocalDensityKey.h);
            composer.startReplaceGroup(-973185850);
            WeakHashMap viewMap = WindowInsetsHolder.v;
            float bottomInset = density.L(WindowInsetsHolderCompanion.e(composer).e.e().d);
            composer.endReplaceGroup();
            Modifier.Companion companion = Modifier.Companion;
            Modifier rootModifier = ModifierExtensions.q(companion);
            VerticalArrangement arrangement = Arrangement.c;
            RowMeasurePolicy rowMeasurePolicy = Arrangements.a(arrangement,
                    Alignment.Companion.getStart(), composer, 0);
            // The composite key hash, current locals and materialized modifier are captured before
            // the node starts, then written into it by the setters below.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
            ComposeFlags.b1.getClass();
            NodeFactory nodeFactory = NodeFields.b;
            // A new node is created only while inserting; on recomposition the existing node is
            // reused in place.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter nodeSetter = NodeFields.f;
            // The setters run in this order: measure policy, locals, key hash, the initializer,
            // then the modifier. The later nodes repeat the same order through
            // NodeUpdateHelper.updateKeyHash.
            ComposerUpdaters.c(composer, nodeSetter, rowMeasurePolicy);
            NodeSetter nodeSetter2 = NodeFields.e;
            ComposerUpdaters.c(composer, nodeSetter2, localMap);
            Integer valueOf = hashCode;
            NodeSetter nodeSetter3 = NodeFields.g;
            ComposerUpdaters.c(composer, nodeSetter3, valueOf);
            NodeInitializer nodeInitializer = NodeFields.h;
            ComposerUpdaters.b(composer, nodeInitializer);
            NodeSetter nodeSetter4 = NodeFields.d;
            ComposerUpdaters.c(composer, nodeSetter4, materialized);
            Function2 sectionContentFunction2 = this.content;
            Unit unit2;
            // When a custom header is given, it is invoked with flags 0 and unit2 becomes
            // non-null, which suppresses the default header below. A null header leaves unit2
            // null.
            if (sectionContentFunction2 == null) {
                composer.startReplaceGroup(1451880218);
                composer.endReplaceGroup();
                unit2 = null;
            } else {
                composer.startReplaceGroup(1451880219);
                sectionContentFunction2.invoke(composer, 0);
                composer.endReplaceGroup();
                unit2 = unit;
            }
            boolean enabled = this.enabled;
            // Default header, used when no custom header content is given
            if (unit2 == null) {
                composer.startReplaceGroup(1451944699);
                // The click handler is rebuilt only when enabled, state, shape or colors changes,
                // or when nothing has been remembered yet. Otherwise the same Function0 instance
                // is reused, so SectionHeader sees a stable callback.
                boolean changed = composer.changed(enabled);
                CoroutineScope state = this.state;
                boolean changed2 = changed | composer.changed(state);
                PageSource shape = this.shape;
                boolean changed3 = changed2 | composer.changedInstance(shape);
                Function0 colors = this.colors;
                boolean changed4 = changed3 | composer.changedInstance(colors);
                Object remembered = composer.rememberedValue();
                if (changed4 || remembered == Composer.Companion.getEmpty()) {
                    remembered = new ButtonClickHandler(enabled, state, shape, colors);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                AppSupportUtils.SectionHeader(this.label, this.description, onClick,
                        composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                // This empty group keeps the group slots the same shape as the default-header
                // branch.
                composer.startReplaceGroup(1432308387);
                composer.endReplaceGroup();
            }
            Alignment topStart = Alignment.Companion.getTopStart();
            // The box node (topStart) wraps both the content column and the optional enabled
            // child, which become its siblings.
            MeasurePolicy vbox =
                    LayoutFacade.d(topStart, false);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdaters.c(composer, nodeSetter, vbox);
            ComposerUpdaters.c(composer, nodeSetter2, localMap2);
            NodeUpdateHelper.updateKeyHash(hashCode2, composer, nodeSetter3, composer, nodeInitializer);
            ComposerUpdaters.c(composer, nodeSetter4, materialized2);
            Modifier fillWidth = SizeModifiers.d(companion, 1.0f);
            CompositionLocal2 simpleSelector = ThemeSetup.localColors;
            // The background color is read from the ThemeColors composition local. The same value
            // is reused for the enabled child and the spacer, so all three match.
            long background = ((ThemeColors) composer.consume(simpleSelector)).v();
            RenderMode rectangle = ColorUtils.b;
            Modifier contentModifier = BackgroundModifiers.background(fillWidth, background, rectangle);
            // The column's horizontal alignment comes from the constructor argument stored in
            // modifier, not a fixed start alignment like the outer column.
            RowMeasurePolicy columnPolicy = Arrangements.a(arrangement, this.modifier, composer, 0);
            int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            Modifier materialized3 = ComposedModifierKt.materializeModifier(composer, contentModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdaters.c(composer, nodeSetter, columnPolicy);
            ComposerUpdaters.c(composer, nodeSetter2, localMap3);
            NodeUpdateHelper.updateKeyHash(hashCode3, composer, nodeSetter3, composer, nodeInitializer);
            ComposerUpdaters.c(composer, nodeSetter4, materialized3);
            Integer changedFlags = 6;
            // The content lambda runs as the only child of the column, receiving LayoutScope.a and
            // flag value 6. The endNode right after closes the column.
            this.textStyle.invoke(LayoutScope.a, composer, changedFlags);
            composer.endNode();
            // The second child of the box exists only while enabled. Toggling enabled switches
            // between the two replace-group keys, so the composer drops or inserts this subtree
            // rather than reusing it.
            if (enabled) {
                composer.startReplaceGroup(301045438);
                Theme theme = Theme.a;
                Modifier overlayModifier = BackgroundModifiers.background(theme.b(), ((ThemeColors) composer.consume(simpleSelector)).v(), rectangle);
                MeasurePolicy toggleButton = LayoutFacade.d(topStart, false);
                int hashCode4 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap4 = composer.getCurrentCompositionLocalMap();
                Modifier materialized4 = ComposedModifierKt.materializeModifier(composer, overlayModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerUpdaters.c(composer, nodeSetter, toggleButton);
                ComposerUpdaters.c(composer, nodeSetter2, localMap4);
                NodeUpdateHelper.updateKeyHash(hashCode4, composer, nodeSetter3, composer, nodeInitializer);
                ComposerUpdaters.c(composer, nodeSetter4, materialized4);
                // The button is placed centered within the enabled child node; it gets null and
                // 0.0f for its other arguments.
                ButtonSurface.Button(theme.a(companion, Alignment.Companion.getCenter()), null, 0.0f, composer, 0, 6);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(301390437);
                composer.endReplaceGroup();
            }
            // This closes the box node. The spacer that follows is a child of the outer column,
            // not of the box.
            composer.endNode();
            // Bottom spacer as tall as the bottom inset
            if (Dp.a(bottomInset, 0) > 0) {
                composer.startReplaceGroup(1453213560);
                // The spacer fills the full width, takes bottomInset as its height, and uses the
                // same theme background as the content.
                LayoutFacade.h(composer, BackgroundModifiers.background(SizeModifiers.f(SizeModifiers.d(companion, 1.0f), bottomInset),
                        ((ThemeColors) composer.consume(simpleSelector)).v(), rectangle));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1453477835);
                composer.endReplaceGroup();
            }
            // This closes the outer column started at the top. Every startReusableNode above has
            // exactly one matching endNode.
            composer.endNode();
            return unit;
        }
        // This is reached only when shouldExecute returned false. The previously emitted nodes
        // stay as they are.
        composer.skipToGroupEnd();
        return unit;
    }
}
