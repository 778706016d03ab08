/*
 * Draws one card in Compose: a full-width column on a rounded surface-colored background that
 * shows a title, an optional image, an info panel, then storage, container count and scheduled
 * date rows, each with an icon. The seven display values come from the constructor, and invoke is
 * the composable body, called with a Composer and a changed-flags int. Each layout node it opens
 * follows one order: start a reusable node, create or reuse it, then set measure policy,
 * composition locals and key hash, run the initializer, and set the modifier.
 */
package app.icons;

import kotlin.jvm.functions.Function3;

import app.locale2.TextTranslations;

import app.platform.Dimens;

import app.route.ui.RouteUiUtils;

import app.support.ItemLabels;

import app.ui.icons.IconLabels;

import composition.Bundle2;

import androidx.compose.ui.Alignment;

import app.ui.modifier.BackgroundModifiers;

import androidx.compose.foundation.layout.BoxKt;

import filters.Modifier2;

import androidx.compose.ui.Modifier;

import foundation.Arrangement;


import layout.LayoutFacade;


import foundation.RowMeasurePolicy;

import layout.SizeModifiers;

import graphics.Button;

import helpers.HashUtils;

import app.claims.ClaimsCategory;

import lang.Unit;

import measure.ContentScales;

import measure.MeasurePolicy;

import app.label.MessageKey;

import androidx.compose.ui.node.ComposeUiNode;

import node.NodeFactory;

import node.NodeFields;

import node.NodeInitializer;

import node.NodeSetter;

import runtime.Composer;

import runtime.ComposerUpdater;

import shapes.Colors;

import text.TextStyle2;

import vector.ContentNode;

import app.ui.button.ChipsKt;
import androidx.compose.ui.ComposedModifierKt;

public final class ContainerCardContent implements Function3 {
    public final String title;
    public final Button image;
    public final TextTranslations infoText;
    public final String storageName;
    /**
     * Shown together through the Containers message, count first: 3 and 10 become the arguments
     * "3" and "10".
     */
    public final int containerCount;
    public final int containerTotal;
    public final String scheduledDateTime;

    public ContainerCardContent(String title, Button image, TextTranslations infoText, String storageName,
            int containerCount, int containerTotal, String scheduledDateTime) {
        this.title = title;
        this.image = image;
        this.infoText = infoText;
        this.storageName = storageName;
        this.containerCount = containerCount;
        this.containerTotal = containerTotal;
        this.scheduledDateTime = scheduledDateTime;
    }

