/*
 * Provides Compose content for parts of a route screen, with the variant picking one of four
 * blocks drawn from the one stored list. Variant 0 draws a translated under-review heading as a
 * lazy list item, and variant 1 a column with a waypoint heading, one row per office and a closing
 * spacer. Variant 2 draws a full-width column of schedule sections split by dividers, and any
 * other value a rounded, animated column of notification cards. Each column branch creates or
 * reuses its node, sets its properties, draws children inside a keyed loop group, then closes the
 * group and the node in reverse order.
 */
package app.ui7;

import androidx.compose.ui.layout.MeasurePolicy;
import app.platform.Dimens;
import app.platform.ThemeSetup;
import graphics.ColorUtils;
import theme.ThemeColors;
import androidx.compose.foundation.layout.Arrangement;
import layout.LayoutValues;
import layout.LayoutFacade;
import layout.SizeModifiers;
import app.ui.button.ChipsKt;
import app.ui.button.Tone;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.InfoKt;
import androidx.compose.material.icons.filled.PlaceKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import runtime.ComposerUpdater;
import app.actions.PupWorkScheduleItemViewState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import app.delivery.util.ActionList;
import app.delivery.util.Awaiter;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.locale2.Translations;
import java.util.Iterator;
import java.util.List;
import app.ui6.AppUiKt;
import shapes.RoundedShapes;
import app.typography.ThemeHolder;
import app.items.NotificationItemViewState;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import androidx.compose.foundation.layout.ColumnScope;
import app.ui.modifier.ModifierValues;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import node.NodeFields;
import app.network.entities2.FullOffice;
import app.ui.modifier.BackgroundModifiers;
import app.label.ActionType2;
import app.label.ViolationKey;
import app.ui.icons3.IconUtils;
import androidx.compose.ui.ComposedModifierKt;

public final class RouteScreenContent implements Function3 {

    // Selects which content this instance renders.
    public final int variant;
    /**
     * The element type must match the variant: variant 1 casts items to FullOffice, variant 2 to
     * PupWorkScheduleItemViewState and the default to NotificationItemViewState, so a mismatched
     * list fails with ClassCastException while drawing. Variant 0 only checks whether the list is
     * empty.
     */
    public final List items;

