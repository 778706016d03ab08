/*
 * Lays out a card aligned to the bottom of a LayoutScope. An outer full-width box holds a column
 * with an optional icon, a title and up to two large buttons, plus a sibling overlay box at the
 * bottom that renders the shape slot. invoke emits each layout node by hand through the Composer.
 * For each node it reads the compound key hash and composition locals, materializes the modifier,
 * starts or reuses the node, then sets measure policy, locals, key hash, init and modifier. Nodes
 * opened in that order are closed in reverse. Absent optional parts still emit empty keyed groups
 * so the positional slot structure stays stable.
 */
package app.ui.button;

import app.colors.Colors;
import androidx.compose.runtime.Composer;
import runtime.ComposerUpdater;
import app.compose.node.ComposeFlags;
import app.compose.node.NodeFactory;
import node.NodeFields;
import app.compose.node.NodeInitializer;
import app.compose.node.NodeSetter;
import app.content.ContentNode;
import app.coroutine8.PhotoUtils;
import app.delivery.util.ActionList;
import app.density.LocalDensityKey;
import androidx.compose.ui.Alignment;
import app.filters.HorizontalAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import app.platform.Dimens;
import app.platform.ThemeSetup;
import app.state3.Bundle2;
import androidx.compose.runtime.internal.ComposableLambda;
import app.text.TextStyle2;
import theme.ThemeColors;
import app.typography.ThemeHolder;
import app.ui.modifier.BackgroundModifiers;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import app.util3.HashUtils;
import androidx.compose.foundation.layout.Arrangement;
import layout.Arrangements;
import layout.LayoutFacade;
import app.widget.ColumnPolicy;
import app.widget.InsetsHolder;
import app.widget.LayoutScope;
import app.widget.ResourceCaches;
import layout.SizeModifiers;
import app.widget.Theme;
import java.util.List;
import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.node.ComposeUiNode;

public final class ChipLambda implements Function3 {
    public final Modifier modifier;
    public final String label;
    public final String subtitle;
    public final ContentNode icon;
    public final String title;
    public final String contentDescription;
    public final long iconColor;
    public final long contentColor;
    public final Function0 labelContent;
    public final ButtonStyle labelType;
    public final Function0 subtitleContent;
    public final ButtonStyle subtitleType;
    public final ComposableLambda shape;

