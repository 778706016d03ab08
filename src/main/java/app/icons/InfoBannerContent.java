/*
 * Draws an information banner: a padded row, centred vertically, with the INFORMATION icon at the
 * start and a weighted column that shows message when it is not null. invoke is the composable
 * body; it creates or reuses the row node and then the column node with the same setter sequence,
 * and closes them in reverse order. Empty replaceable groups with fixed keys are opened and closed
 * around the optional text.
 */
package app.icons;

import kotlin.jvm.functions.Function3;

import app.platform.Dimens;

import app.platform.ThemeSetup;

import app.route.ui.RouteUiUtils;

import composition.Bundle2;

import filters.Alignment2;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.ComposedModifierKt;

import filters.Modifier2;

import androidx.compose.ui.Modifier;

import foundation.AlignmentModifier;

import foundation.Arrangement;


import foundation.BoxKt;

import foundation.BoxMeasurePolicy;

import layout.LayoutFacade;

import foundation.RowMeasurePolicy;

import layout.SizeModifiers;

import foundation.SpacerWeight;

import helpers.HashUtils;

import app.claims.ClaimsCategory;

import lang.Unit;

import androidx.compose.ui.node.ComposeUiNode;

import node.NodeFactory;

import node.NodeFields;

import node.NodeInitializer;

import node.NodeSetter;

import runtime.Composer;

import runtime.ComposerUpdater;

import style.Overflow;

import text.TextStyle2;

import theme.ThemeHolder;

import util.preconditions.Preconditions;

import app.ui.button.ChipsKt;

public final class InfoBannerContent implements Function3 {
    /**
     * Applied only to the icon through AlignmentModifier; the row itself always uses the
     * vertically centred alignment.
     */
    public final Alignment2 verticalAlignment;
    public final long iconTint;
    public final String message;
    public final long textColor;

    public InfoBannerContent(Alignment2 verticalAlignment, long iconTint, String message, long unusedColor,
            long textColor) {
        this.verticalAlignment = verticalAlignment;
        this.iconTint = iconTint;
        this.message = message;
        this.textColor = textColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // The body is skipped only when bit 4 of the flags is set and bit 0 is clear, e.g. 16.
        if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
            // bannerPadding pads the whole row and is also passed to the icon's padding call.
            float f = Dimens.bannerPadding;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier2 padding = LayoutFacade.padding(modifierCompanion, f);
            Alignment2 alignment2 = Alignment.Companion.getCenterVertically();
            // Row policy with start arrangement and vertically centred children.
            BoxMeasurePolicy box = BoxKt.measurePolicy(Arrangement.start, alignment2, composer, 48);
            int hashCodeLong = Long.hashCode(composer.compositeKeyHash);
            Bundle2 currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier2 materialize = ComposedModifierKt.materializeModifier(composer, padding);
            ComposeUiNode.Companion.getClass();
            // The factory and the four setters kept here are reused for the column node opened
            // after the icon.
            NodeFactory nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter nodeSetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUpdater.set(composer, nodeSetter, box);
            NodeSetter nodeSetter2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUpdater.set(composer, nodeSetter2, currentCompositionLocalMap);
            Integer valueOf = hashCodeLong;
            NodeSetter nodeSetter3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerUpdater.set(composer, nodeSetter3, valueOf);
            NodeInitializer nodeInitializer = NodeFields.init;
            ComposerUpdater.init(composer, nodeInitializer);
            NodeSetter nodeSetter4 = ComposeUiNode.Companion.getSetModifier();
            ComposerUpdater.set(composer, nodeSetter4, materialize);
            // The icon is tinted with iconTint; its remaining renderIcon arguments are zeros and
            // nulls.
            ChipsKt.renderIcon(
                    LayoutFacade.padding(modifierCompanion, 0.0F, 0.0F, f, 0.0F, 11)
                            .then(new AlignmentModifier(verticalAlignment)),
                    AccountStatusContent.getIcon(ClaimsCategory.INFORMATION), iconTint, 0.0F, null, 0.0F, 0L, 0.0F,
                    null, null, false, false, false, null, null, 0.0F, composer, 0, 0, 65528);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The column's modifier is a weight of 1 with the fill flag set, rather than a fixed
            // size.
            SpacerWeight spacerWeight = new SpacerWeight(1.0F, true);
            // The column centres its children along its main axis and aligns them to the start
            // edge.
            RowMeasurePolicy columnPolicy = LayoutFacade.measurePolicy(Arrangement.center,
                    Alignment.Companion.getStart(), composer, 6);
            int hashCodeLong2 = Long.hashCode(composer.compositeKeyHash);
            Bundle2 currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
            Modifier2 materialize2 = ComposedModifierKt.materializeModifier(composer, spacerWeight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, nodeSetter, columnPolicy);
            ComposerUpdater.set(composer, nodeSetter2, currentCompositionLocalMap2);
            HashUtils.applyCompositeKeyHash(hashCodeLong2, composer, nodeSetter3, composer, nodeInitializer);
            ComposerUpdater.set(composer, nodeSetter4, materialize2);
            // This empty group, like the one after the message, is opened and closed at once with
            // a fixed key.
            composer.startReplaceableGroup(-115339202);
            composer.endGroup(false);
            String helpImageUrl = message;
            // A null message produces only an empty group whose key is one below the text branch's
            // key, so nothing is drawn.
            if (helpImageUrl == null) {
                composer.startReplaceableGroup(-114986050);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-114986049);
                Modifier2 fillMaxWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
                // The text style comes from the theme's typography via composer.consume and is
                // drawn in textColor at full width with Overflow(1).
                TextStyle2 textStyle = ((ThemeHolder) composer.consume(ThemeSetup.localTypography)).textStyle;
                Overflow overflow = new Overflow(1);
                RouteUiUtils.FormattedText(0, 0, 0, 6, 0, 130036, textColor, 0L, 0L, 0L, composer, textStyle, null,
                        helpImageUrl, overflow, fillMaxWidth, false);
                composer.endGroup(false);
            }
            composer.startReplaceableGroup(-114637889);
            composer.endGroup(false);
            // Closing order: endGroup(true) ends the column node, an empty group with a fixed key
            // follows, then endGroup(true) ends the row node.
            composer.endGroup(true);
            composer.startReplaceableGroup(1285418421);
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
