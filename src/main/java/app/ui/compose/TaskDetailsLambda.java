/*
 * Renders several separate Compose UI pieces from one Function3 object: a field label header, a
 * caption, video player controls, the transportation task details or their empty state, a scroll
 * modifier, a selection list, an item list and a task completion dialog. The kind value fixed at
 * construction picks the body that invoke runs, and first, second and enabled carry that body's
 * inputs, so their types depend on kind. Every body casts invoke's second argument to the
 * Composer. Bodies that emit layout nodes follow one sequence: build a measure policy, read the
 * key hash and composition locals, materialize the modifier, create or reuse the node, set its
 * fields, emit the children, then end the node.
 */
package app.ui.compose;










import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.draw.ClipKt;
import app.ui.modifier.BackgroundModifiers;
import shapes.RoundedShapes;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.layout.BoxKt;
import layout.LayoutFacade;
import composables.ComposableLambdaFactory;
import layout.LayoutValues;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import node.NodeFields;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.ComposerUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.ui.j9_2;


import androidx.compose.foundation.layout.ColumnScope;

import app.ui.button.ButtonKt;
import app.ui.button.ButtonSize;
import app.ui.button.ButtonStyle;
import app.ui.button.Components;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import e3.i1_2;
import e3.k1_2;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.ui.text.TextStyle;

import app.locale2.TextTranslations;

import app.ui.waybill.ComposeContentLambda;

import java.util.Collection;
import java.util.List;

import app.ui7.LambdaAdapter;
import app.ui7.StateSetterLambda;

import app.coroutine5.m1_2;

import app.icons.AccountStatusContent;
import app.icons.SkeletonItems;

import app.icons.s0_2;

import androidx.compose.ui.layout.MeasurePolicy;

import t1.y_2;

import v4.l1_2;

import app.navigation3.fc_2;

import app.label.TaskPlurals;
import app.label.TaskStrings;

import app.gesture.g2_2;
import app.gesture.n1_2;
import app.gesture.z1_2;

import app.callbacks.InvokeLambda;
import app.choice.SelectItemLambda;
import theme.ThemeColors;
import app.delivery5.TaskPartner;
import app.delivery5.TransportationTaskDetailsState;
import app.delivery5.TransportationTaskDetailsViewState;
import app.dialog.DialogStrings;
import app.groups.GroupOutlines;
import app.loading.LoadingKt;
import app.options.OptionsListKt;
import app.outlines.ComposeOutlines;
import app.platform.Dimens;
import app.platform.ThemeSetup;
import app.player.ui.PlayerControlsKt;
import app.player.ui.PlayerIcons;
import app.player.ui.VideoPlayerState;
import app.res.Strings;
import app.resources.Drawables;
import app.selection.SelectionUiState;
import app.selection.SelectionViewModel;
import app.typography.ThemeTypography;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.ComposedModifierKt;

/**
 * Several composable lambdas in one class; {@code kind} selects which body {@link #invoke} runs.
 */
public final class TaskDetailsLambda implements Function3 {
    /**
     * Chooses the body in invoke: 0 label header, 1 caption, 2 player controls, 3 task details, 4
     * scroll modifier, 5 selection list, 6 item list. Any other value, negative ones included,
     * runs the completion dialog in the default branch.
     */
    public final int kind;
    /**
     * Type depends on kind: a String for 0 and 1, a VideoPlayerState for 2, a
     * TransportationTaskDetailsViewState for 3, the scroller position for 4, a SelectionUiState
     * for 5, a List for 6 and the confirm callback otherwise. A wrong type only fails, with
     * ClassCastException, when invoke casts it.
     */
    public final Object first;
    /**
     * Type depends on kind: a TextTranslations label for 0, a MutableState holding a Boolean for
     * 1, the toggle callback for 2, a TransportationTaskDetailsState for 3, the value used as
     * interactionSource for 4, a SelectionViewModel for 5, a ComposableLambda per item for 6 and
     * the return-goods callback otherwise.
     */
    public final Object second;
    /**
     * Meaning depends on kind: it shows the required asterisk for 0, goes to the caption text for
     * 1, picks the toggle icon for 2, is the loading flag for 3, 5 and 6, gates scrolling for 4
     * and is passed to the return-goods button otherwise.
     */
    public final boolean enabled;

    /**
     * Stores the four inputs as given; no type check happens here, so a wrongly typed argument
     * surfaces only when invoke casts it.
     */
    public TaskDetailsLambda(Object first, Object second, boolean enabled, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
    }

