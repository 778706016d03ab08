/*
 * Draws a full-width box filled with backgroundColor on the default shape and places a detail
 * panel of a fixed size, centred, inside it. invoke creates or reuses the box node, sets its
 * measure policy, composition locals, key hash and modifier, then hands the stored title,
 * subtitle, text style, counts, trailing content, click handler and alignment to
 * AppIcons.renderDetailPanel and closes the node. It is a two-argument composable body taking a
 * Composer and a changed-flags int.
 */
package app.icons;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import app.navigation3.AppIcons;

import app.platform.Dimens;

import composition.Bundle2;

import filters.Alignment;


import app.ui.modifier.BackgroundModifiers;

import filters.BoxAlignment;

import androidx.compose.foundation.layout.BoxKt;

import filters.Modifier2;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.ComposedModifierKt;

import layout.SizeModifiers;

import foundation.Theme;

import graphics.ColorUtils;

import graphics.RectShape;

import lang.Unit;

import measure.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import node.NodeFactory;

import node.NodeFields;

import runtime.Composer;

import runtime.ComposerUpdater;

import text.TextStyle2;

public final class LabeledRowContent implements Function2 {
    public final long backgroundColor;
    public final String title;
    public final String subtitle;
    public final TextStyle2 textStyle;
    /**
     * firstCount and secondCount are passed to renderDetailPanel unchanged, in this order.
     */
    public final int firstCount;
    public final int secondCount;
    public final Function2 trailingContent;
    public final Function0 onClick;
    public final Alignment alignment;

    public LabeledRowContent(long backgroundColor, String title, String subtitle, TextStyle2 textStyle, int firstCount,
            int secondCount, Function2 trailingContent, Function0 onClick, Alignment alignment) {
        this.backgroundColor = backgroundColor;
        this.title = title;
        this.subtitle = subtitle;
        this.textStyle = textStyle;
        this.firstCount = firstCount;
        this.secondCount = secondCount;
        this.trailingContent = trailingContent;
        this.onClick = onClick;
        this.alignment = alignment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Uses mask 3 instead of 0x11: the check is false only when bit 1 is set and bit 0 is
        // clear, e.g. flags 2, and then the body is skipped.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier2 fillMaxWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
            RectShape shape = ColorUtils.defaultShape;
            Modifier2 background = BackgroundModifiers.background(fillMaxWidth, backgroundColor, shape);
            // The box's own alignment is top-start; the panel is placed by the align modifier
            // built below.
            MeasurePolicy rememberBox = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int hashCodeLong = Long.hashCode(composer.compositeKeyHash);
            Bundle2 currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier2 materialize = ComposedModifierKt.materializeModifier(composer, background);
            ComposeUiNode.Companion.getClass();
            NodeFactory nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // A new node is built from the factory while inserting; otherwise the previous node is
            // reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // With only one node to open, each setter is fetched inline at the call that uses it.
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rememberBox);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap);
            Integer valueOf = hashCodeLong;
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), valueOf);
            ComposerUpdater.init(composer, NodeFields.init);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialize);
            // The panel's modifier fixes its size with Dimens.detailPanelSize and centres it with
            // Theme.layout.align.
            Modifier2 requiredSize = SizeModifiers.requiredSize(modifierCompanion, Dimens.detailPanelSize);
            BoxAlignment center = androidx.compose.ui.Alignment.Companion.getCenter();
            Modifier2 aligned = Theme.layout.align(requiredSize, center);
            // renderDetailPanel receives changed mask 0.
            AppIcons.renderDetailPanel(title, aligned, subtitle, textStyle, firstCount, secondCount, trailingContent,
                    onClick, alignment, composer, 0);
            // endGroup(true) closes the box node opened above.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