    /**
     * One instance is tied to one variant and one list for its whole life, since both fields are
     * final.
     */
    public RouteScreenContent(List list, int i) {
        this.variant = i;
        this.items = list;
    }

    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        List list = this.items;
        switch (i) {
            case 0:
                // Variants 0 and 1 run as lazy list item content: obj is the item scope, obj2 the
                // composer and obj3 the change flags.
                LazyItemScope listItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                listItemScope.getClass();
                // The body may be skipped only when (flags & 17) equals 16. For example, flags 16
                // let the composer skip, while flags 17 or 0 force a run.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // One padding side gets Dimens.spacingLarge only when the list has items
                    // (isEmpty() ^ true) and 0 when it is empty; another side always gets
                    // Dimens.spacingMedium.
                    Modifier paddedModifier = LayoutFacade.padding(modifierCompanion, 0.0f, list.isEmpty() ^ true ? Dimens.spacingLarge : 0, 0.0f, Dimens.spacingMedium, 5);
                    String resolveStringResource = Translations.translate(ViolationKey.UnderReview);
                    ThemeHolder themeHolder = (ThemeHolder) composer.consume(ThemeSetup.localTypography);
                    // Only the text, the title3 style and the padded modifier are given; the long
                    // run of zero, null and false values is settled by the callee through the
                    // trailing integer masks.
                    ChipsKt.Labeled(resolveStringResource, themeHolder.title3, 0L, 0L, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f, paddedModifier, null, null, false, composer, 0, 0, 0, 0, 0, 2147483644, 1919);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                LazyItemScope listItemScope2 = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                listItemScope2.getClass();
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    // Column node is emitted by hand: start the node, create or reuse it, then set
                    // policy, locals, hash and modifier before any children.
                    MeasurePolicy rowMeasureHelper = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
                    // The hash, the current locals and the materialized modifier are gathered
                    // before the node starts and written onto it right after.
                    int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
                    Modifier materialize = ComposedModifierKt.materializeModifier(composer2, modifierCompanion);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeConstructor);
                    } else {
                        composer2.useNode();
                    }
                    ComposerUpdater.set(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), rowMeasureHelper);
                    ComposerUpdater.set(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap);
                    ComposerUpdater.set(composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode));
                    ComposerUpdater.init(composer2, NodeFields.init);
                    ComposerUpdater.set(composer2, ComposeUiNode.Companion.getSetModifier(), materialize);
                    // The waypoint heading comes first in the column, in the title4 style and with
                    // no modifier.
                    String resolveStringResource2 = Translations.translate(ActionType2.Waypoint);
                    ThemeHolder themeHolder2 = (ThemeHolder) composer2.consume(ThemeSetup.localTypography);
                    ChipsKt.Labeled(resolveStringResource2, themeHolder2.title4, 0L, 0L, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f, null, null, null, false, composer2, 0, 0, 0, 0, 0, 2147483644, 2047);
                    // The office loop sits in its own keyed group, so a changing number of offices
                    // stays contained within it.
                    composer2.startReplaceableGroup(-1934321119);
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        FullOffice fullOffice = (FullOffice) iterator.next();
                        // Each office row fills the width, has a surface-colored background in the
                        // default shape and padding of Dimens.spacingMedium. The theme colors are
                        // read again for every row.
                        Modifier officeModifier = LayoutFacade.padding(BackgroundModifiers.background(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), ((ThemeColors) composer2.consume(ThemeSetup.localColors)).surfaceColor(), ColorUtils.defaultShape), 0.0f, Dimens.spacingMedium, 1);
                        // The city is shown whenever it has any characters; an empty city falls
                        // back to the address, so an office with city "" shows its address
                        // instead.
                        String label = fullOffice.getCity();
                        if (label.length() == 0) {
                            label = fullOffice.getAddress();
                        }
                        // Rows use the caption style with the filled place icon.
                        ChipsKt.Labeled(label, ((ThemeHolder) composer2.consume(ThemeSetup.localTypography)).caption, 0L, 0L, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, PlaceKt.getPlace(Icons.Filled.INSTANCE), 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f, officeModifier, null, null, false, composer2, 0, 0, 0, 0, 0, 2146959356, 1919);
                    }
                    // Closes the loop group first, then after the spacer closes the column node; this
                    // order mirrors the opening calls.
                    composer2.endReplaceGroup();
                    // The Dimens.spacingXLarge spacer closes the column even when the list is
                    // empty, so the heading is always followed by that gap.
                    LayoutFacade.spacer(composer2, SizeModifiers.size(modifierCompanion, Dimens.spacingXLarge));
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                // Variants 2 and default run in a column scope and have no skip check: the flags
                // argument is only null-checked, so they redraw on every call.
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer3 = (Composer) obj2;
                ((Integer) obj3).getClass();
                columnScope.getClass();
                // Unlike variant 1, this column fills the whole width and has no heading or
                // trailing spacer.
                Modifier fillMaxWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
                MeasurePolicy rowMeasureHelper2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer3, 0);
                int hashCode2 = Long.hashCode(composer3.getCompositeKeyHashCode());
                CompositionLocalMap currentCompositionLocalMap2 = composer3.getCurrentCompositionLocalMap();
                Modifier materialize2 = ComposedModifierKt.materializeModifier(composer3, fillMaxWidth);
                ComposeUiNode.Companion.getClass();
                Function0 nodeConstructor2 = ComposeUiNode.Companion.getConstructor();
                composer3.startNode();
                if (composer3.getInserting()) {
                    composer3.createNode(nodeConstructor2);
                } else {
                    composer3.useNode();
                }
                ComposerUpdater.set(composer3, ComposeUiNode.Companion.getSetMeasurePolicy(), rowMeasureHelper2);
                ComposerUpdater.set(composer3, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap2);
                ComposerUpdater.set(composer3, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode2));
                ComposerUpdater.init(composer3, NodeFields.init);
                ComposerUpdater.set(composer3, ComposeUiNode.Companion.getSetModifier(), materialize2);
                composer3.startReplaceableGroup(1005513340);
                Iterator iterator2 = list.iterator();
                int i4 = 0;
                while (iterator2.hasNext()) {
                    Object next = iterator2.next();
                    // i4 is the current index and i5 the next one. i4 can only turn negative after
                    // int overflow past Integer.MAX_VALUE elements; ActionList.throwIndexOverflow
                    // is then called, with throw null ending the branch if it returns.
                    final int i5 = i4 + 1;
                    if (i4 < 0) {
                        ActionList.throwIndexOverflow();
                        throw null;
                    }
                    final PupWorkScheduleItemViewState pupWorkScheduleItemViewState = (PupWorkScheduleItemViewState) next;
                    // Each schedule item becomes one titled section.
                    AppUiKt.titledSection(null, pupWorkScheduleItemViewState, composer3, 0);
                    // A full-width divider follows every item but the last. With three items,
                    // indexes 0 and 1 get one and index 2 does not; a one-item list draws none.
                    if (i4 != list.size() - 1) {
                        // The two outcomes open groups with different keys, so toggling the
                        // divider does not disturb the neighbouring slots.
                        composer3.startReplaceableGroup(1915575685);
                        ChipsKt.renderDivider(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), false, 0L, composer3, 6, 6);
                    } else {
                        composer3.startReplaceableGroup(-746643052);
                    }
                    composer3.endReplaceGroup();
                    i4 = i5;
                }
                // Closes the loop group, then the column node.
                composer3.endReplaceGroup();
                composer3.endNode();
                return Unit.INSTANCE;
            default:
                ColumnScope columnScope2 = (ColumnScope) obj;
                Composer composer4 = (Composer) obj2;
                ((Integer) obj3).getClass();
                columnScope2.getClass();
                // The card column fills the width and gets the surface color with corners rounded
                // by Dimens.cornerRadius. It then takes spacingMedium padding inside that
                // background and animates its size when the cards change.
                Modifier withDefaults = ModifierValues.animateContentSize(LayoutFacade.padding(BackgroundModifiers.background(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), ((ThemeColors) composer4.consume(ThemeSetup.localColors)).surfaceColor(), RoundedShapes.rounded(Dimens.cornerRadius)), Dimens.spacingMedium));
                Arrangement.Horizontal defaultArrangement = Arrangement.INSTANCE.getStart();
                MeasurePolicy rowMeasureHelper3 = ColumnKt.columnMeasurePolicy(LayoutValues.spacedBy(Dimens.spacingSmall), Alignment.Companion.getStart(), composer4, 0);
                int hashCode3 = Long.hashCode(composer4.getCompositeKeyHashCode());
                CompositionLocalMap currentCompositionLocalMap3 = composer4.getCurrentCompositionLocalMap();
                Modifier materialize3 = ComposedModifierKt.materializeModifier(composer4, withDefaults);
                ComposeUiNode.Companion.getClass();
                Function0 nodeConstructor3 = ComposeUiNode.Companion.getConstructor();
                composer4.startNode();
                if (composer4.getInserting()) {
                    composer4.createNode(nodeConstructor3);
                } else {
                    composer4.useNode();
                }
                ComposerUpdater.set(composer4, ComposeUiNode.Companion.getSetMeasurePolicy(), rowMeasureHelper3);
                ComposerUpdater.set(composer4, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap3);
                ComposerUpdater.set(composer4, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode3));
                ComposerUpdater.init(composer4, NodeFields.init);
                ComposerUpdater.set(composer4, ComposeUiNode.Companion.getSetModifier(), materialize3);
                composer4.startReplaceableGroup(1124771760);
                // Notification cards are laid out in a column spaced by spacingSmall inside a rounded
                // surface.
                for (final NotificationItemViewState notificationItemViewState : (List<NotificationItemViewState>) list) {
                    Modifier fillMaxWidth2 = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
                    String title = notificationItemViewState.getTitle();
                    // The optional flag drives every style choice below. When true, the card gets
                    // warning colors, the warning icon and the Warning tone; when false, neutral
                    // colors, the info icon and the Danger tone.
                    final boolean optional = notificationItemViewState.isOptional();
                    String subtitle = notificationItemViewState.getSubtitle();
                    String buttonText = notificationItemViewState.getButtonText();
                    // Title, subtitle, button text and onClick are read from the view state once
                    // per card and passed to the notification item unchanged.
                    final Function0 onClick = notificationItemViewState.getOnClick();
                    long backgroundColor;
                    if (optional) {
                        // Each theme lookup sits in its own keyed group because it runs in only
                        // one branch of a condition, and the four distinct keys keep those
                        // branches apart.
                        composer4.startReplaceableGroup(2018940473);
                        backgroundColor = ((ThemeColors) composer4.consume(ThemeSetup.localColors)).warningBackground();
                        composer4.endReplaceGroup();
                    } else {
                        composer4.startReplaceableGroup(2019029722);
                        backgroundColor = ((ThemeColors) composer4.consume(ThemeSetup.localColors)).neutralBackground();
                        composer4.endReplaceGroup();
                    }
                    ImageVector contentNode = optional ? IconUtils.warningFillIcon() : InfoKt.getInfo(Icons.Filled.INSTANCE);
                    long iconColor;
                    if (optional) {
                        composer4.startReplaceableGroup(2019269507);
                        iconColor = ((ThemeColors) composer4.consume(ThemeSetup.localColors)).warningText();
                        composer4.endReplaceGroup();
                    } else {
                        composer4.startReplaceableGroup(2019348836);
                        iconColor = ((ThemeColors) composer4.consume(ThemeSetup.localColors)).neutralText();
                        composer4.endReplaceGroup();
                    }
                    // The click callback is taken from the view state as is; the card itself adds
                    // no handling around it.
                    Awaiter.NotificationItem(title, subtitle, buttonText, onClick, fillMaxWidth2, backgroundColor, 0L, 0L, contentNode, iconColor, optional ? Tone.Warning : Tone.Danger, false, composer4, 24576, 0, 2240);
                }
                // Closes the card loop group and then the column node, in the reverse of their
                // opening order.
                composer4.endReplaceGroup();
                composer4.endNode();
                return Unit.INSTANCE;
        }
    }
}