    /**
     * Body for kind 3, called from invoke with a ColumnScope, the Composer and the changed bits.
     * It renders either a centered placeholder card when the view state is empty or a padded
     * column of detail sections, and returns Unit on every path.
     */
    private final Object renderTaskDetails(Object p1, Object p2, Object p3) {
        TransportationTaskDetailsViewState state = (TransportationTaskDetailsViewState) first;
        String gate = state.gate;
        String shipmentCount = state.shipmentCount;
        // These four values are read before the skip check, so they are read even when the
        // composer skips; the detail branch later calls length, isEmpty, size and iteration on
        // them.
        List points = state.points;
        List partners = state.partners;
        // Used only to build the content lambda of the points section.
        TransportationTaskDetailsState uiState = (TransportationTaskDetailsState) second;
        ColumnScope scope = (ColumnScope) p1;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        // Shared by the detail column and by each partner's column below.
        Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
        // Throws NullPointerException when the scope is null; the scope is not used otherwise in
        // this method.
        scope.getClass();
        // The body runs when the changed bits do not mark the parameters as unchanged or the
        // composer cannot skip. For example, changed = 16 gives (16 & 0x11) = 16, so the body may
        // be skipped, while changed = 0 or 17 makes the first argument true and forces execution.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            boolean empty = state.empty;
            Modifier.Companion modifier = Modifier.Companion;
            // Each branch opens its own replace group key, so moving between the empty and filled
            // states replaces the earlier content instead of reusing its slots.
            if (empty) {
                composer.startReplaceGroup(454754328);
                Modifier fillMaxSize = LayoutFacade.fillMaxSize;
                Modifier paddedModifier = LayoutFacade.padding(fillMaxSize, 8);
                // The same 16 sets the card's corner radius and the inner column's padding.
                float padding = 16;
                Modifier clippedModifier = ClipKt.clip(paddedModifier, RoundedShapes.rounded(padding));
                ProvidableCompositionLocal localColors = ThemeSetup.localColors;
                Modifier boxModifier = BackgroundModifiers.background(clippedModifier,
                        ((ThemeColors) composer.consume(localColors)).cardBackground(), RectangleShapeKt.getRectangleShape());
                u3.g_2 center = Alignment.Companion.getCenter();
                // The card and the round icon box below use the same center-aligned box measure
                // policy.
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                // Long.hashCode folds the 64-bit composite key into the int that the node stores.
                int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                // The order is required: startReusableNode, then createNode on first insertion or
                // useNode when recomposing, and only after that the calls that set the node's
                // measure policy, locals, key hash and modifier. Children follow, and endNode must
                // close the node.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                // These setter functions are fetched once and reused for the column and the icon
                // box nodes that follow.
                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                ComposerUpdater.set(composer, setMeasurePolicy, boxPolicy);
                Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                ComposerUpdater.set(composer, setLocals, boxLocals);
                Integer boxHashValue = boxHash;
                Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                ComposerUpdater.set(composer, setHash, boxHashValue);
                Function1 setHashCheck = NodeFields.init;
                ComposerUpdater.b(composer, setHashCheck);
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                ComposerUpdater.set(composer, setModifier, boxMaterialized);
                Modifier columnModifier = LayoutFacade.padding(fillMaxSize, padding, 0.0F, 2);
                Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                // Children of this column stack from the top and are centered horizontally.
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
                int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerUpdater.set(composer, setMeasurePolicy, columnPolicy);
                ComposerUpdater.set(composer, setLocals, columnLocals);
                // setCompoundHash takes the place of the separate key hash set and NodeFields.init
                // step used for the outer box.
                ComposeOutlines.setCompoundHash(columnHash, composer, setHash, composer, setHashCheck);
                ComposerUpdater.set(composer, setModifier, columnMaterialized);
                // An 80-wide square with the iconBackground color drawn in a circle shape.
                Modifier iconBoxModifier = BackgroundModifiers.background(LayoutFacade.size(modifier, 80),
                        ((ThemeColors) composer.consume(localColors)).iconBackground(), RoundedCornerShapeKt.getCircleShape());
                MeasurePolicy iconBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                int iconBoxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap iconBoxLocals = composer.getCurrentCompositionLocalMap();
                Modifier iconBoxMaterialized = ComposedModifierKt.materializeModifier(composer, iconBoxModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerUpdater.set(composer, setMeasurePolicy, iconBoxPolicy);
                ComposerUpdater.set(composer, setLocals, iconBoxLocals);
                ComposeOutlines.setCompoundHash(iconBoxHash, composer, setHash, composer, setHashCheck);
                ComposerUpdater.set(composer, setModifier, iconBoxMaterialized);
                ImageVector icon = Strings.emptyTasksIcon();
                long iconTint = ((ThemeColors) composer.consume(localColors)).iconTint();
                // 36 serves both as the icon size and as the height of the spacer under the icon
                // box.
                float iconSize = 36;
                Components.Icon(null, icon, iconTint, iconSize, null, 0.0F, 0L, 0.0F, null, null, false, false, false,
                        null, null, 0.0F, composer, 3072, 0, 65521);
                // Closes only the icon box; the column stays open so the spacers, title and
                // description are added to it.
                composer.endNode();
                LayoutFacade.spacer(composer, LayoutFacade.height(modifier, iconSize));
                String title = Strings.stringResource(TaskStrings.EmptyTasksTitle, composer, 6);
                ProvidableCompositionLocal localTypography = ThemeSetup.localTypography;
                Components.Text(title, ((ThemeTypography) composer.consume(localTypography)).title, 0L, 0L, 3, 0, 0, false,
                        null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F,
                        null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F, null, null, null, false,
                        composer, 0, 0, 0, 0, 0, 2147483628, 2047);
                LayoutFacade.spacer(composer, LayoutFacade.height(modifier, 12));
                // The description differs from the title by its body typography and secondaryText
                // color.
                Components.Text(Strings.stringResource(TaskStrings.EmptyTasksDescription, composer, 6),
                        ((ThemeTypography) composer.consume(localTypography)).body, 0L,
                        ((ThemeColors) composer.consume(localColors)).secondaryText(), 3, 0, 0, false, null, null, null, 0L,
                        0L, 0, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null,
                        null, false, false, 0.0F, null, 0.0F, 0.0F, null, null, null, false, composer, 0, 0, 0, 0, 0,
                        2147483620, 2047);
                // No separate endNode or endReplaceGroup follows for the column, the outer box or
                // group 454754328 in this branch; this call stands where they would close.
                GroupOutlines.endGroups(composer, true, true, false);
            } else {
                // The group opens and closes at once, so the detail column emitted below sits
                // after this group, not inside it.
                composer.startReplaceGroup(456726300);
                composer.endReplaceGroup();
                Modifier columnModifier = LayoutFacade.padding(LayoutFacade.fillMaxWidth(modifier, 1.0F), 16, 0.0F, 2);
                // Sections in the column are spaced 12 apart and aligned to the start.
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutValues.spacedBy(12), startAlignment, composer, 6);
                int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), columnLocals);
                Integer columnHashValue = columnHash;
                ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), columnHashValue);
                ComposerUpdater.b(composer, NodeFields.init);
                ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), columnMaterialized);
                // While loading is true, every section below renders even without data; the
                // loading flag is also passed to each text.
                boolean loading = enabled;
                // The info block is skipped only when not loading and hasInfo is false. For
                // example, loading false and hasInfo true renders the block, and loading true
                // renders it whatever hasInfo holds.
                if (!loading && !state.hasInfo) {
                    composer.startReplaceGroup(2012765094);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(2010706632);
                    String infoTitle = Strings.stringResource(TaskStrings.TaskDetailsLoadingInfo, composer, 6);
                    TextStyle titleStyle = ((ThemeTypography) composer.consume(ThemeSetup.localTypography)).title;
                    float spacing = 8;
                    Components.Text(infoTitle, titleStyle, 0L, 0L, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0,
                            false, null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null,
                            false, false, 0.0F, null, 0.0F, 0.0F, LayoutFacade.padding(modifier, 0.0F, spacing, 1), null, null,
                            loading, composer, 0, 0, 0, 100663296, 0, 2147483644, 895);
                    String warehouse = state.warehouse;
                    // The warehouse ID is put into the WarehouseIDMask format and passed in the
                    // same argument position that carries each partner's role below.
                    String warehouseId = Strings.format(TaskStrings.WarehouseIDMask, new String[]{state.warehouseId});
                    Modifier warehouseModifier = LayoutFacade.padding(LayoutFacade.fillMaxWidth(modifier, 1.0F), 0.0F, spacing, 1);
                    Components.Text(warehouse, null, 0L, 0L, 0, 0, 0, false, null, warehouseId, null, 0L, 0L, 0, 0, 0,
                            false, null, y7.e_2.p(), 0.0F,
                            ((ThemeColors) composer.consume(ThemeSetup.localColors)).iconTint(), null, null, false, false,
                            0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F, warehouseModifier,
                            null, null, loading, composer, 0, 0, 0, 100663296, 0, 2144861182, 895);
                    // Not loading with an empty shipmentCount leaves only an empty group. A value
                    // of "5" is formatted with ShipmentCount and shown. When not loading,
                    // shipmentCount must be non-null, because length is called on it.
                    if (!loading && shipmentCount.length() <= 0) {
                        composer.startReplaceGroup(2012200646);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(2011760508);
                        Components.Text(Strings.format(TaskStrings.ShipmentCount, new String[]{shipmentCount}), null,
                                0L, 0L, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, fc.g_2.s(),
                                0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false, false,
                                0.0F, null, 0.0F, 0.0F, LayoutFacade.padding(LayoutFacade.fillMaxWidth(modifier, 1.0F), 0.0F, spacing, 1), null,
                                null, loading, composer, 0, 0, 0, 100663296, 0, 2146959358, 895);
                        composer.endReplaceGroup();
                    }
                    // Same rule as the shipment line: an empty gate is hidden unless loading. The
                    // check sits inside the info block, so the gate line never appears when the
                    // whole block is skipped.
                    if (!loading && gate.length() <= 0) {
                        composer.startReplaceGroup(2012747238);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(2004576061);
                        Components.Text(Strings.format(TaskStrings.Gate, new String[]{gate}), null, 0L, 0L, 0, 0, 0,
                                false, null, null, null, 0L, 0L, 0, 0, 0, false, null,
                                org.slf4j.helpers.l_2.s(), 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L,
                                null, null, false, false, 0.0F, null, 0.0F, 0.0F,
                                LayoutFacade.padding(LayoutFacade.fillMaxWidth(modifier, 1.0F), 0.0F, spacing, 1), null, null, loading, composer, 0,
                                0, 0, 100663296, 0, 2146959358, 895);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                }
                // Hidden only when not loading and the partner list is empty; while loading, the
                // title still shows even if no partners exist.
                if (!loading && ((Collection) partners).isEmpty()) {
                    composer.startReplaceGroup(2015030822);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(2012947374);
                    String partnersTitle = Strings.stringResource(TaskStrings.TaskDetailsLoadingPartnersInfo, composer,
                            6);
                    TextStyle titleStyle = ((ThemeTypography) composer.consume(ThemeSetup.localTypography)).title;
                    float spacing = 8;
                    Components.Text(partnersTitle, titleStyle, 0L, 0L, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0,
                            0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null,
                            false, false, 0.0F, null, 0.0F, 0.0F, LayoutFacade.padding(modifier, 0.0F, spacing, 1), null, null,
                            loading, composer, 0, 0, 0, 100663296, 0, 2147483644, 895);
                    int index = 0;
                    for (Object item : partners) {
                        int nextIndex = index + 1;
                        // index becomes negative only after int overflow past Integer.MAX_VALUE
                        // items; the library call then throws, and throw null is never reached.
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        TaskPartner partner = (TaskPartner) item;
                        // Each partner gets its own top-arranged column on the plain modifier,
                        // closed by the endNode after the divider check, so the name, count and
                        // divider stay grouped per partner.
                        MeasurePolicy partnerPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), startAlignment, composer, 0);
                        int partnerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap partnerLocals = composer.getCurrentCompositionLocalMap();
                        Modifier partnerMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 partnerFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(partnerFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), partnerPolicy);
                        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), partnerLocals);
                        Integer partnerHashValue = partnerHash;
                        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), partnerHashValue);
                        ComposerUpdater.b(composer, NodeFields.init);
                        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), partnerMaterialized);
                        String name = partner.name;
                        // partner.role is a string resource key, resolved here; the name comes
                        // from the raw partner field.
                        String role = Strings.stringResource(partner.role, composer, 0);
                        Modifier nameModifier = LayoutFacade.padding(LayoutFacade.fillMaxWidth(modifier, 1.0F), 0.0F, spacing, 1);
                        ImageVector partnerIcon = fc_2.z();
                        ProvidableCompositionLocal localColors = ThemeSetup.localColors;
                        long iconTint = ((ThemeColors) composer.consume(localColors)).iconTint();
                        String[] countArgs = new String[1];
                        Components.Text(name, null, 0L, 0L, 0, 2, 2, false, null, role, null, 0L, 0L, 0, 0, 0, false,
                                null, partnerIcon, 0.0F, iconTint, null, null, false, false, 0.0F, null, 0.0F, 0L,
                                null, null, false, false, 0.0F, null, 0.0F, 0.0F, nameModifier, null, null, loading,
                                composer, 1769472, 0, 0, 100663296, 0, 2144861086, 895);
                        // The partner count uses the same ShipmentCount format as the task-level
                        // line, filled with the partner's own shipmentCount.
                        TaskStrings countKey = TaskStrings.ShipmentCount;
                        countArgs[0] = partner.shipmentCount;
                        String countText = Strings.format(countKey, countArgs);
                        Modifier countModifier = LayoutFacade.padding(LayoutFacade.fillMaxWidth(modifier, 1.0F), 0.0F, spacing, 1);
                        Components.Text(countText, null, 0L, 0L, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0,
                                false, null, pv.c_2.t(), 0.0F, ((ThemeColors) composer.consume(localColors)).iconTint(),
                                null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null,
                                0.0F, 0.0F, countModifier, null, null, loading, composer, 0, 0, 0, 100663296, 0,
                                2144862206, 895);
                        // Divider between partners, not after the last one
                        if (index != kotlin.collections.CollectionsKt.getLastIndex(partners)) {
                            // getLastIndex is size minus one, so with three partners, indices 0
                            // and 1 get a divider and index 2 does not. The empty else group keeps
                            // both outcomes under a replace group.
                            composer.startReplaceGroup(79364043);
                            Components.Divider(LayoutFacade.padding(LayoutFacade.fillMaxWidth(modifier, 1.0F), 0.0F, spacing, 1), false, 0L,
                                    composer, 6, 6);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(79648499);
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                        index = nextIndex;
                    }
                    composer.endReplaceGroup();
                }
                // Hidden only when not loading and there are no points.
                if (!loading && ((Collection) points).isEmpty()) {
                    composer.startReplaceGroup(2018084198);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(2015238677);
                    Components.Text(Strings.stringResource(TaskStrings.TaskDetailsDeliveryInfo, composer, 6),
                            ((ThemeTypography) composer.consume(ThemeSetup.localTypography)).title, 0L, 0L, 0, 0, 0, false,
                            null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false,
                            0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F,
                            LayoutFacade.padding(modifier, 0.0F, 8, 1), null, null, loading, composer, 0, 0, 0, 100663296, 0,
                            2147483644, 895);
                    // The point count is used both to choose the plural form and as its one
                    // argument. For example, 3 points pick the PointCount form for 3 with "3"
                    // filled in.
                    String pointsTitle = Strings.plural(points.size(), TaskPlurals.PointCount,
                            new String[]{String.valueOf(points.size())});
                    ImageVector pointsIcon = sg.b_2.B();
                    // The section receives state.points directly. Its content is a
                    // ComposableLambda created under a fixed key from uiState and the loading
                    // flag.
                    AccountStatusContent.Section(null, pointsTitle, state.points, pointsIcon, loading,
                            ComposableLambdaFactory.create(-250161517, true, new ComposeContentLambda(uiState, loading, 1), composer),
                            composer, 102236160);
                    composer.endReplaceGroup();
                }
                // Closes the detail column opened after group 456726300.
                composer.endNode();
            }
        } else {
            // When shouldExecute returns false, skipToGroupEnd leaves the previously composed
            // content as it was.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Kind 3 delegates to renderTaskDetails. Every value outside 0 to 6 ends in default.
        switch (this.kind) {
            case 0: {
                String value = (String) first;
                TextTranslations label = (TextTranslations) second;
                Function2 content = (Function2) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                // Throws NullPointerException when content is null, before any composition work.
                content.getClass();
                // When bits 1 and 2 of changed are both clear, bit 2 or bit 1 is set from
                // composer.changed(content). Otherwise changed is kept. For example, changed = 0 with i
                // returning true gives dirty = 4.
                int dirty = (changed & 6) == 0 ? changed | (composer.changed(content) ? 4 : 2) : changed;
                // With the dirty bits from above, dirty = 18 gives (18 & 0x13) = 18, so the body
                // may be skipped. dirty = 4 gives 0, so it runs.
                if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
                    // The label row is shown only while value is empty. A non-empty value leaves
                    // just an empty replace group, and content is invoked either way.
                    if (value.length() == 0) {
                        composer.startReplaceGroup(-1981834189);
                        // The label text and the optional asterisk are laid out left to right,
                        // aligned to the top.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
                        int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocals);
                        Integer rowHashValue = rowHash;
                        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), rowHashValue);
                        ComposerUpdater.b(composer, NodeFields.init);
                        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), rowMaterialized);
                        String labelText = Strings.stringResource(label, composer, 0);
                        TextStyle labelStyle = ((ThemeTypography) composer.consume(ThemeSetup.localTypography)).label;
                        ProvidableCompositionLocal localColors = ThemeSetup.localColors;
                        // The call receives the label string, the label typography and the
                        // secondaryText color.
                        bs.p_2.i(0, 0, 0, 0, 0, 131061, ((ThemeColors) composer.consume(localColors)).secondaryText(), 0L,
                                0L, 0L, composer, labelStyle, null, labelText, null, null, false);
                        // Required-field marker
                        if (enabled) {
                            composer.startReplaceGroup(859624663);
                            // This inner group encloses only the building of the styled asterisk
                            // string.
                            composer.startReplaceGroup(-803551657);
                            f5.d_2 builder = new f5.d_2();
                            int styleIndex = builder.f(new f5.g0_2(
                                    ((ThemeColors) composer.consume(localColors)).requiredMark(), 0L, null, null, null,
                                    null, null, 0L, null, null, null, 0L, null, null, 65534));
                            // The index returned by f is handed to d in the finally block, so d
                            // runs even if appending the asterisk throws.
                            try {
                                builder.b("*");
                            } finally {
                                builder.d(styleIndex);
                            }
                            f5.g_2 marker = builder.g();
                            composer.endReplaceGroup();
                            j9_2.c(marker, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null, null, composer, 0, 0,
                                    524286);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(860012907);
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1980979860);
                        composer.endReplaceGroup();
                    }
                    // Only bits 1 to 3 of dirty are passed on. For example, dirty = 5 passes 4 to
                    // content.
                    content.invoke(composer, dirty & 0xe);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String text = (String) first;
                State highlighted = (MutableState) second;
                y_2 scope = (y_2) p1;
                Composer composer = (Composer) p2;
                ((Integer) p3).getClass();
                scope.getClass();
                // The caption gets a fixed 16 padding on one side of Modifier.
                Modifier textModifier = LayoutFacade.padding(Modifier.Companion, 16, 0.0F, 0.0F, 0.0F, 14);
                if (text == null) {
                    // A null text is shown as an empty caption, not rejected.
                    text = "";
                }
                TextStyle captionStyle = ((ThemeTypography) composer.consume(ThemeSetup.localTypography)).caption;
                long textColor;
                // Reading the State here ties this caption to its value, so a change recomposes
                // it. true picks activeText and false picks secondaryText, each in its own replace
                // group because each reads a composition local.
                if (!(Boolean) highlighted.getValue()) {
                    composer.startReplaceGroup(12277593);
                    textColor = ((ThemeColors) composer.consume(ThemeSetup.localColors)).secondaryText();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(12279318);
                    textColor = ((ThemeColors) composer.consume(ThemeSetup.localColors)).activeText();
                    composer.endReplaceGroup();
                }
                // enabled goes in the same argument position that carries the loading flag in the
                // task-details texts.
                Components.Text(text, captionStyle, 0L, textColor, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0,
                        false, null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false,
                        false, 0.0F, null, 0.0F, 0.0F, textModifier, null, null, enabled, composer, 0, 0, 0, 100663296,
                        0, 2147483636, 895);
                return Unit.INSTANCE;
            }
            case 2: {
                VideoPlayerState playerState = (VideoPlayerState) first;
                i1_2 position = playerState.position;
                Function0 onToggle = (Function0) second;
                y_2 scope = (y_2) p1;
                Composer composer = (Composer) p2;
                ((Integer) p3).getClass();
                scope.getClass();
                Modifier fillMaxWidth = LayoutFacade.fillMaxWidth(Modifier.Companion, 1.0F);
                // Two colors, transparent first and scrimColor second, in that order, form the
                // row's background.
                b4.y_2[] gradientColors = new b4.y_2[2];
                long transparent = b4.y_2.i;
                gradientColors[0] = new b4.y_2(transparent);
                long scrimColor = PlayerControlsKt.scrimColor;
                gradientColors[1] = new b4.y_2(scrimColor);
                Modifier backgroundModifier = w1.n_2.g(fillMaxWidth,
                        ih.e_2.y(kotlin.collections.CollectionsKt.listOf(gradientColors)), null, 6);
                float horizontalPadding = Dimens.horizontalPadding;
                float verticalPadding = Dimens.verticalPadding;
                Modifier rowModifier = LayoutFacade.padding(backgroundModifier, horizontalPadding, verticalPadding);
                // Children are centered vertically, and the gap between them equals the vertical
                // padding.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutValues.spacedBy(verticalPadding), Alignment.Companion.getCenterVertically(), composer, 48);
                int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocals);
                Integer rowHashValue = rowHash;
                ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), rowHashValue);
                ComposerUpdater.b(composer, NodeFields.init);
                ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), rowMaterialized);
                i1_2 duration = playerState.duration;
                // The first time label gets the position value and the last gets the duration
                // value, with the seek bar between them.
                PlayerControlsKt.TimeLabel(position.h(), composer, 0);
                // Mirrors the rule that a weight must be positive; the literal 1.0 always passes.
                if (!(1.0F > 0.0)) {
                    d2.a_2.a("invalid weight; must be greater than zero");
                }
                // Weight 1 with fill true lets the seek bar take all width left over after the
                // labels and buttons.
                LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                long positionValue = position.h();
                long durationValue = duration.h();
                boolean playerChanged = composer.changedInstance(playerState);
                Object seekTo = composer.rememberedValue();
                Object emptySlot = Composer.Companion.getEmpty();
                // The seekTo reference bound to playerState is rebuilt only when the player
                // instance changes or the slot is still empty; otherwise the remembered one is
                // reused.
                if (playerChanged || seekTo == emptySlot) {
                    androidx.room.l_2 seekReference = new androidx.room.l_2(1, playerState, VideoPlayerState.class,
                            "seekTo", "seekTo(J)V", 0, 9);
                    composer.updateRememberedValue(seekReference);
                    seekTo = seekReference;
                }
                // The remembered object is a function reference, used as the Function1 callback
                // for the seek bar.
                PlayerControlsKt.SeekBar(positionValue, durationValue, (Function1) (mp.KFunction) seekTo, weight,
                        composer, 0);
                PlayerControlsKt.TimeLabel(duration.h(), composer, 0);
                // The muted state picks the icon, and reading it here ties the button to that
                // state.
                ImageVector muteIcon = ((Boolean) playerState.muted.getValue()).booleanValue()
                        ? (ImageVector) PlayerIcons.mutedIcon.getValue()
                        : (ImageVector) PlayerIcons.unmutedIcon.getValue();
                // changedInstance is called again instead of reusing playerChanged because each
                // call reads its own slot in order; dropping it would shift the slots of the
                // remember that follows.
                boolean playerChangedAgain = composer.changedInstance(playerState);
                Object toggleMuted = composer.rememberedValue();
                if (playerChangedAgain || toggleMuted == emptySlot) {
                    androidx.room.i0 toggleReference = new androidx.room.i0(0, playerState, VideoPlayerState.class,
                            "toggleMuted", "toggleMuted()V", 0, 3);
                    composer.updateRememberedValue(toggleReference);
                    toggleMuted = toggleReference;
                }
                PlayerControlsKt.ControlButton(muteIcon, (Function0) (mp.KFunction) toggleMuted, composer, 0);
                // enabled picks one of two icons for the button that calls onToggle.
                PlayerControlsKt.ControlButton(enabled ? wd.f_2.m() : a4.b_2.q(), onToggle, composer, 0);
                // Closes the control row. This body has no skip check, so it renders on every
                // call.
                composer.endNode();
                return Unit.INSTANCE;
            }
            case 3:
                return renderTaskDetails(p1, p2, p3);
            case 4: {
                m1_2 scrollerPosition = (m1_2) first;
                k1_2 orientationState = scrollerPosition.f;
                s0_2 interactionSource = (s0_2) second;
                Modifier modifier = (Modifier) p1;
                Composer composer = (Composer) p2;
                ((Integer) p3).getClass();
                // Unlike the other kinds, this body returns a Modifier rather than Unit, and wraps
                // its work in one replace group that it closes before returning.
                composer.startReplaceGroup(-2137546592);
                Object layoutDirection = composer.consume(l1_2.n);
                s5.m_2 rtl = s5.m_2.Rtl;
                boolean scrollEnabled = true;
                // 1 when the consumed layout direction is Rtl, 0 otherwise.
                int isRtl = layoutDirection == rtl ? 1 : 0;
                // Vertical orientation always gives true. Horizontal gives true in left-to-right
                // layouts and false in right-to-left ones.
                boolean reverseDirection = (n1_2) orientationState.getValue() == n1_2.Vertical || isRtl == 0;
                boolean positionChanged = composer.changedInstance(scrollerPosition);
                Object onDelta = composer.rememberedValue();
                Object emptySlot = Composer.Companion.getEmpty();
                if (positionChanged || onDelta == emptySlot) {
                    // The delta handler is rebuilt when the scroller position instance changes, so
                    // it never refers to an older position.
                    onDelta = new LambdaAdapter(10, scrollerPosition);
                    composer.updateRememberedValue(onDelta);
                }
                MutableState onDeltaState = e3.h_2.C((Function1) onDelta, composer);
                Object rememberedState = composer.rememberedValue();
                // Created only when the slot is empty, with no key, so the same object survives
                // later recompositions; the handler inside reads onDeltaState rather than a
                // captured lambda.
                if (rememberedState == emptySlot) {
                    StateSetterLambda deltaHandler = new StateSetterLambda(onDeltaState, 19);
                    y1.l_2 defaultState = new y1.l_2(deltaHandler);
                    composer.updateRememberedValue(defaultState);
                    rememberedState = defaultState;
                }
                g2_2 scrollableState = (g2_2) rememberedState;
                // The non-short-circuit operator makes both changedInstance calls run on every
                // composition, keeping the slot order stable even when the first already reports a
                // change.
                boolean stateChanged = composer.changedInstance(scrollableState) | composer.changedInstance(scrollerPosition);
                Object wrappedState = composer.rememberedValue();
                if (stateChanged || wrappedState == emptySlot) {
                    wrappedState = new l2.l1_2(scrollableState, scrollerPosition);
                    composer.updateRememberedValue(wrappedState);
                }
                // Scrolling is on only when enabled is true and the value read through
                // scrollerPosition.b is not zero. For example, enabled true with that value at 0
                // yields false.
                Modifier result = z1_2.b((l2.l1_2) wrappedState, (n1_2) orientationState.getValue(),
                        !enabled || scrollerPosition.b.h() == 0.0F ? false : scrollEnabled, reverseDirection,
                        interactionSource);
                composer.endReplaceGroup();
                return result;
            }
            case 5: {
                SelectionUiState uiState = (SelectionUiState) first;
                SelectionViewModel viewModel = (SelectionViewModel) second;
                ColumnScope scope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                // Same skip rule as the task-details body: changed = 16 may skip, while 0 or 17
                // executes.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // While loading, only the loading content shows and the items are not read.
                    if (enabled) {
                        composer.startReplaceGroup(-997777319);
                        LoadingKt.LoadingContent(null, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-997699230);
                        List items = uiState.items;
                        int selectedIndex = uiState.selectedIndex;
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object onSelect = composer.rememberedValue();
                        // The selection callback is rebuilt only for a new view model instance, so
                        // OptionsList gets the same callback across recompositions.
                        if (viewModelChanged || onSelect == Composer.Companion.getEmpty()) {
                            onSelect = new SelectItemLambda(viewModel, 0);
                            composer.updateRememberedValue(onSelect);
                        }
                        OptionsListKt.OptionsList(selectedIndex, 0, composer, (Function1) onSelect, items, null);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                List items = (List) first;
                ComposableLambda itemContent = (ComposableLambda) second;
                y_2 scope = (y_2) p1;
                Composer composer = (Composer) p2;
                ((Integer) p3).getClass();
                // Every child below receives 0 as its changed bits.
                Integer noChanges = 0;
                scope.getClass();
                float spacing = 8;
                Modifier columnModifier = LayoutFacade.padding(LayoutFacade.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, spacing, 0.0F, spacing, 5);
                // Rows are spaced 12 apart, start-aligned, and the column fills the width.
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutValues.spacedBy(12), Alignment.Companion.getStart(), composer, 6);
                int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), columnLocals);
                Integer columnHashValue = columnHash;
                ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), columnHashValue);
                ComposerUpdater.b(composer, NodeFields.init);
                ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), columnMaterialized);
                // While loading, three placeholder rows stand in for the items
                if (enabled) {
                    composer.startReplaceGroup(-422214503);
                    // items is not read while loading, so its size does not change the number of
                    // placeholders.
                    for (int index = 0; index < 3; index++) {
                        SkeletonItems.placeholderRow.invoke(composer, noChanges);
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-421976299);
                    // Items are composed in list order with the same item lambda; an empty list
                    // leaves the column without children.
                    for (Object item : items) {
                        itemContent.invoke(item, composer, noChanges);
                    }
                    composer.endReplaceGroup();
                }
                composer.endNode();
                return Unit.INSTANCE;
            }
            // Runs for every kind other than 0 to 6.
            default: {
                Function0 onConfirm = (Function0) first;
                Function0 onReturnGoods = (Function0) second;
                c2.v_2 scope = (c2.v_2) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                // Same skip rule as the other column bodies: changed = 16 may skip, 0 or 17
                // executes.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
                    int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier.Companion modifier = Modifier.Companion;
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), columnLocals);
                    Integer columnHashValue = columnHash;
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), columnHashValue);
                    ComposerUpdater.b(composer, NodeFields.init);
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), columnMaterialized);
                    // 16 is the gap above the image, between image and title, and between title
                    // and message.
                    float spacing = 16;
                    LayoutFacade.spacer(composer, LayoutFacade.height(modifier, spacing));
                    Components.Image(LayoutFacade.size(modifier, 72),
                            ev.l_2.c((ev.f_2) Drawables.completeTaskImage.getValue(), composer), null, null, 0.0F,
                            composer, 70, 252);
                    LayoutFacade.spacer(composer, LayoutFacade.height(modifier, spacing));
                    String title = Strings.stringResource(DialogStrings.CompleteTaskDialogTitle, composer, 6);
                    ProvidableCompositionLocal localTypography = ThemeSetup.localTypography;
                    TextStyle titleStyle = ((ThemeTypography) composer.consume(localTypography)).title;
                    ProvidableCompositionLocal localColors = ThemeSetup.localColors;
                    Components.Text(title, titleStyle, 0L, ((ThemeColors) composer.consume(localColors)).primaryText(), 3,
                            0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0F, 0L, null, null,
                            false, false, 0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F, null,
                            null, null, false, composer, 0, 0, 0, 0, 0, 2147483620, 2047);
                    LayoutFacade.spacer(composer, LayoutFacade.height(modifier, spacing));
                    // The message scrolls vertically with its own remembered scroll state.
                    Modifier messageModifier = BackgroundModifiers.verticalScroll(modifier, BackgroundModifiers.rememberScrollState(composer), null, 14);
                    Components.Text(Strings.stringResource(DialogStrings.CompleteTaskDialogMessage, composer, 6),
                            ((ThemeTypography) composer.consume(localTypography)).body, 0L,
                            ((ThemeColors) composer.consume(localColors)).secondaryText(), 3, 0, 0, false, null, null, null,
                            0L, 0L, 0, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F,
                            0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F, messageModifier, null, null, false,
                            composer, 0, 0, 0, 0, 0, 2147483620, 1919);
                    Modifier confirmModifier = ComposeOutlines.spacerAndFillWidth(modifier, spacing, composer, modifier,
                            1.0F);
                    String confirmText = Strings.stringResource(DialogStrings.CompleteTaskDialogPositiveButton,
                            composer, 6);
                    ButtonSize large = ButtonSize.Large;
                    boolean confirmChanged = composer.changedInstance(onConfirm);
                    Object onConfirmClick = composer.rememberedValue();
                    Object emptySlot = Composer.Companion.getEmpty();
                    // The click wrapper around onConfirm is rebuilt only when onConfirm is a
                    // different instance.
                    if (confirmChanged || onConfirmClick == emptySlot) {
                        onConfirmClick = new InvokeLambda(25, onConfirm);
                        composer.updateRememberedValue(onConfirmClick);
                    }
                    ButtonKt.LabeledButton(confirmText, (Function0) onConfirmClick, null, 0, 0, 0, confirmModifier, null,
                            null, 0.0F, null, 0.0F, false, null, large, 0.0F, false, false, null, null, composer,
                            1572864, 24576, 2080700);
                    // The return button sits 6 below the confirm button, not 16.
                    Modifier returnModifier = ComposeOutlines.spacerAndFillWidth(modifier, 6, composer, modifier, 1.0F);
                    ButtonStyle secondary = ButtonStyle.Secondary;
                    String returnText = Strings.stringResource(DialogStrings.ReturnGoods, composer, 6);
                    boolean returnChanged = composer.changedInstance(onReturnGoods);
                    Object onReturnClick = composer.rememberedValue();
                    if (returnChanged || onReturnClick == emptySlot) {
                        onReturnClick = new InvokeLambda(26, onReturnGoods);
                        composer.updateRememberedValue(onReturnClick);
                    }
                    // enabled goes to this secondary button only; the confirm button gets false in
                    // the same argument position.
                    ButtonKt.LabeledButton(returnText, (Function0) onReturnClick, null, 0, 0, 0, returnModifier, null,
                            null, 0.0F, null, 0.0F, false, secondary, large, 0.0F, enabled, false, null, null,
                            composer, 1572864, 27648, 2006972);
                    // Closes the dialog column opened after the skip check.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Stores the same four fields as the first constructor; only the parameter order differs, so a
     * caller must match this order.
     */
    public TaskDetailsLambda(Object first, boolean enabled, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.enabled = enabled;
        this.second = second;
    }

    /**
     * A third parameter order for the same fields, with enabled first.
     */
    public TaskDetailsLambda(boolean enabled, Object first, Object second, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
    }
}