    /**
     * obj2 is the Composer and obj3 the changed flags boxed as an Integer.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // The second argument is false only when bit 4 is set and bit 0 is clear: 16 gives false,
        // while 0 or 17 give true; when shouldExecute returns false the else branch skips to the
        // group end and draws nothing.
        if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier2 background = BackgroundModifiers.background(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F),
                    RouteUiUtils.getLocalDimens(composer).getSurfaceColor(), Colors.rounded(Dimens.cardCornerRadius));
            // The same 16 is passed later to the image's padding call, so changing it affects both
            // the card edge and the image.
            float cardPadding = 16;
            Modifier2 padded = LayoutFacade.padding(background, cardPadding);
            // Column policy: children stacked from the top and aligned to the start edge.
            RowMeasurePolicy columnPolicy = LayoutFacade.measurePolicy(Arrangement.top, Alignment.Companion.getStart(),
                    composer, 0);
            // Key hash, composition locals and the materialized modifier are read before
            // startReusableNode and written into the node by the setters below.
            int hashCodeLong = Long.hashCode(composer.compositeKeyHash);
            Bundle2 currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier2 materialize = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            NodeFactory nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // While the composer is inserting, a new node is built from the factory; otherwise the
            // node from the previous composition is reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The factory and the four setters are kept in locals so the image box below applies
            // the same ones to its own node.
            NodeSetter nodeSetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUpdater.set(composer, nodeSetter, columnPolicy);
            NodeSetter nodeSetter2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUpdater.set(composer, nodeSetter2, currentCompositionLocalMap);
            Integer valueOf = hashCodeLong;
            NodeSetter nodeSetter3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerUpdater.set(composer, nodeSetter3, valueOf);
            NodeInitializer nodeInitializer = NodeFields.init;
            ComposerUpdater.init(composer, nodeInitializer);
            NodeSetter nodeSetter4 = ComposeUiNode.Companion.getSetModifier();
            ComposerUpdater.set(composer, nodeSetter4, materialize);
            // The title goes through normalizeGateName first and is drawn in the primary style
            // with the title color; the remaining renderTitledButton arguments are left as zeros
            // and nulls.
            String normalizeGateName = ItemLabels.normalizeGateName(title, composer);
            long titleColor = RouteUiUtils.getLocalDimens(composer).getTitleColor();
            ChipsKt.renderTitledButton(normalizeGateName, RouteUiUtils.getLocalColorScheme(composer).primary, 0L,
                    titleColor, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0F, 0L, null,
                    null, false, false, 0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F, null,
                    null, null, false, composer, 0, 0, 0, 0, 0, 2147483636, 2047);
            Button button = this.image;
            // A null image still opens and closes a replaceable group, with a key one below the
            // non-null branch's key, so the two branches are told apart by key.
            if (button == null) {
                composer.startReplaceableGroup(-550005370);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-550005369);
                Modifier2 paddingCustom = LayoutFacade.padding(modifierCompanion, 0.0F, 8, 1);
                // The image sits in a box with top-start alignment; drawIconButton gets a
                // full-width modifier padded by cardPadding and the width content scale.
                MeasurePolicy rememberBox = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int hashCodeLong2 = Long.hashCode(composer.compositeKeyHash);
                Bundle2 currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
                Modifier2 materialize2 = ComposedModifierKt.materializeModifier(composer, paddingCustom);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerUpdater.set(composer, nodeSetter, rememberBox);
                ComposerUpdater.set(composer, nodeSetter2, currentCompositionLocalMap2);
                HashUtils.applyCompositeKeyHash(hashCodeLong2, composer, nodeSetter3, composer, nodeInitializer);
                ComposerUpdater.set(composer, nodeSetter4, materialize2);
                ChipsKt.drawIconButton(
                        LayoutFacade.padding(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), cardPadding,
                                0.0F, 2),
                        button, ContentScales.widthScale, 0.0F, composer, 3462, 240);
                // The first endGroup(true) closes the box node and the second closes the
                // replaceable group opened for the non-null branch.
                composer.endGroup(true);
                composer.endGroup(false);
            }
            // The info panel's full-width rounded background in the secondary color, with inner
            // padding 12, is passed to renderTitledButton as its modifier rather than opening a
            // separate node.
            Modifier2 infoModifier = LayoutFacade.padding(
                    BackgroundModifiers.background(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F),
                            RouteUiUtils.getLocalDimens(composer).getSecondaryColor(),
                            Colors.rounded(Dimens.infoCornerRadius)),
                    12);
            // infoText is resolved to a string for the current composition and drawn with the INFO
            // icon and the dimens' spacing value.
            String resolveStringResource = IconLabels.resolveStringResource(infoText, composer, 0);
            long infoColor = RouteUiUtils.getLocalDimens(composer).getInfoColor();
            ChipsKt.renderTitledButton(resolveStringResource, RouteUiUtils.getLocalColorScheme(composer).onSurface, 0L,
                    infoColor, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null,
                    AccountStatusContent.getIcon(ClaimsCategory.INFO), 0.0F,
                    RouteUiUtils.getLocalDimens(composer).getSpacing(), null, null, false, false, 0.0F, null, 0.0F, 0L,
                    null, null, false, false, 0.0F, null, 0.0F, 0.0F, infoModifier, null, null, false, composer, 0, 0,
                    0, 0, 0, 2144862196, 1919);
            // A 26-unit gap follows the info panel, while the later rows are separated by
            // sectionSpacing, 20.
            LayoutFacade.spacer(composer, SizeModifiers.size(modifierCompanion, 26));
            long storageColor = RouteUiUtils.getLocalDimens(composer).getTitleColor();
            TextStyle2 storageStyle = RouteUiUtils.getLocalColorScheme(composer).outline;
            ContentNode storageIcon = AccountStatusContent.getIcon(ClaimsCategory.STORAGE_WB_STROKE);
            long storageIconColor = RouteUiUtils.getLocalDimens(composer).getIconColor();
            ChipsKt.renderTitledButton(storageName, storageStyle, 0L, storageColor, 0, 0, 0, false, null, null, null, 0L,
                    0L, 0, 0, 0, false, null, storageIcon, 0.0F, storageIconColor, null, null, false, false, 0.0F, null,
                    0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F, null, null, null, false, composer, 0,
                    0, 0, 0, 0, 2144862196, 2047);
            float sectionSpacing = 20;
            LayoutFacade.spacer(composer, SizeModifiers.size(modifierCompanion, sectionSpacing));
            // The message is formatted from MessageKey.Containers with two string arguments, count
            // then total; unlike resolveStringResource this call takes no composer.
            String formatStringResources = IconLabels.formatStringResources(MessageKey.Containers,
                    new String[]{String.valueOf(containerCount), String.valueOf(containerTotal)});
            long containersColor = RouteUiUtils.getLocalDimens(composer).getTitleColor();
            ChipsKt.renderTitledButton(formatStringResources, RouteUiUtils.getLocalColorScheme(composer).outline, 0L,
                    containersColor, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null,
                    AccountStatusContent.getIcon(ClaimsCategory.CONTAINER_STROKE), 0.0F,
                    RouteUiUtils.getLocalDimens(composer).getIconColor(), null, null, false, false, 0.0F, null, 0.0F,
                    0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F, null, null, null, false, composer, 0, 0, 0,
                    0, 0, 2144862196, 2047);
            LayoutFacade.spacer(composer, SizeModifiers.size(modifierCompanion, sectionSpacing));
            long dateColor = RouteUiUtils.getLocalDimens(composer).getTitleColor();
            TextStyle2 dateStyle = RouteUiUtils.getLocalColorScheme(composer).outline;
            // Besides the scheduledDateTime value, the date row carries a second label, the
            // ScheduledDateTime text in the hint color and onSurface style.
            String dateLabel = IconLabels.resolveStringResource(MessageKey.ScheduledDateTime, composer, 6);
            long dateLabelColor = RouteUiUtils.getLocalDimens(composer).getHintColor();
            TextStyle2 dateLabelStyle = RouteUiUtils.getLocalColorScheme(composer).onSurface;
            ContentNode calendarIcon = AccountStatusContent.getIcon(ClaimsCategory.CALENDAR_STROKE);
            long calendarIconColor = RouteUiUtils.getLocalDimens(composer).getIconColor();
            ChipsKt.renderTitledButton(scheduledDateTime, dateStyle, 0L, dateColor, 0, 0, 0, false, null, dateLabel,
                    dateLabelStyle, 0L, dateLabelColor, 0, 0, 0, false, null, calendarIcon, 0.0F, calendarIconColor,
                    null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F,
                    null, null, null, false, composer, 0, 0, 0, 0, 0, 2144850932, 2047);
            // The card ends with a 10-unit spacer under the date row.
            HashUtils.spacer(modifierCompanion, 10, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