    public ChipLambda(Modifier modifier,
                      String label,
                      String subtitle,
                      ContentNode icon,
                      String title,
                      String contentDescription,
                      long iconColor,
                      long contentColor,
                      Function0 labelContent,
                      ButtonStyle labelType,
                      Function0 subtitleContent,
                      ButtonStyle subtitleType,
                      ComposableLambda shape) {
        this.modifier = modifier;
        this.label = label;
        this.subtitle = subtitle;
        this.icon = icon;
        this.title = title;
        this.contentDescription = contentDescription;
        this.iconColor = iconColor;
        this.contentColor = contentColor;
        this.labelContent = labelContent;
        this.labelType = labelType;
        this.subtitleContent = subtitleContent;
        this.subtitleType = subtitleType;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutScope scope = (LayoutScope) obj;
        Composer updater = (Composer) obj2;
        int changed = (Integer) obj3;
        // scope is only null-checked; the align calls below go through Theme.Instance, not this
        // parameter.
        scope.getClass();

        // The decision combines the force bit (changed & 1) with (changed & 17) != 16. When the
        // body does not run, skipToGroupEnd at the bottom keeps the previous content.
        if (updater.shouldExecute(changed & 1, (changed & 17) != 16)) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillWidth = SizeModifiers.fillMaxWidth(companion, 1.0F);
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy boxPolicy = LayoutFacade.boxPolicy(topStart, false);
            // Key hash, local map and materialized modifier are read before startReusableNode so
            // they describe this call site. They are then written into the node that is created or
            // reused.
            int keyHash = Long.hashCode(updater.compoundKeyHash);
            Bundle2 localMap = updater.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(updater, fillWidth);
            ComposeFlags.Constructor.getClass();
            NodeFactory factory = ComposeUiNode.Companion.getConstructor();
            updater.startReusableNode();
            // inserting is true on first composition, when a new node must come from the factory;
            // on later passes the node already at this slot is reused.
            if (updater.inserting) {
                updater.createNode(factory);
            } else {
                updater.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Measure policy, locals, key hash, init and modifier are applied in this order. The
            // column and overlay nodes below repeat the sequence, with HashUtils.updateNode
            // handling the key hash and init.
            ComposerUpdater.set(updater, setMeasurePolicy, boxPolicy);
            NodeSetter setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUpdater.set(updater, setLocalMap, localMap);
            NodeSetter setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Integer compoundKeyHash = keyHash;
            ComposerUpdater.set(updater, setCompositeKeyHash, compoundKeyHash);
            NodeInitializer init = NodeFields.init;
            ComposerUpdater.init(updater, init);
            NodeSetter setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUpdater.set(updater, setModifier, materialized);

            // Sheet card: fixed width, aligned to the bottom, themed background
            Modifier sized = SizeModifiers.size(this.modifier, 450);
            Alignment bottomCenter = Alignment.Companion.getBottomCenter();
            Theme boxScope = Theme.Instance;
            // The background uses the theme's background color with a rounded corner of 20 from
            // Colors.roundedCorner. The 450 size is applied on top of the caller's modifier before
            // alignment, so the caller's own modifiers stay in effect.
            Modifier background = BackgroundModifiers.background(boxScope.align(sized, bottomCenter), ((ThemeColors) updater.consume(ThemeSetup.localColors)).background(), Colors.roundedCorner(20));
            float padding = 16;
            // Padding comes after the background, so the background covers the padded area and
            // children start 16 inside it. The same 16 later offsets the overlay box.
            Modifier padded = LayoutFacade.padding(background, padding);
            HorizontalAlignment centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // The column stacks children from the top and centers each one horizontally; 48 is the
            // changed mask passed to arrange.
            ColumnPolicy columnPolicy = Arrangements.arrange(Arrangement.Top, centerHorizontally, updater, 48);
            int columnKeyHash = Long.hashCode(updater.compoundKeyHash);
            Bundle2 columnLocalMap = updater.currentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(updater, padded);
            updater.startReusableNode();
            if (updater.inserting) {
                updater.createNode(factory);
            } else {
                updater.useNode();
            }
            ComposerUpdater.set(updater, setMeasurePolicy, columnPolicy);
            ComposerUpdater.set(updater, setLocalMap, columnLocalMap);
            HashUtils.updateNode(columnKeyHash, updater, setCompositeKeyHash, updater, init);
            ComposerUpdater.set(updater, setModifier, columnModifier);

            ContentNode icon = this.icon;
            // A missing icon still emits an empty group with its own key. This keeps the slot
            // layout different from the icon branch, so toggling the icon replaces groups instead
            // of misaligning later ones.
            if (icon == null) {
                updater.startGroup(-503708064);
                updater.endGroup(false);
            } else {
                updater.startGroup(-503708063);
                float iconBoxSize = Dimens.IconBoxSize;
                float iconSize = Dimens.IconSize;
                Dp iconBox = new Dp(iconBoxSize);
                // The icon is drawn with iconColor and contentColor at Dimens.IconSize inside a
                // Dimens.IconBoxSize box. The nulls, zeros and false values fill other optional
                // arguments, and the last three integers are its masks.
                ChipsKt.renderTitledButton(
                        null,
                        icon,
                        this.iconColor,
                        48,
                        iconBox,
                        iconSize,
                        this.contentColor,
                        0.0F,
                        null,
                        null,
                        false,
                        false,
                        false,
                        null,
                        null,
                        0.0F,
                        updater,
                        224256,
                        0,
                        65409
                );
                updater.endGroup(false);
            }
            float iconSpacing = 36;
            // The 36 spacer between the icon area and the title is emitted even when there is no
            // icon.
            LayoutFacade.spacer(updater, SizeModifiers.height(companion, iconSpacing));

            TextStyle2 titleStyle = ((ThemeHolder) updater.consume(ThemeSetup.localTypography)).body;
            String title = this.title;
            float titleSpacing = 8;
            // The title uses the typography's body style and passes contentDescription and the 8
            // spacing through Labeled's long positional list; the trailing integers are its masks.
            ChipsKt.Labeled(title, titleStyle, 0L, 0L, 3, 0, 0, false, null, this.contentDescription,
                    null, 0L, 0L, 3, 0, 0, false, null, null, 0.0F,
                    0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null,
                    null, false, false, 0.0F, null, 0.0F, titleSpacing, null, null, null,
                    false, updater, 0, 0, 0, 12582912, 0, 2147466220, 1983);

            String buttonText = this.label;
            String description = this.subtitle;
            // The block before the buttons runs only when at least one of label and subtitle is
            // non-null. setIndexedContent receives the 36 spacing and opens a group that the next
            // endGroup closes.
            if (buttonText == null && description == null) {
                updater.startGroup(-502684412);
                updater.endGroup(false);
            } else {
                PhotoUtils.setIndexedContent(updater, -502769941, companion, iconSpacing, updater);
                updater.endGroup(false);
            }
            // label, when present, becomes the first LabeledButton. It gets labelContent as its
            // Function0, labelType as its style, ButtonSize.Large, and width
            // Dimens.ActionButtonWidth.
            if (buttonText == null) {
                updater.startGroup(-502630876);
                updater.endGroup(false);
            } else {
                updater.startGroup(-502630875);
                Modifier labelWidth = SizeModifiers.size(companion, Dimens.ActionButtonWidth);
                ButtonSize large = ButtonSize.Large;
                ButtonKt.LabeledButton(buttonText, this.labelContent, null, 0, 0, 0, labelWidth, null, null, 0.0F, null, 0.0F, false, this.labelType, large, 0.0F, false, false, null, null, updater, 1572864, 24576, 2072508);
                updater.endGroup(false);
            }

            if (description == null) {
                updater.startGroup(-502207199);
                updater.endGroup(false);
            } else {
                // The subtitle button is preceded by setIndexedContent with the 8 spacing rather
                // than 36. It otherwise mirrors the label button, using subtitleContent and
                // subtitleType.
                PhotoUtils.setIndexedContent(updater, -502207198, companion, titleSpacing, updater);
                Modifier subtitleWidth = SizeModifiers.size(companion, Dimens.ActionButtonWidth);
                ButtonSize large = ButtonSize.Large;
                ButtonKt.LabeledButton(description, this.subtitleContent, null, 0, 0, 0, subtitleWidth, null, null, 0.0F, null, 0.0F, false, this.subtitleType, large, 0.0F, false, false, null, null, updater, 1572864, 24576, 2072508);
                updater.endGroup(false);
            }

            // Closes the column node. The card ends here, and the outer box continues with the
            // overlay.
            updater.endGroup(true);
            Density density = (Density) updater.consume(LocalDensityKey.LocalDensity);
            updater.startGroup(591439627);
            WeakHashMap insetsCache = ResourceCaches.cache;
            // The bottom navigation-bar inset is read in pixels from the current insets and
            // converted to dp with LocalDensity, inside its own group.
            float bottomInset = density.toDp(InsetsHolder.current(updater).navigationBars.getInsets().bottom);
            updater.endGroup(false);
            // items is built from an empty array. With zero items the overlay's height bound
            // reduces to bottomInset; e.g. an inset of 24 dp gives 64 × 0 + 24 = 24.
            List items = ActionList.listOf(new String[]{});
            // Overlay area above the bottom inset, 64 per item
            Modifier overlay = LayoutFacade.offset(LayoutFacade.sizeIn(boxScope.align(companion, bottomCenter), 0.0F, 0.0F, 0.0F, (float) 64 * items.size() + bottomInset, 7), padding, 0.0F, 2);
            // The overlay is a second top-start box aligned bottom-center in the outer box. It is
            // a sibling of the card, not its child.
            MeasurePolicy overlayPolicy = LayoutFacade.boxPolicy(topStart, false);
            int overlayKeyHash = Long.hashCode(updater.compoundKeyHash);
            Bundle2 overlayLocalMap = updater.currentCompositionLocalMap();
            Modifier overlayModifier = ComposedModifierKt.materializeModifier(updater, overlay);
            updater.startReusableNode();
            if (updater.inserting) {
                updater.createNode(factory);
            } else {
                updater.useNode();
            }
            ComposerUpdater.set(updater, setMeasurePolicy, overlayPolicy);
            ComposerUpdater.set(updater, setLocalMap, overlayLocalMap);
            HashUtils.updateNode(overlayKeyHash, updater, setCompositeKeyHash, updater, init);
            ComposerUpdater.set(updater, setModifier, overlayModifier);
            Integer valueOf = 0;
            // The shape slot is the overlay's only content and is invoked with a changed mask of
            // 0.
            this.shape.invoke(updater, valueOf);
            // These two closes pair with the two node starts still open: first the overlay node,
            // then the outer full-width box.
            updater.endGroup(true);
            updater.endGroup(true);
        } else {
            // When skipped, the nodes emitted earlier and their state stay as they were.
            updater.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
