/*
 * Builds the Compose screens for a loading and unloading flow: location check, cargo-space check,
 * a seller loading screen with list and map tabs, code confirmation, package dimensions input,
 * scanning, and an unloading screen with warehouse and gate tabs. Most functions read their values
 * from the State holders of a screen state object, emit layout nodes through the composer, and
 * bind buttons to remembered action objects built around a view model or a MapEventHandler. Every
 * function opens a restart group, turns its parameters into a dirty mask, runs its body only when
 * that mask shows a change or a forced run, and registers a restart block that calls it again. The
 * two tabbed screens pass part of their own dirty mask to the tab functions, so those can reuse
 * the comparison instead of repeating it. Remembered values and groups are read by position, so
 * each conditional branch opens its own replace group with a distinct key, keeping the slot order
 * the same on every pass.
 */
package app.dispatch3;

import actionbars.ActionBars;

import alerticons.AlertIcons;

import collections.Lists;

import colors.ColorScheme;

import commonstrings.CommonStrings;

import app.ui.button.ButtonSize;
import app.ui.button.ButtonStyle;
import components.Buttons;
import components.DesignComponents;
import components.ListSlotLambda;
import components.RadioButtons;

import codeconfirm.CodeConfirmationState;
import codeconfirm.CodeConfirmationViewModel;

import cargocheck.CargoSpacesState;
import cargocheck.CargoSpacesViewModel;

import com.google.android.gms.internal.measurement.a4_2;
import com.google.android.gms.internal.measurement.d4_2;
import com.google.android.gms.internal.measurement.j5_2;
import com.google.crypto.tink.shaded.protobuf.n1_2;

import composablegroups.HeaderSlotContent;
import composablegroups.ScreenRestartLambda;
import composablegroups.StateViewModelRestart;

import composegroups.GroupShortcuts;

import composehelpers.ComposeShortcuts;

import dialogs.InfoDialogs;

import dialogstyles.DialogStyle;

import drawing.Backgrounds;

import edits.EditDialogState;

import effects.Shadows;

import functions.Function0;
import kotlin.jvm.functions.Function1;

import gates.GateTexts;

import graphics.ImageVector;

import headerlambdas.HeaderContentLambda;

import illustrations.AppIcon;

import infoicons.InfoIcons;

import inputlambdas.ValueChangeLambda;

import inputs.Inputs;

import insets.InsetModifiers;

import internal.ComposableLambda;
import internal.ComposableLambdas;
import internal.CompositionLocalMap;

import iterables.Iterables;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.foundation.layout.Arrangement;
import layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxKt;
import layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import layout.FillElement;
import layout.HorizontalArrangement;
import layout.LayoutFacade;
import layout.LayoutWeight;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import layout.Rows;
import layout.VerticalArrangement;

import listicons.ListIcons;

import listkeys.ItemKeyLambda;

import lists.ListState;

import listscreen.ListScreens;

import loading.SellerToScLoadingState;
import loading.SellerToScLoadingViewModel;

import loadingstrings.LoadingStrings;
import loadingstrings.TimerStrings;

import locationcheck.CheckLocationState;
import locationcheck.CheckLocationViewModel;

import mapcontrols.MapButtons;

import mapevents.MapEventHandler;

import maps.MapViews;

import mapstate.MapState;

import androidx.compose.ui.layout.MeasurePolicy;

import mediaicons.MediaIcons;

import navicons.NavIcons;

import node.ComposeUiNode;
import node.NodeConstructor;
import node.NodeInitializer;
import node.NodeSetter;
import node.NodeSetters;

import packageitems.PackageSizeItem;

import packages.PackagesSizeState;
import packages.PackagesSizeViewModel;

import placeholders.CargoSizeItem;
import placeholders.LoadingPointItem;
import placeholders.ScanItem;

import util.preconditions.Preconditions;

import previewslots.SlotPreviewContent;

import problems.ProblemSheetState;

import reasons.ReasonSheetState;

import reasonsheets.ReasonSheets;

import resources.Res;

import runtime.ComposerCompanion;
import runtime.ComposerImpl;
import runtime.CompositionLocal;
import runtime.EmptyValue;
import runtime.RecomposeScopeImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;

import scanner.ScannerViews;

import scanning.ScannerState;
import app.scan2.ScannerViewModel;

import screenlambdas.ClickForwarder;
import screenlambdas.LoadingPointsRestart;
import screenlambdas.MapEventAction;

import ralralin.ScreenTab;
import app.ui.status.StatusLevel;

import shapes.RoundedShapes;

import shapesbasic.BasicShapes;

import statusbanners.StatusViews;

import text.FormattedString;
import text.StringKey;
import text.StringResource;

import textstyle.TextStyle;

import theme.ThemeAccess;

import timers.TimerTexts;

import app.platform.Dimens;
import shapes.Shapes;
import tokens.ThemeLocals;

import typography.Typography;

import androidx.compose.ui.Alignment;
import ui.ComposedModifiers;
import ui.HorizontalAlignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.unit.Dp;

import app.dock.flow.GateInfo;
import unloading.UnloadingState;
import unloading.UnloadingViewModel;

import weights.WeightModifiers;

import widgets.ScreenModifiers;
import widgets.Switches;
import widgets.Tabs;

/**
 * Abstract holder with only static members: five header slot lambdas created at class load and the
 * screen-drawing functions that use them. Nothing here keeps per-instance state; all screen data
 * arrives through the parameters of each call.
 */
public abstract class LoadingScreensKt {
    /**
     * Header content for the location check title block; drawLocationCheck passes it into
     * titleBlock together with the loading flag read from its state.
     */
    public static final ComposableLambda locationCheckHeaderSlot;
    /**
     * Header slot handed to pagedList in drawLoadingTimer, so it is part of the loading points
     * list and scrolls with it rather than sitting in the screen title.
     */
    public static final ComposableLambda loadingListHeaderSlot;
    /**
     * Header slot given to the cargo size list in drawCodeConfirmation; drawDimensionsInput builds
     * its list header per call from its state instead of using a static slot.
     */
    public static final ComposableLambda cargoSizeListHeaderSlot;
    /**
     * Header slot passed to the title block of drawDimensionsInput, next to that screen's loading
     * flag.
     */
    public static final ComposableLambda packagesSizeHeaderSlot;
    /**
     * Header slot passed to the title block of drawScanning, next to that screen's loading flag.
     */
    public static final ComposableLambda scannerHeaderSlot;

    static {
        // Each header slot wraps a HeaderSlotContent with its own index inside a ComposableLambda
        // carrying a fixed integer key and the flag false. The lambdas are built once when the
        // class loads, so every composition that uses a slot gets the same instance, and a stable
        // instance lets the receiving composable see the parameter as unchanged between passes.
        HeaderSlotContent slot17 = new HeaderSlotContent(17);
        locationCheckHeaderSlot = new ComposableLambda(slot17, false, -506909203);
        SlotPreviewContent preview14 = new SlotPreviewContent(14);
        new ComposableLambda(preview14, false, -1547948528);
        HeaderSlotContent slot18 = new HeaderSlotContent(18);
        // Same construction for the loading list header; the key differs from every other slot
        // created in this block.
        loadingListHeaderSlot = new ComposableLambda(slot18, false, 489752083);
        SlotPreviewContent preview15 = new SlotPreviewContent(15);
        new ComposableLambda(preview15, false, 1476302418);
        HeaderSlotContent slot19 = new HeaderSlotContent(19);
        cargoSizeListHeaderSlot = new ComposableLambda(slot19, false, 1729556687);
        SlotPreviewContent preview16 = new SlotPreviewContent(16);
        new ComposableLambda(preview16, false, 1929838502);
        HeaderSlotContent slot20 = new HeaderSlotContent(20);
        packagesSizeHeaderSlot = new ComposableLambda(slot20, false, -394183263);
        SlotPreviewContent preview17 = new SlotPreviewContent(17);
        new ComposableLambda(preview17, false, 1019801884);
        HeaderSlotContent slot21 = new HeaderSlotContent(21);
        scannerHeaderSlot = new ComposableLambda(slot21, false, 1532219405);
        SlotPreviewContent preview18 = new SlotPreviewContent(18);
        new ComposableLambda(preview18, false, -1078526768);
    }

    public static final void drawLoadingPoints(int changed, ComposerImpl composer, Function0 onCancel,
            Function0 onArrived, Function0 onAllPoints, boolean expanded) {
        composer.startRestartGroup(-965985691);
        // Each parameter owns a three-bit slot: expanded uses 2 or 4 in slot 0, onCancel 16 or 32
        // in slot 1, onArrived 128 or 256 in slot 2, onAllPoints 1024 or 2048 in slot 3, the
        // larger value meaning changed. Lambdas are compared by instance, so a new lambda object
        // counts as a change even if it does the same thing. The caller's changed bits are ORed on
        // top.
        int dirty = changed | (composer.changedBoolean(expanded) ? 4 : 2) | (composer.changedInstance(onCancel) ? 32 : 16)
                | (composer.changedInstance(onArrived) ? 256 : 128) | (composer.changedInstance(onAllPoints) ? 2048 : 1024);
        // 0x493 keeps bit 0 and the low bit of each slot; the result is 1170 (2+16+128+1024) only
        // when all four parameters are unchanged and bit 0 is clear. Example: expanded flips, slot
        // 0 holds 4, dirty & 0x493 becomes 1168, so the body runs and the trailing icon is
        // redrawn.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Modifier.Companion companion = Modifier.Companion;
            // Outer column, full width, children stacked from the top and aligned to the start.
            // The row and the title row below are its only children.
            Modifier columnModifier = LayoutFacade.fillMaxWidth(companion, 1.0F);
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.TOP, Alignment.Companion.getStart(), composer, 0);
            // The compound key hash, composition locals and materialized modifier are taken before
            // the node is emitted, because the setters below write these three values into it.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, columnModifier);
            ComposeUiNode.COMPANION.getClass();
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            // Opens the column node; the matching composer.end(true) is the last call of the body,
            // after the title row.
            composer.startReusableNode();
            // inserting is true the first time this position is composed, so a fresh node is
            // created; on recomposition useNode steps onto the node already recorded for this
            // position.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Node setup in a fixed order: measure policy, composition locals, key hash, the
            // key-hash initializer, then the modifier. Updater.set writes a value into the node
            // when the node is new or the value differs from the one recorded, so repeated passes
            // with equal values do no work.
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            Updater.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            Updater.set(composer, setLocals, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            Updater.set(composer, setKeyHash, keyHashValue);
            NodeInitializer applyKeyHash = NodeSetters.APPLY_KEY_HASH;
            Updater.init(composer, applyKeyHash);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            Updater.set(composer, setModifier, materialized);
            // Row inside the column: full width, padded by spaceL, children spaced by spaceM and
            // aligned to the top.
            Modifier rowWidth = LayoutFacade.fillMaxWidth(companion, 1.0F);
            float spaceL = Dimens.spaceL;
            Modifier rowModifier = LayoutFacade.padding(rowWidth, spaceL);
            float spaceM = Dimens.spaceM;
            RowMeasurePolicy rowPolicy = Rows.rowMeasurePolicy(Arrangement.spacedBy(spaceM), Alignment.Companion.getTop(), composer, 0);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifiers.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, rowPolicy);
            Updater.set(composer, setLocals, rowLocalMap);
            // Bundles the key-hash set and initializer used for the outer node, applied to the
            // row's own hash.
            ComposeShortcuts.applyKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            Updater.set(composer, setModifier, rowMaterialized);
            // Warning icon for the cancel button, drawn with the SecondaryDanger style at the
            // Large size, the same size the text button uses.
            ImageVector warningIcon = AlertIcons.warningIcon();
            ButtonStyle dangerStyle = ButtonStyle.SecondaryDanger;
            ButtonSize largeSize = ButtonSize.Large;
            // Shifting by three moves every slot down one position: onCancel's bits land in slot 0
            // and onArrived's in slot 1, which are the positions of those lambdas in the two
            // button calls.
            int shiftedDirty = dirty >> 3;
            // shiftedDirty & 0xe forwards only onCancel's change bits as the first argument's
            // slot; the other flag values are fixed for this call.
            Buttons.iconButton(onCancel, null, warningIcon, 0.0F, null, false, dangerStyle, largeSize, false, false,
                    composer, shiftedDirty & 0xe | 0xd80000, 1850);
            String arrivedText = Res.stringResource(CommonStrings.IamHere, composer, 6);
            // The weight is the literal 1.0, so this check passes and the text button is built
            // with weight 1 in the row, beside the fixed-size icon button.
            if (!(1.0F > 0.0)) {
                Preconditions.illegalArgument("invalid weight; must be greater than zero");
            }
            // shiftedDirty & 0x70 forwards onArrived's bits into slot 1, where onArrived sits as
            // the text button's second argument.
            Buttons.textButton(arrivedText, onArrived, null, 0, 0, 0, new LayoutWeight(1.0F, true), null, null, 0.0F,
                    null, 0.0F, false, null, largeSize, 0.0F, false, false, null, null, composer, shiftedDirty & 0x70,
                    24576, 2080700);
            // Closes the row node, so the title row that follows is a sibling of the row inside
            // the column.
            composer.end(true);
            String allPointsText = Res.stringResource(LoadingStrings.AllLoadingPoints, composer, 6);
            // Typography and colours are read from composition locals, so a theme change
            // recomposes this group even when none of the four parameters changed.
            TextStyle titleStyle = ((Typography) composer.consume(ThemeLocals.localTypography)).titleLarge;
            CompositionLocal colorsLocal = ThemeLocals.localColors;
            // Title row for all loading points: leading list icon in the secondary icon colour,
            // trailing icon in the accent colour, fixed height Dimens.rowHeight. expanded picks
            // the trailing icon: Res.chevronDownIcon() when false, another icon when true.
            // onAllPoints sits where other titleBlock calls in this file put the trailing icon's
            // click action, and dirty >> 6 & 0x70 moves its slot 3 bits into slot 1.
            DesignComponents.titleBlock(allPointsText, titleStyle, 0L,
                    ((ColorScheme) composer.consume(colorsLocal)).textSecondary(), 0, 0, 0, false, null, null, null,
                    0L, 0L, 0, 0, 0, false, null, ListIcons.listIcon(), 0.0F,
                    ((ColorScheme) composer.consume(colorsLocal)).iconSecondary(), null, null, false, false, 0.0F,
                    expanded ? org.slf4j.helpers.l_2.n() : Res.chevronDownIcon(), 0.0F,
                    ((ColorScheme) composer.consume(colorsLocal)).iconAccent(), null, onAllPoints, false, false, 0.0F,
                    null, 0.0F, 0.0F,
                    LayoutFacade.padding(LayoutFacade.height(LayoutFacade.fillMaxWidth(companion, 1.0F), Dimens.rowHeight),
                            spaceL, 0.0F, spaceM, Dimens.spaceS, 2),
                    null, null, false, composer, 0, 0, 0, dirty >> 6 & 0x70, 0, 1473773556, 1918);
            // Closes the outer column opened at the start of the body.
            composer.end(true);
        } else {
            // No parameter changed and bit 0 is clear, so the composer moves past this group and
            // the nodes from the last pass stay as they are.
            composer.skipToGroupEnd();
        }
        // endRestartGroup gives back a scope when this group can be restarted; the stored block
        // calls drawLoadingPoints again with the same four values and the caller's changed bits.
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LoadingPointsRestart(expanded, onCancel, onArrived, onAllPoints, changed, 1);
        }
    }

    /**
     * Location check screen: header with back button and loading indicator, a scanner view, a
     * status card whose icon colours and texts depend on the arrived flag, an action bar, and a
     * problem sheet when the state holds one. defaults carries default-argument bits; the value 2
     * marks the view model as defaulted.
     */
    public static final void drawLocationCheck(CheckLocationState state, CheckLocationViewModel viewModel,
            ComposerImpl composer, int changed, int defaults) {
        // Both State holders are captured before the group starts; their values are read inside
        // the body, several times for arrived, so each change reaches this scope.
        State loading = state.loading;
        State arrived = state.arrived;
        composer.startRestartGroup(714038100);
        // Only the state is compared here; slot 0 becomes 4 when the state object differs from the
        // last pass and 2 otherwise.
        int stateDirty = changed | (composer.changed(state) ? 4 : 2);
        // Non-zero when the caller asks for the default view model instead of the one passed.
        int viewModelDefault = defaults & 2;
        CheckLocationViewModel viewModelArg;
        int dirty;
        // With the default requested, slot 1 is set to 0x30 without comparing; the skip test then
        // sees bit 16 and treats the view model as unchanged, and viewModelBits below is 48, never
        // 32, so no remembered action is rebuilt because of the view model.
        if (viewModelDefault != 0) {
            dirty = stateDirty | 0x30;
            viewModelArg = viewModel;
        } else {
            // Without the default bit the view model is compared like the state: 32 when it
            // changed, 16 otherwise.
            viewModelArg = viewModel;
            dirty = stateDirty | (composer.changed(viewModel) ? 32 : 16);
        }
        CheckLocationViewModel actualViewModel;
        // 0x13 keeps bit 0 and the low bit of both slots; the body is skipped only when that
        // equals 18, meaning state and view model both unchanged and no forced run.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            CheckLocationViewModel resolvedViewModel = viewModelDefault != 0 ? null : viewModelArg;
            Modifier.Companion companion = Modifier.Companion;
            // Screen column: header, scanner view, weighted status card and action bar are its
            // children in that order; the problem sheet is emitted after the column has been
            // closed.
            Modifier screenModifier = ScreenModifiers.screenBackground(0.0F, 6, 7, 0L, composer, companion);
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.TOP, Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, screenModifier);
            ComposeUiNode.COMPANION.getClass();
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            Updater.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            Updater.set(composer, setLocals, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            Updater.set(composer, setKeyHash, keyHashValue);
            NodeInitializer applyKeyHash = NodeSetters.APPLY_KEY_HASH;
            Updater.init(composer, applyKeyHash);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            Updater.set(composer, setModifier, materialized);
            // Header modifier adds padding for the status bar so the title is not drawn under it.
            Modifier headerModifier = InsetModifiers.statusBarPadding(companion, false, 0L, composer, 2);
            // Loading flag read once and passed to the header, which receives it as its last value
            // before the composer.
            boolean isLoading = (Boolean) loading.getValue();
            String title = Res.stringResource(LoadingStrings.CheckingLocation, composer, 6);
            TextStyle titleStyle = ThemeAccess.typography(composer).headerTitle;
            // The subtitle comes from state, while the title is the fixed CheckingLocation string.
            String subtitle = (String) state.subtitle.getValue();
            TextStyle subtitleStyle = ThemeAccess.typography(composer).headerSubtitle;
            ImageVector backIcon = NavIcons.backIcon();
            long backTint = ThemeAccess.colors(composer).iconSecondary();
            float contentPadding = Dimens.contentPadding;
            // viewModelBits equal to 32 means the view model was compared and found changed; only
            // then, or when the slot is still empty, is an action rebuilt around it, so unchanged
            // passes reuse the same action object.
            int viewModelBits = dirty & 0x70;
            int backChanged = viewModelBits == 32 ? 1 : 0;
            // rememberedValue reads the next slot of the current group, so the reads for back,
            // continue and second actions must happen in this order on every pass. EMPTY means
            // nothing is stored yet, as on the first composition.
            Object backAction = composer.rememberedValue();
            EmptyValue empty = ComposerCompanion.EMPTY;
            if (backChanged != 0 || backAction == empty) {
                // Index 0 of LocationCheckAction is the back action; indexes 1 and 2 are built
                // below for the action bar.
                backAction = new LocationCheckAction(resolvedViewModel, 0);
                composer.updateRememberedValue(backAction);
            }
            // Header: CheckingLocation title, the state's subtitle, back icon bound to the
            // remembered action, the static header slot and the loading flag.
            DesignComponents.titleBlock(title, titleStyle, 0L, 0L, 3, 0, 0, false, null, subtitle, subtitleStyle, 0L,
                    0L, 3, 0, 0, false, null, backIcon, 0.0F, backTint, null, (Function0) backAction, false, false,
                    0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null, contentPadding, 0.0F, headerModifier,
                    null, locationCheckHeaderSlot, isLoading, composer, 0, 0, 0, 0, 6, 2136454124, 351);
            Modifier scannerWidth = LayoutFacade.fillMaxWidth(companion, 1.0F);
            float cornerRadius = 24;
            Backgrounds.background(
                    Shadows.shadow(scannerWidth, RoundedShapes.roundedCorners(0.0F, 0.0F, cornerRadius, cornerRadius, 3),
                            0.0F, composer, 2),
                    ThemeAccess.colors(composer).backgroundPrimary(),
                    RoundedShapes.roundedCorners(0.0F, 0.0F, cornerRadius, cornerRadius, 3));
            ScannerViews.scannerView(null, null, composer, 0, 3);
            Modifier cardWidth = LayoutFacade.fillMaxWidth(companion, 1.0F);
            float spaceXs = Dimens.spaceXs;
            // Status card: full width, padded by spaceM and spaceXs, filled with surfaceSecondary
            // and shaped by the theme's card shape read from a composition local.
            Modifier cardModifier = Backgrounds.background(LayoutFacade.padding(cardWidth, Dimens.spaceM, spaceXs),
                    ThemeAccess.colors(composer).surfaceSecondary(),
                    ((Shapes) composer.consume(ThemeLocals.localShapes)).card);
            if (!(1.0F > 0.0)) {
                Preconditions.illegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1 on the card gives it the height left in the column after the header,
            // scanner view and action bar.
            Modifier weightedCard = WeightModifiers.weight(1.0F, true, cardModifier);
            HorizontalAlignment centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // Card children are centred both ways, so the icon and the texts sit in the middle of
            // the card.
            ColumnMeasurePolicy cardPolicy = ColumnKt.columnMeasurePolicy(Arrangement.CENTER, centerHorizontally,
                    composer, 54);
            int cardKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap cardLocalMap = composer.currentCompositionLocalMap();
            Modifier cardMaterialized = ComposedModifiers.materialize(composer, weightedCard);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, cardPolicy);
            Updater.set(composer, setLocals, cardLocalMap);
            ComposeShortcuts.applyKeyHash(cardKeyHash, composer, setKeyHash, composer, applyKeyHash);
            Updater.set(composer, setModifier, cardMaterialized);
            // Pin icon drawn at statusIconSize, with statusIconPadding and statusIconContainer for
            // its surface.
            ImageVector pinIcon = Res.pinIcon();
            float iconSize = Dimens.statusIconSize;
            long iconTint;
            // Each arrived-dependent choice sits in its own replace group, with one key per
            // branch. Switching branches replaces the group's content instead of reading a slot
            // written by the other branch, which matters because the branches read composition
            // locals or string resources.
            if ((Boolean) arrived.getValue()) {
                composer.startReplaceGroup(1466418195);
                iconTint = ThemeAccess.colors(composer).iconSuccess();
                composer.end(false);
            } else {
                composer.startReplaceGroup(1466419733);
                iconTint = ThemeAccess.colors(composer).iconAccent();
                composer.end(false);
            }
            float iconPadding = Dimens.statusIconPadding;
            float iconContainer = Dimens.statusIconContainer;
            long containerColor;
            // Container colour follows the same rule: successContainer when arrived,
            // neutralContainer otherwise.
            if ((Boolean) arrived.getValue()) {
                composer.startReplaceGroup(1466427380);
                containerColor = ThemeAccess.colors(composer).successContainer();
                composer.end(false);
            } else {
                composer.startReplaceGroup(1466428960);
                containerColor = ThemeAccess.colors(composer).neutralContainer();
                composer.end(false);
            }
            // Icon surface with the tint and container colour chosen above; nothing else about it
            // depends on state.
            DesignComponents.iconSurface(null, pinIcon, iconTint, iconSize, new Dp(iconPadding), iconContainer,
                    containerColor, 0.0F, null, null, false, false, false, null, null, 0.0F, composer, 0, 0, 65409);
            // Arrived shows the OnSiteStatus title with the StartLoadingInstruction text;
            // otherwise the ScanWBBarcodeInstruction title with the ScanWBBarcodeConfirmation
            // text.
            String statusTitle;
            if ((Boolean) arrived.getValue()) {
                composer.startReplaceGroup(1466432722);
                statusTitle = Res.stringResource(LoadingStrings.OnSiteStatus, composer, 6);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1466434782);
                statusTitle = Res.stringResource(LoadingStrings.ScanWBBarcodeInstruction, composer, 6);
                composer.end(false);
            }
            TextStyle statusTitleStyle = ThemeAccess.typography(composer).bodyBold;
            float spaceXxs = Dimens.spaceXxs;
            // Padding values put spaceXxs above the status title and spaceXxs below the status
            // subtitle.
            PaddingValues titlePadding = LayoutFacade.paddingValues(0.0F, spaceXxs, 0.0F, 0.0F, 13);
            String statusSubtitle;
            if ((Boolean) arrived.getValue()) {
                composer.startReplaceGroup(1466444349);
                statusSubtitle = Res.stringResource(LoadingStrings.StartLoadingInstruction, composer, 6);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1466446751);
                statusSubtitle = Res.stringResource(LoadingStrings.ScanWBBarcodeConfirmation, composer, 6);
                composer.end(false);
            }
            PaddingValues subtitlePadding = LayoutFacade.paddingValues(0.0F, 0.0F, 0.0F, spaceXxs, 7);
            DesignComponents.titleBlock(statusTitle, statusTitleStyle, 0L, 0L, 3, 0, 0, false, titlePadding,
                    statusSubtitle, ThemeAccess.typography(composer).bodyRegular, 0L, 0L, 3, 0, 0, false,
                    subtitlePadding, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false,
                    false, 0.0F, null, 0.0F, 0.0F, null, null, null, false, composer, 0, 0, 0, 0, 0, 2147201772, 2047);
            // Closes the status card node.
            composer.end(true);
            CommonStrings continueText = CommonStrings.Continue;
            // The arrived value goes into the action bar's enabled position, so Continue stays
            // disabled until the state reports arrival.
            boolean isArrived = (Boolean) arrived.getValue();
            boolean isActionLoading = (Boolean) loading.getValue();
            int continueChanged = viewModelBits == 32 ? 1 : 0;
            Object continueAction = composer.rememberedValue();
            // When nothing forces a rebuild the stored continue action is kept, yet
            // actualViewModel is still set, because the second action and the problem sheet below
            // need it in both cases.
            if (continueChanged == 0 && continueAction != empty) {
                actualViewModel = resolvedViewModel;
            } else {
                // The assignment inside the constructor call records the view model used by
                // everything after this point.
                continueAction = new LocationCheckAction(actualViewModel = resolvedViewModel, 1);
                composer.updateRememberedValue(continueAction);
            }
            Function0 onContinue = (Function0) continueAction;
            // Second action bar action, index 2, rebuilt under the same condition as the others.
            int secondChanged = viewModelBits == 32 ? 1 : 0;
            Object secondAction = composer.rememberedValue();
            if (secondChanged != 0 || secondAction == empty) {
                secondAction = new LocationCheckAction(actualViewModel, 2);
                composer.updateRememberedValue(secondAction);
            }
            ActionBars.actionBar(continueText, isArrived, isActionLoading, onContinue, (Function0) secondAction,
                    composer, 6);
            // Closes the screen column; the problem sheet below is emitted outside it.
            composer.end(true);
            ProblemSheetState problem = (ProblemSheetState) state.problem.getValue();
            // A null problem still opens and closes an empty replace group, so the slot layout
            // matches the non-null case; the two keys differ by one so the runtime can tell the
            // branches apart.
            if (problem == null) {
                composer.startReplaceGroup(-1060268729);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1060268728);
                // viewModelBits is forwarded so the problem sheet sees whether the view model
                // changed without comparing it again.
                a4_2.e(problem, actualViewModel, composer, viewModelBits);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
            // When skipped, the view model argument is kept so the restart block calls back with
            // the same value.
            actualViewModel = viewModelArg;
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // Stores state, view model, the caller's changed bits and defaults so an invalidation
            // re-runs this function with them.
            scope.block = new ScreenRestartLambda(state, actualViewModel, changed, defaults, 25);
        }
    }

    /**
     * Cargo spaces check screen: header with back and trailing actions, status banner, a content
     * column asking whether the declared cargo-place count matches, two radio rows, a quantity
     * field shown only on a mismatch, a bottom Next button, and a confirmation dialog while the
     * state asks for it. There is no defaults argument, so state and view model are always
     * compared.
     */
    public static final void drawCargoSpacesCheck(CargoSpacesState state, CargoSpacesViewModel viewModel,
            ComposerImpl composer, int changed) {
        // matches is read three times in the body: for each radio row and for whether the quantity
        // field appears.
        State matches = state.matches;
        composer.startRestartGroup(-2124487184);
        // Both parameters compared: state gives 2 or 4 in slot 0, view model 16 or 32 in slot 1.
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changed(viewModel) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            long background = ThemeAccess.colors(composer).backgroundPrimary();
            Modifier.Companion companion = Modifier.Companion;
            Modifier screenModifier = ScreenModifiers.screenBackground(80, 390, 4, background, composer, companion);
            // top and start are kept for the content column built further down.
            VerticalArrangement top = Arrangement.TOP;
            HorizontalAlignment start = Alignment.Companion.getStart();
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, screenModifier);
            ComposeUiNode.COMPANION.getClass();
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            Updater.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            Updater.set(composer, setLocals, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            Updater.set(composer, setKeyHash, keyHashValue);
            NodeInitializer applyKeyHash = NodeSetters.APPLY_KEY_HASH;
            Updater.init(composer, applyKeyHash);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            Updater.set(composer, setModifier, materialized);
            Modifier headerModifier = InsetModifiers.statusBarPadding(companion, false, 0L, composer, 2);
            boolean isLoading = (Boolean) state.loading.getValue();
            String title = Res.stringResource(LoadingStrings.CheckingCargoSpaces, composer, 6);
            TextStyle titleStyle = ThemeAccess.typography(composer).headerTitle;
            String subtitle = (String) state.subtitle.getValue();
            TextStyle subtitleStyle = ThemeAccess.typography(composer).headerSubtitle;
            ImageVector backIcon = NavIcons.backIcon();
            long backTint = ThemeAccess.colors(composer).iconSecondary();
            ImageVector trailingIcon = d4_2.q();
            long trailingTint = ThemeAccess.colors(composer).iconSecondary();
            float contentPadding = Dimens.contentPadding;
            // All eight remembered CargoSpacesAction objects share this rebuild test; their second
            // argument selects the action by position: 0 back, 1 header trailing icon, 2 matches
            // row, 3 mismatch row, 4 Next, 5 dialog confirm, 6 dialog cancel, 7 dialog dismiss.
            int viewModelBits = dirty & 0x70;
            int backChanged = viewModelBits == 32 ? 1 : 0;
            Object backAction = composer.rememberedValue();
            EmptyValue empty = ComposerCompanion.EMPTY;
            if (backChanged != 0 || backAction == empty) {
                backAction = new CargoSpacesAction(viewModel, 0);
                composer.updateRememberedValue(backAction);
            }
            Function0 onBack = (Function0) backAction;
            int trailingChanged = viewModelBits == 32 ? 1 : 0;
            Object trailingAction = composer.rememberedValue();
            if (trailingChanged != 0 || trailingAction == empty) {
                trailingAction = new CargoSpacesAction(viewModel, 1);
                composer.updateRememberedValue(trailingAction);
            }
            // Header: CheckingCargoSpaces title, state subtitle, back icon with action 0 and a
            // trailing icon with action 1, plus the loading flag.
            DesignComponents.titleBlock(title, titleStyle, 0L, 0L, 3, 0, 0, false, null, subtitle, subtitleStyle, 0L,
                    0L, 3, 0, 0, false, null, backIcon, 0.0F, backTint, null, onBack, false, false, 0.0F, trailingIcon,
                    0.0F, trailingTint, null, (Function0) trailingAction, false, false, 0.0F, null, 0.0F,
                    contentPadding, headerModifier, null, null, isLoading, composer, 0, 0, 0, 0, 0, 1465365484, 830);
            // Banner text, level and visibility are all read from state on each pass.
            StatusViews.statusBanner((String) state.statusText.getValue(), (StatusLevel) state.statusLevel.getValue(),
                    (Boolean) state.statusVisible.getValue(), composer, 0);
            // weight holds 1.0 and is checked here and again before the Next button; both checks
            // pass for this constant.
            double weight = 1.0F;
            if (!(weight > 0.0)) {
                Preconditions.illegalArgument("invalid weight; must be greater than zero");
            }
            LayoutWeight contentWeight = new LayoutWeight(1.0F, true);
            float spaceL = Dimens.spaceL;
            // Content column with weight 1, so it fills the height between the banner and the
            // bottom bar, padded by spaceL.
            Modifier contentModifier = LayoutFacade.padding(contentWeight, spaceL, 0.0F, 2);
            ColumnMeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int contentKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap contentLocalMap = composer.currentCompositionLocalMap();
            Modifier contentMaterialized = ComposedModifiers.materialize(composer, contentModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, contentPolicy);
            Updater.set(composer, setLocals, contentLocalMap);
            ComposeShortcuts.applyKeyHash(contentKeyHash, composer, setKeyHash, composer, applyKeyHash);
            Updater.set(composer, setModifier, contentMaterialized);
            // spaceL spacers separate the declared count, the question and the first radio row.
            LayoutFacade.spacer(composer, LayoutFacade.height(companion, spaceL));
            // CargoPlace is formatted with a one-element array holding the declared count; the
            // subtitle is the DeclaredBySeller string.
            DesignComponents.titleBlock(
                    Res.formatString(LoadingStrings.CargoPlace, new String[]{(String) state.declaredCount.getValue()}),
                    ThemeAccess.typography(composer).bodyBold, 0L, 0L, 0, 0, 0, false, null,
                    Res.stringResource(LoadingStrings.DeclaredBySeller, composer, 6),
                    ThemeAccess.typography(composer).bodyRegular, 0L, 0L, 0, 0, 0, false, null, null, 0.0F, 0L, null,
                    null, false, false, 0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F, null,
                    null, null, false, composer, 0, 0, 0, 0, 0, 2147480572, 2047);
            LayoutFacade.spacer(composer, LayoutFacade.height(companion, spaceL));
            DesignComponents.titleBlock(Res.stringResource(LoadingStrings.IsMatchWithActualCargoSpaces, composer, 6),
                    null, 0L, 0L, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0F, 0L, null,
                    null, false, false, 0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F, null,
                    null, null, false, composer, 0, 0, 0, 0, 0, 2147483646, 2047);
            LayoutFacade.spacer(composer, LayoutFacade.height(companion, spaceL));
            // Matches row: drawn selected when matches is true; its click goes through the
            // remembered action 2.
            String matchesText = Res.stringResource(LoadingStrings.IsMatches, composer, 6);
            boolean matchesSelected = (Boolean) matches.getValue();
            int matchesChanged = viewModelBits == 32 ? 1 : 0;
            Object matchesAction = composer.rememberedValue();
            if (matchesChanged != 0 || matchesAction == empty) {
                matchesAction = new CargoSpacesAction(viewModel, 2);
                composer.updateRememberedValue(matchesAction);
            }
            drawStatusMessage(matchesText, matchesSelected, (Function0) matchesAction, composer, 0);
            float spaceS = Dimens.spaceS;
            // Divider that fills the width, preceded by a spaceS spacer, followed by another
            // spaceS spacer before the second row.
            DesignComponents.divider(ComposeShortcuts.spacerThenFillWidth(companion, spaceS, composer, companion, 1.0F),
                    false, 0L, composer, 6, 6);
            LayoutFacade.spacer(composer, LayoutFacade.height(companion, spaceS));
            String notMatchText = Res.stringResource(LoadingStrings.IsNotMatch, composer, 6);
            // The second row uses the inverse of matches, so exactly one of the two rows is drawn
            // selected.
            boolean notMatchSelected = !(Boolean) matches.getValue();
            int notMatchChanged = viewModelBits == 32 ? 1 : 0;
            Object notMatchAction = composer.rememberedValue();
            if (notMatchChanged != 0 || notMatchAction == empty) {
                notMatchAction = new CargoSpacesAction(viewModel, 3);
                composer.updateRememberedValue(notMatchAction);
            }
            drawStatusMessage(notMatchText, notMatchSelected, (Function0) notMatchAction, composer, 0);
            // On a mismatch, startGroupWithSpacer opens replace group 1093559729 and emits a
            // spaceL spacer before the field; the end(false) below closes it. A match opens an
            // empty group with another key, keeping the two cases apart.
            if (!(Boolean) matches.getValue()) {
                GroupShortcuts.startGroupWithSpacer(composer, 1093559729, companion, spaceL, composer);
                String actualQuantity = (String) state.actualQuantity.getValue();
                int quantityChanged = viewModelBits == 32 ? 1 : 0;
                Object quantityAction = composer.rememberedValue();
                if (quantityChanged != 0 || quantityAction == empty) {
                    // Typed text reaches the view model through ValueChangeLambda index 20,
                    // rebuilt only when the view model changed.
                    quantityAction = new ValueChangeLambda(20, viewModel);
                    composer.updateRememberedValue(quantityAction);
                }
                // Field value is the state's actualQuantity; the label is the ActualQuantity
                // string.
                Inputs.textField(actualQuantity, (Function1) quantityAction, null, false, null,
                        Res.stringResource(LoadingStrings.ActualQuantity, composer, 6), null, null, null, null, false,
                        null, null, null, 0, 0, 0, null, null, false, null, composer, 805306368, 0, 0, 8388028);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1094095006);
                composer.end(false);
            }
            // Closes the content column.
            composer.end(true);
            Modifier bottomWidth = LayoutFacade.fillMaxWidth(companion, 1.0F);
            float radiusM = Dimens.radiusM;
            // Bottom bar: full width, shadow with two corners rounded by radiusM, bottom-bar
            // colour on a plain rectangle, then spaceL padding inside the background.
            Modifier bottomModifier = LayoutFacade.padding(Backgrounds.background(
                    Shadows.shadow(bottomWidth, RoundedShapes.roundedCorners(radiusM, radiusM, 0.0F, 0.0F, 12), 0.0F,
                            composer, 2),
                    ThemeAccess.colors(composer).bottomBarBackground(), BasicShapes.RECTANGLE), spaceL);
            RowMeasurePolicy bottomPolicy = Rows.rowMeasurePolicy(Arrangement.START, Alignment.Companion.getTop(), composer, 0);
            int bottomKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap bottomLocalMap = composer.currentCompositionLocalMap();
            Modifier bottomMaterialized = ComposedModifiers.materialize(composer, bottomModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, bottomPolicy);
            Updater.set(composer, setLocals, bottomLocalMap);
            ComposeShortcuts.applyKeyHash(bottomKeyHash, composer, setKeyHash, composer, applyKeyHash);
            Updater.set(composer, setModifier, bottomMaterialized);
            if (!(weight > 0.0)) {
                Preconditions.illegalArgument("invalid weight; must be greater than zero");
            }
            // Next takes weight 1 in the bottom row; its enabled and loading flags come from
            // state.
            LayoutWeight buttonWeight = new LayoutWeight(1.0F, true);
            String nextText = Res.stringResource(CommonStrings.Next, composer, 6);
            ButtonSize largeSize = ButtonSize.Large;
            boolean nextEnabled = (Boolean) state.nextEnabled.getValue();
            boolean nextLoading = (Boolean) state.nextLoading.getValue();
            int nextChanged = viewModelBits == 32 ? 1 : 0;
            Object nextAction = composer.rememberedValue();
            if (nextChanged != 0 || nextAction == empty) {
                nextAction = new CargoSpacesAction(viewModel, 4);
                composer.updateRememberedValue(nextAction);
            }
            Buttons.textButton(nextText, (Function0) nextAction, null, 0, 0, 0, buttonWeight, null, null, 0.0F, null,
                    0.0F, nextEnabled, null, largeSize, 0.0F, nextLoading, false, null, null, composer, 0, 24576,
                    2011068);
            // Closes the bottom row.
            composer.end(true);
            // Confirmation dialog shown while confirmVisible is true: warehouse icon,
            // ConfirmNewCargoSize title, YesConfirm and Cancel labels, with actions 5, 6 and 7
            // remembered inside the dialog's group.
            if ((Boolean) state.confirmVisible.getValue()) {
                composer.startReplaceGroup(978073053);
                AppIcon warehouseIcon = AppIcon.WAREHOUSE;
                LoadingStrings confirmTitle = LoadingStrings.ConfirmNewCargoSize;
                LoadingStrings confirmButton = LoadingStrings.YesConfirm;
                CommonStrings cancelButton = CommonStrings.Cancel;
                int confirmChanged = viewModelBits == 32 ? 1 : 0;
                Object confirmAction = composer.rememberedValue();
                if (confirmChanged != 0 || confirmAction == empty) {
                    confirmAction = new CargoSpacesAction(viewModel, 5);
                    composer.updateRememberedValue(confirmAction);
                }
                Function0 onConfirm = (Function0) confirmAction;
                int cancelChanged = viewModelBits == 32 ? 1 : 0;
                Object cancelAction = composer.rememberedValue();
                if (cancelChanged != 0 || cancelAction == empty) {
                    cancelAction = new CargoSpacesAction(viewModel, 6);
                    composer.updateRememberedValue(cancelAction);
                }
                Function0 onCancel = (Function0) cancelAction;
                int dismissChanged = viewModelBits == 32 ? 1 : 0;
                Object dismissAction = composer.rememberedValue();
                if (dismissChanged != 0 || dismissAction == empty) {
                    dismissAction = new CargoSpacesAction(viewModel, 7);
                    composer.updateRememberedValue(dismissAction);
                }
                InfoDialogs.infoDialog(warehouseIcon, null, confirmTitle, null, confirmButton, cancelButton, onConfirm,
                        onCancel, null, (Function0) dismissAction, null, false, composer, 1772592, 0, 6677);
                composer.end(false);
            } else {
                composer.startReplaceGroup(978770088);
                composer.end(false);
            }
            // Closes the screen column; the dialog group was emitted inside it.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // StateViewModelRestart keeps both arguments and the caller's changed bits; this
            // screen has no defaults value to pass back.
            scope.block = new StateViewModelRestart(state, viewModel, changed, 19);
        }
    }

    /**
     * List tab of the seller loading screen: a timer card and a paged list of loading points.
     * drawLoadingHeader calls it with its own slot bits, so the comparisons here run only when
     * those bits are zero.
     */
    public static final void drawLoadingTimer(SellerToScLoadingState state, MapEventHandler eventHandler,
            ComposerImpl composer, int changed) {
        composer.startRestartGroup(743694328);
        int stateDirty;
        // A zero slot means the caller gave no information about state, so it is compared here; a
        // non-zero slot is used as given. Example: the header passes 18 (state 2, handler 16) when
        // neither changed; both tests are skipped, dirty stays 18, and the body is skipped.
        if ((changed & 6) == 0) {
            stateDirty = changed | (composer.changed(state) ? 4 : 2);
        } else {
            stateDirty = changed;
        }
        // Same rule for the handler slot: compared only when the caller left bits 16 and 32 clear.
        int dirty = (changed & 0x30) == 0 ? stateDirty | (composer.changed(eventHandler) ? 32 : 16) : stateDirty;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // fillMaxSize is used for the outer column and again as the list's modifier.
            FillElement fillMaxSize = LayoutFacade.fillMaxSize;
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.TOP, Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, fillMaxSize);
            ComposeUiNode.COMPANION.getClass();
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, NodeSetters.SET_MEASURE_POLICY, columnPolicy);
            Updater.set(composer, NodeSetters.SET_LOCALS, localMap);
            Integer keyHashValue = keyHash;
            Updater.set(composer, NodeSetters.SET_KEY_HASH, keyHashValue);
            Updater.init(composer, NodeSetters.APPLY_KEY_HASH);
            Updater.set(composer, NodeSetters.SET_MODIFIER, materialized);
            Modifier timerWidth = LayoutFacade.fillMaxWidth(Modifier.Companion, 1.0F);
            float spaceM = Dimens.spaceM;
            // Timer card: full width, outer spaceM padding, backgroundPrimary in a shape rounded
            // by radiusM, then spaceL and spaceM padding inside.
            Modifier timerModifier = LayoutFacade.padding(
                    Backgrounds.background(LayoutFacade.padding(timerWidth, spaceM, spaceM, spaceM, 0.0F, 8),
                            ThemeAccess.colors(composer).backgroundPrimary(), RoundedShapes.rounded(Dimens.radiusM)),
                    Dimens.spaceL, spaceM);
            // A stopped timer shows the state's stoppedTitle over the TimerStopped text; otherwise
            // the elapsed time since timerStart in titleLarge over StartLoading, with a play icon
            // in the accent colour. Each branch has its own replace group key.
            if ((Boolean) state.timerStopped.getValue()) {
                composer.startReplaceGroup(-1172218272);
                DesignComponents.titleBlock((String) state.stoppedTitle.getValue(),
                        ThemeAccess.typography(composer).bodyBold, 0L, ThemeAccess.colors(composer).textPrimary(), 0, 0,
                        0, false, null, Res.stringResource(TimerStrings.TimerStopped, composer, 6),
                        ThemeAccess.typography(composer).bodyRegular, 0L, ThemeAccess.colors(composer).textSecondary(),
                        0, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null,
                        null, false, false, 0.0F, null, 0.0F, 0.0F, timerModifier, null, null, false, composer, 0, 0, 0,
                        0, 0, 2147472372, 1919);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1171775840);
                // elapsedTime takes the start value from state and the composer; its result is the
                // card's title text.
                DesignComponents.titleBlock(TimerTexts.elapsedTime((Long) state.timerStart.getValue(), composer, 0),
                        ThemeAccess.typography(composer).titleLarge, 0L, ThemeAccess.colors(composer).textSecondary(), 0,
                        0, 0, false, null, Res.stringResource(LoadingStrings.StartLoading, composer, 6),
                        ThemeAccess.typography(composer).bodyRegular, 0L, ThemeAccess.colors(composer).textPrimary(), 0,
                        0, 0, false, null, MediaIcons.playIcon(), 0.0F, ThemeAccess.colors(composer).iconAccent(), null,
                        null, false, false, 0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F,
                        timerModifier, null, null, false, composer, 0, 0, 0, 0, 0, 2144850932, 1919);
                composer.end(false);
            }
            List points = (List) state.points.getValue();
            ListState listState = (ListState) state.listState.getValue();
            // Two copies of the same placeholder item go to pagedList next to the real points
            // list.
            LoadingPointItem[] placeholders = new LoadingPointItem[2];
            placeholders[1] = placeholders[0] = LoadingPointItem.PLACEHOLDER;
            List placeholderList = Lists.listOf(placeholders);
            // Item content lambda keyed 1137979540 wraps ListSlotLambda with state and handler; it
            // is created through this composer, so the key must stay the same from pass to pass.
            ComposableLambda itemContent = ComposableLambdas.composableLambda(1137979540, true,
                    new ListSlotLambda(21, state, eventHandler), composer);
            // The handler's change bits stay in slot 1 because eventHandler is pagedList's second
            // argument. The string key travels with listState, and loadingListHeaderSlot supplies
            // the list header.
            ListScreens.pagedList(fillMaxSize, eventHandler, points, placeholderList,
                    "Tabs/RalraLinLoadingScreenStateKey", listState, null, null, null, null, null, null, null, null,
                    null, loadingListHeaderSlot, itemContent, null, null, false, false, composer,
                    dirty & 0x70 | 0x6c06, 1769472, 1998784);
            // Closes the column.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // Restart through LoadingTabRestart with index 1; drawLoadingControls uses the same
            // class with index 0.
            scope.block = new LoadingTabRestart(state, eventHandler, changed, 1);
        }
    }

    /**
     * Map tab of the seller loading screen: a full-size box with the map at the back and a column
     * of plus, minus and, when a user location is known, location buttons at the centre end. The
     * same changed gating as drawLoadingTimer applies.
     */
    public static final void drawLoadingControls(SellerToScLoadingState state, MapEventHandler eventHandler,
            ComposerImpl composer, int changed) {
        // mapState is a State holder; its value is read twice, once for the map and once for the
        // user-location check.
        State mapState = state.mapState;
        composer.startRestartGroup(1828914990);
        int stateDirty;
        if ((changed & 6) == 0) {
            stateDirty = changed | (composer.changed(state) ? 4 : 2);
        } else {
            stateDirty = changed;
        }
        int dirty = (changed & 0x30) == 0 ? stateDirty | (composer.changed(eventHandler) ? 32 : 16) : stateDirty;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            FillElement fillMaxSize = LayoutFacade.fillMaxSize;
            // Box children are drawn in order, so the map comes first and the button column drawn
            // after it sits on top.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, fillMaxSize);
            ComposeUiNode.COMPANION.getClass();
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            Updater.set(composer, setMeasurePolicy, boxPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            Updater.set(composer, setLocals, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            Updater.set(composer, setKeyHash, keyHashValue);
            NodeInitializer applyKeyHash = NodeSetters.APPLY_KEY_HASH;
            Updater.init(composer, applyKeyHash);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            Updater.set(composer, setModifier, materialized);
            // dirty << 3 & 0x380 moves the handler's slot 1 bits to slot 2, eventHandler's
            // position in mapView; slot 0 stays zero because the map state is a freshly read value
            // that mapView has to compare itself.
            MapViews.mapView((MapState) mapState.getValue(), null, eventHandler, 0.0F, composer, dirty << 3 & 0x380, 10);
            Alignment centerEnd = Alignment.Companion.getCenterEnd();
            // Controls column aligned to the box's centre end with spaceL end padding; its buttons
            // are spaced by spaceS.
            Modifier controlsModifier = LayoutFacade.padding(
                    BoxScopeInstance.INSTANCE.align(Modifier.Companion, centerEnd), 0.0F, 0.0F, Dimens.spaceL,
                    0.0F, 11);
            HorizontalArrangement start = Arrangement.START;
            ColumnMeasurePolicy controlsPolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(Dimens.spaceS),
                    Alignment.Companion.getStart(), composer, 0);
            int controlsKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap controlsLocalMap = composer.currentCompositionLocalMap();
            Modifier controlsMaterialized = ComposedModifiers.materialize(composer, controlsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, controlsPolicy);
            Updater.set(composer, setLocals, controlsLocalMap);
            ComposeShortcuts.applyKeyHash(controlsKeyHash, composer, setKeyHash, composer, applyKeyHash);
            Updater.set(composer, setModifier, controlsMaterialized);
            AppIcon plusIcon = AppIcon.PLUS;
            // MapEventAction indexes 12, 13 and 14 select the plus, minus and location actions;
            // each is rebuilt only when the handler changed.
            int handlerBits = dirty & 0x70;
            int plusChanged = handlerBits == 32 ? 1 : 0;
            Object plusAction = composer.rememberedValue();
            EmptyValue empty = ComposerCompanion.EMPTY;
            if (plusChanged != 0 || plusAction == empty) {
                plusAction = new MapEventAction(eventHandler, 12);
                composer.updateRememberedValue(plusAction);
            }
            MapButtons.mapButton(null, plusIcon, 0L, 0L, false, false, (Function0) plusAction, composer, 48, 253);
            AppIcon minusIcon = AppIcon.MINUS;
            int minusChanged = handlerBits == 32 ? 1 : 0;
            Object minusAction = composer.rememberedValue();
            if (minusChanged != 0 || minusAction == empty) {
                minusAction = new MapEventAction(eventHandler, 13);
                composer.updateRememberedValue(minusAction);
            }
            MapButtons.mapButton(null, minusIcon, 0L, 0L, false, false, (Function0) minusAction, composer, 48, 253);
            // The location button appears only when userLocation is set; its remembered action
            // lives inside that branch's replace group, so hiding the button does not shift the
            // slots of the other actions.
            if (((MapState) mapState.getValue()).userLocation != null) {
                composer.startReplaceGroup(10671238);
                AppIcon locationIcon = AppIcon.LOCATION;
                int locationChanged = handlerBits == 32 ? 1 : 0;
                Object locationAction = composer.rememberedValue();
                if (locationChanged != 0 || locationAction == empty) {
                    locationAction = new MapEventAction(eventHandler, 14);
                    composer.updateRememberedValue(locationAction);
                }
                MapButtons.mapButton(null, locationIcon, 0L, 0L, false, false, (Function0) locationAction, composer, 48,
                        253);
                composer.end(false);
            } else {
                composer.startReplaceGroup(10848496);
                composer.end(false);
            }
            // First end closes the controls column, the second closes the box.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LoadingTabRestart(state, eventHandler, changed, 0);
        }
    }

    /**
     * Seller loading screen: a header card with loading and request numbers, segmented tabs over
     * ScreenTab entries, then the timer list or the map depending on the selected tab, and a
     * problem sheet when present. The view model is passed as the MapEventHandler of both tab
     * functions, so its type has to implement that interface.
     */
    public static final void drawLoadingHeader(SellerToScLoadingState state, SellerToScLoadingViewModel viewModel,
            ComposerImpl composer, int changed, int defaults) {
        // selectedTab is read three times: for the tab index, and twice when choosing the tab
        // content.
        State selectedTab = state.selectedTab;
        composer.startRestartGroup(2449846);
        int stateDirty = changed | (composer.changed(state) ? 4 : 2);
        int viewModelDefault = defaults & 2;
        SellerToScLoadingViewModel viewModelArg;
        int dirty;
        if (viewModelDefault != 0) {
            dirty = stateDirty | 0x30;
            viewModelArg = viewModel;
        } else {
            viewModelArg = viewModel;
            dirty = stateDirty | (composer.changed(viewModel) ? 32 : 16);
        }
        SellerToScLoadingViewModel actualViewModel;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            SellerToScLoadingViewModel resolvedViewModel = viewModelDefault != 0 ? null : viewModelArg;
            float backgroundOffset = 80;
            Modifier.Companion companion = Modifier.Companion;
            Modifier screenModifier = ScreenModifiers.screenBackground(backgroundOffset, 390, 5, 0L, composer, companion);
            VerticalArrangement top = Arrangement.TOP;
            HorizontalAlignment start = Alignment.Companion.getStart();
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, screenModifier);
            ComposeUiNode.COMPANION.getClass();
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            Updater.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            Updater.set(composer, setLocals, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            Updater.set(composer, setKeyHash, keyHashValue);
            NodeInitializer applyKeyHash = NodeSetters.APPLY_KEY_HASH;
            Updater.init(composer, applyKeyHash);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            Updater.set(composer, setModifier, materialized);
            Modifier headerWidth = LayoutFacade.fillMaxWidth(companion, 1.0F);
            long headerColor = ((ColorScheme) composer.consume(ThemeLocals.localColors)).backgroundPrimary();
            float radiusL = Dimens.radiusL;
            // Header card: full width, backgroundPrimary, first two corner radii 0 and last two
            // radiusL.
            Modifier headerModifier = Backgrounds.background(headerWidth, headerColor,
                    RoundedShapes.roundedCorners(0.0F, 0.0F, radiusL, radiusL, 3));
            ColumnMeasurePolicy headerPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap headerLocalMap = composer.currentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifiers.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, headerPolicy);
            Updater.set(composer, setLocals, headerLocalMap);
            ComposeShortcuts.applyKeyHash(headerKeyHash, composer, setKeyHash, composer, applyKeyHash);
            Updater.set(composer, setModifier, headerMaterialized);
            Modifier titleModifier = InsetModifiers.statusBarPadding(companion, false, 0L, composer, 2);
            // Title and subtitle are templates filled from one-element arrays holding
            // loadingNumber and requestNumber.
            String title = Res.formatString(LoadingStrings.LoadingNumber,
                    new String[]{(String) state.loadingNumber.getValue()});
            CompositionLocal typographyLocal = ThemeLocals.localTypography;
            DesignComponents.titleBlock(title, ((Typography) composer.consume(typographyLocal)).headerTitle, 0L, 0L, 3,
                    0, 0, false, null,
                    Res.formatString(LoadingStrings.RequestNumber, new String[]{(String) state.requestNumber.getValue()}),
                    ((Typography) composer.consume(typographyLocal)).headerSubtitle, 0L, 0L, 3, 0, 0, false, null, null,
                    0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null,
                    0.0F, 0.0F, titleModifier, null, null, false, composer, 0, 0, 0, 0, 0, 2147464172, 1919);
            // Position of the selected tab in ScreenTab.entries(); the labels below are built in
            // that same order, so the index and the labels line up.
            int selectedIndex = ScreenTab.entries().indexOf(selectedTab.getValue());
            // The label loop calls stringResource once per entry, so it runs inside its own
            // replace group, keeping the group count stable if the number of entries differs.
            composer.startReplaceGroup(-872441718);
            Iterable tabs = ScreenTab.entries();
            ArrayList tabLabels = new ArrayList<>(Iterables.sizeOrDefault(tabs, 10));
            for (ScreenTab tab : (Iterable<ScreenTab>) tabs) {
                tabLabels.add(Res.stringResource(tab.label(), composer, 0));
            }
            composer.end(false);
            Modifier tabsWidth = LayoutFacade.fillMaxWidth(companion, 1.0F);
            float spaceM = Dimens.spaceM;
            float spaceL = Dimens.spaceL;
            // Tabs padded by spaceL, spaceM, spaceL and spaceS.
            Modifier tabsModifier = LayoutFacade.padding(tabsWidth, spaceL, spaceM, spaceL, Dimens.spaceS);
            int viewModelBits = dirty & 0x70;
            int tabChanged = viewModelBits == 32 ? 1 : 0;
            Object tabAction = composer.rememberedValue();
            // Same rebuild rule; both branches set actualViewModel, which the tab functions and
            // the problem sheet use next.
            if (tabChanged == 0 && tabAction != ComposerCompanion.EMPTY) {
                actualViewModel = resolvedViewModel;
            } else {
                tabAction = new ValueChangeLambda(21, actualViewModel = resolvedViewModel);
                composer.updateRememberedValue(tabAction);
            }
            // Selection changes reach the view model through ValueChangeLambda index 21.
            Tabs.segmentedTabs(selectedIndex, 0, composer, (Function1) tabAction, tabLabels, tabsModifier);
            // Closes the header card; the title and tabs are inside it.
            composer.end(true);
            // LIST shows the timer list; any other tab shows the map controls.
            if (selectedTab.getValue() == ScreenTab.LIST) {
                composer.startReplaceGroup(942826559);
                // dirty & 0x7e passes both parameter slots without bit 0, so the child reuses this
                // function's comparison. Example: nothing changed gives 18, and the child skips
                // without comparing again.
                drawLoadingTimer(state, actualViewModel, composer, dirty & 0x7e);
                composer.end(false);
            } else {
                composer.startReplaceGroup(942898944);
                drawLoadingControls(state, actualViewModel, composer, dirty & 0x7e);
                composer.end(false);
            }
            // Closes the screen column.
            composer.end(true);
            ProblemSheetState problem = (ProblemSheetState) state.problem.getValue();
            if (problem == null) {
                composer.startReplaceGroup(-28759387);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-28759386);
                a4_2.e(problem, actualViewModel, composer, viewModelBits);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
            actualViewModel = viewModelArg;
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // Restart through ScreenRestartLambda with index 26 and the resolved view model.
            scope.block = new ScreenRestartLambda(state, actualViewModel, changed, defaults, 26);
        }
    }

    /**
     * Code confirmation screen: header with loading flag, status banner, a weighted list of cargo
     * sizes with a static header slot, a block that receives the code, the view model and the
     * loading flag, and a reason sheet when the state holds a reason.
     */
    public static final void drawCodeConfirmation(CodeConfirmationState state, CodeConfirmationViewModel viewModel,
            ComposerImpl composer, int changed, int defaults) {
        State loading = state.loading;
        composer.startRestartGroup(-1820498998);
        int stateDirty = changed | (composer.changed(state) ? 4 : 2);
        int viewModelDefault = defaults & 2;
        int dirty;
        CodeConfirmationViewModel actualViewModel;
        if (viewModelDefault != 0) {
            dirty = stateDirty | 0x30;
            // actualViewModel starts as the argument and is replaced only inside the body, so a
            // skipped pass hands the argument to the restart block.
            actualViewModel = viewModel;
        } else {
            actualViewModel = viewModel;
            dirty = stateDirty | (composer.changed(viewModel) ? 32 : 16);
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            actualViewModel = viewModelDefault != 0 ? null : actualViewModel;
            long background = ((ColorScheme) composer.consume(ThemeLocals.localColors)).backgroundPrimary();
            Modifier.Companion companion = Modifier.Companion;
            Modifier screenModifier = ScreenModifiers.screenBackground(80, 390, 4, background, composer, companion);
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.TOP, Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, screenModifier);
            ComposeUiNode.COMPANION.getClass();
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, NodeSetters.SET_MEASURE_POLICY, columnPolicy);
            Updater.set(composer, NodeSetters.SET_LOCALS, localMap);
            Integer keyHashValue = keyHash;
            Updater.set(composer, NodeSetters.SET_KEY_HASH, keyHashValue);
            Updater.init(composer, NodeSetters.APPLY_KEY_HASH);
            Updater.set(composer, NodeSetters.SET_MODIFIER, materialized);
            Modifier headerModifier = InsetModifiers.statusBarPadding(companion, false, 0L, composer, 2);
            boolean isLoading = (Boolean) loading.getValue();
            String title = Res.stringResource(LoadingStrings.CodeConfirmation, composer, 6);
            CompositionLocal typographyLocal = ThemeLocals.localTypography;
            DesignComponents.titleBlock(title, ((Typography) composer.consume(typographyLocal)).headerTitle, 0L, 0L, 3,
                    0, 0, false, null, (String) state.subtitle.getValue(),
                    ((Typography) composer.consume(typographyLocal)).headerSubtitle, 0L, 0L, 3, 0, 0, false, null, null,
                    0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null,
                    0.0F, 0.0F, headerModifier, null, null, isLoading, composer, 0, 0, 0, 0, 0, 2147464172, 895);
            StatusViews.statusBanner((String) state.statusText.getValue(), (StatusLevel) state.statusLevel.getValue(),
                    (Boolean) state.statusVisible.getValue(), composer, 0);
            if (!(1.0F > 0.0)) {
                Preconditions.illegalArgument("invalid weight; must be greater than zero");
            }
            LayoutWeight listWeight = new LayoutWeight(1.0F, true);
            // The list is read from state each pass; the placeholders below go along with it.
            List cargoSizes = (List) state.cargoSizes.getValue();
            // Three copies of the same placeholder item for the cargo size list.
            CargoSizeItem[] placeholders = new CargoSizeItem[3];
            CargoSizeItem placeholder = CargoSizeItem.PLACEHOLDER;
            placeholders[0] = placeholder;
            placeholders[1] = placeholder;
            placeholders[2] = placeholder;
            List placeholderList = Lists.listOf(placeholders);
            ListState listState = (ListState) state.listState.getValue();
            PaddingValues listPadding = LayoutFacade.paddingValuesSymmetric(2, Dimens.contentPadding, 0.0F);
            // The key selector depends on nothing, so it is created once and reused; only an empty
            // slot leads to a new ItemKeyLambda.
            Object itemKey = composer.rememberedValue();
            if (itemKey == ComposerCompanion.EMPTY) {
                itemKey = new ItemKeyLambda(13);
                composer.updateRememberedValue(itemKey);
            }
            Function1 keySelector = (Function1) itemKey;
            int viewModelBits = dirty & 0x70;
            // Flags put viewModelBits in slot 1 for the view model, pagedList's second argument;
            // cargoSizeListHeaderSlot is the list header.
            ListScreens.pagedList(listWeight, actualViewModel, cargoSizes, placeholderList,
                    "RalraLinVerifyCargoSizeListStateKey", listState, null, listPadding, keySelector, null, null, null,
                    null, null, null, cargoSizeListHeaderSlot, null, null, null, false, false, composer,
                    viewModelBits | 0x6006c00, 196608, 2063936);
            // dirty << 3 & 0x380 moves the view model's slot 1 bits to slot 2, its position in
            // this call; the code and loading values are read fresh.
            j5_2.b(null, (String) state.code.getValue(), actualViewModel, (Boolean) loading.getValue(), composer,
                    dirty << 3 & 0x380);
            ReasonSheetState reason = (ReasonSheetState) state.reason.getValue();
            // A null reason keeps an empty group; otherwise the reason sheet gets the view model
            // and its change bits.
            if (reason == null) {
                composer.startReplaceGroup(429052812);
                composer.end(false);
            } else {
                composer.startReplaceGroup(429052813);
                ReasonSheets.reasonSheet(reason, actualViewModel, composer, viewModelBits);
                composer.end(false);
            }
            // Closes the screen column, with the reason sheet inside it.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenRestartLambda(state, actualViewModel, changed, defaults, 27);
        }
    }

    /**
     * Package dimensions screen: header with back action, status banner, a weighted content column
     * with instructions, a switch for identical cargo spaces, a shared dimensions block while the
     * switch is on, and the package list; then an action bar, a problem sheet and an edit dialog,
     * each shown only when its state value is non-null.
     */
    public static final void drawDimensionsInput(PackagesSizeState state, PackagesSizeViewModel viewModel,
            ComposerImpl composer, int changed, int defaults) {
        // sameSize is read for the switch and again for whether the shared dimensions block shows.
        State sameSize = state.sameSize;
        composer.startRestartGroup(-1295239544);
        int stateDirty = changed | (composer.changed(state) ? 4 : 2);
        int viewModelDefault = defaults & 2;
        int dirty;
        PackagesSizeViewModel viewModelArg;
        if (viewModelDefault != 0) {
            dirty = stateDirty | 0x30;
            viewModelArg = viewModel;
        } else {
            viewModelArg = viewModel;
            dirty = stateDirty | (composer.changed(viewModel) ? 32 : 16);
        }
        PackagesSizeViewModel actualViewModel;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (viewModelDefault != 0) {
                viewModelArg = null;
            }
            CompositionLocal colorsLocal = ThemeLocals.localColors;
            long background = ((ColorScheme) composer.consume(colorsLocal)).backgroundPrimary();
            Modifier.Companion companion = Modifier.Companion;
            Modifier screenModifier = ScreenModifiers.screenBackground(80, 390, 4, background, composer, companion);
            VerticalArrangement top = Arrangement.TOP;
            HorizontalAlignment start = Alignment.Companion.getStart();
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, screenModifier);
            ComposeUiNode.COMPANION.getClass();
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            Updater.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            Updater.set(composer, setLocals, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            Updater.set(composer, setKeyHash, keyHashValue);
            NodeInitializer applyKeyHash = NodeSetters.APPLY_KEY_HASH;
            Updater.init(composer, applyKeyHash);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            Updater.set(composer, setModifier, materialized);
            Modifier headerModifier = InsetModifiers.statusBarPadding(companion, false, 0L, composer, 2);
            boolean isLoading = (Boolean) state.loading.getValue();
            String title = Res.stringResource(LoadingStrings.DimensionsInput, composer, 6);
            CompositionLocal typographyLocal = ThemeLocals.localTypography;
            TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).headerTitle;
            String subtitle = (String) state.subtitle.getValue();
            TextStyle subtitleStyle = ((Typography) composer.consume(typographyLocal)).headerSubtitle;
            ImageVector backIcon = NavIcons.backIcon();
            long backTint = ((ColorScheme) composer.consume(colorsLocal)).iconSecondary();
            // PackagesSizeAction indexes by position: 0 back, 1 first action-bar action, 2 second
            // action-bar action.
            int viewModelBits = dirty & 0x70;
            int backChanged = viewModelBits == 32 ? 1 : 0;
            Object backAction = composer.rememberedValue();
            EmptyValue empty = ComposerCompanion.EMPTY;
            if (backChanged != 0 || backAction == empty) {
                backAction = new PackagesSizeAction(viewModelArg, 0);
                composer.updateRememberedValue(backAction);
            }
            DesignComponents.titleBlock(title, titleStyle, 0L, 0L, 3, 0, 0, false, null, subtitle, subtitleStyle, 0L,
                    0L, 3, 0, 0, false, null, backIcon, 0.0F, backTint, null, (Function0) backAction, false, false,
                    0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F, headerModifier, null,
                    packagesSizeHeaderSlot, isLoading, composer, 0, 0, 0, 0, 6, 2136454124, 383);
            StatusViews.statusBanner((String) state.statusText.getValue(), (StatusLevel) state.statusLevel.getValue(),
                    (Boolean) state.statusVisible.getValue(), composer, 0);
            Modifier contentWidth = LayoutFacade.fillMaxWidth(companion, 1.0F);
            if (!(1.0F > 0.0)) {
                Preconditions.illegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1 on the content column, then spaceL padding; its children are spaced by
            // spaceL.
            Modifier weightedContent = WeightModifiers.weight(1.0F, true, contentWidth);
            float spaceL = Dimens.spaceL;
            Modifier contentModifier = LayoutFacade.padding(weightedContent, spaceL, spaceL);
            ColumnMeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(spaceL), start,
                    composer, 0);
            int contentKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap contentLocalMap = composer.currentCompositionLocalMap();
            Modifier contentMaterialized = ComposedModifiers.materialize(composer, contentModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, contentPolicy);
            Updater.set(composer, setLocals, contentLocalMap);
            ComposeShortcuts.applyKeyHash(contentKeyHash, composer, setKeyHash, composer, applyKeyHash);
            Updater.set(composer, setModifier, contentMaterialized);
            // Instructions in bodyMedium with the DimensionsImmutable text beneath in bodyRegular.
            DesignComponents.titleBlock(Res.stringResource(LoadingStrings.DimensionsInstructions, composer, 6),
                    ((Typography) composer.consume(typographyLocal)).bodyMedium, 0L, 0L, 0, 0, 0, false, null,
                    Res.stringResource(LoadingStrings.DimensionsImmutable, composer, 6),
                    ((Typography) composer.consume(typographyLocal)).bodyRegular, 0L, 0L, 0, 0, 0, false, null, null,
                    0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null,
                    0.0F, 0.0F, null, null, null, false, composer, 0, 0, 0, 0, 0, 2147480572, 2047);
            Modifier switchRowWidth = LayoutFacade.fillMaxWidth(companion, 1.0F);
            // Row with the label and the switch pushed to opposite ends by SPACE_BETWEEN.
            RowMeasurePolicy switchRowPolicy = Rows.rowMeasurePolicy(Arrangement.SPACE_BETWEEN, Alignment.Companion.getTop(),
                    composer, 6);
            int switchRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap switchRowLocalMap = composer.currentCompositionLocalMap();
            Modifier switchRowMaterialized = ComposedModifiers.materialize(composer, switchRowWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, switchRowPolicy);
            Updater.set(composer, setLocals, switchRowLocalMap);
            ComposeShortcuts.applyKeyHash(switchRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            Updater.set(composer, setModifier, switchRowMaterialized);
            DesignComponents.titleBlock(Res.stringResource(LoadingStrings.CargoSpacesIdentical, composer, 6), null, 0L,
                    0L, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0F, 0L, null, null,
                    false, false, 0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F, null, null,
                    null, false, composer, 0, 0, 0, 0, 0, 2147483646, 2047);
            boolean isSameSize = (Boolean) sameSize.getValue();
            int switchChanged = viewModelBits == 32 ? 1 : 0;
            Object switchAction = composer.rememberedValue();
            // Same rebuild rule for the switch action; actualViewModel is set in both branches for
            // the blocks that follow.
            if (switchChanged == 0 && switchAction != empty) {
                actualViewModel = viewModelArg;
            } else {
                switchAction = new ValueChangeLambda(22, actualViewModel = viewModelArg);
                composer.updateRememberedValue(switchAction);
            }
            // The switch mirrors sameSize; toggles go to ValueChangeLambda index 22.
            Switches.labeledSwitch(isSameSize, (Function1) switchAction, null, false, null, null, composer, 0);
            // Closes the label-and-switch row.
            composer.end(true);
            // While sameSize is true, length, width and height from state go to n1_2.b with the
            // view model. dirty << 9 & 0xe000 moves the view model's slot 1 bits to slot 4, its
            // position in that call; 6 fills slot 0 for the null first argument.
            if ((Boolean) sameSize.getValue()) {
                composer.startReplaceGroup(869623647);
                n1_2.b(null, (String) state.length.getValue(), (String) state.width.getValue(),
                        (String) state.height.getValue(), actualViewModel, composer, dirty << 9 & 0xe000 | 6);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1188808934);
                composer.end(false);
            }
            if (!(1.0F > 0.0)) {
                Preconditions.illegalArgument("invalid weight; must be greater than zero");
            }
            LayoutWeight listWeight = new LayoutWeight(1.0F, true);
            List packages = (List) state.packages.getValue();
            ListState listState = (ListState) state.listState.getValue();
            PackageSizeItem[] placeholders = new PackageSizeItem[3];
            PackageSizeItem placeholder = PackageSizeItem.PLACEHOLDER;
            placeholders[0] = placeholder;
            placeholders[1] = placeholder;
            placeholders[2] = placeholder;
            List placeholderList = Lists.listOf(placeholders);
            float contentPadding = Dimens.contentPadding;
            // List padded by contentPadding on every side.
            PaddingValues listPadding = new PaddingValues(contentPadding, contentPadding, contentPadding, contentPadding);
            Object itemKey = composer.rememberedValue();
            if (itemKey == empty) {
                itemKey = new ItemKeyLambda(14);
                composer.updateRememberedValue(itemKey);
            }
            // The list header is built here from state through HeaderContentLambda index 11 under
            // key -339212329, rather than from a static slot.
            ListScreens.pagedList(listWeight, actualViewModel, packages, placeholderList,
                    "RalraLinPackagesSizeListStateKey", listState, null, listPadding, (Function1) itemKey, null, null,
                    null, null, null, null,
                    ComposableLambdas.composableLambda(-339212329, true, new HeaderContentLambda(11, state), composer),
                    null, null, null, false, false, composer, viewModelBits | 0x6006c00, 196608, 2063936);
            // Closes the content column; the action bar follows outside it.
            composer.end(true);
            CommonStrings allScannedText = CommonStrings.AllScanned;
            boolean actionEnabled = (Boolean) state.actionEnabled.getValue();
            boolean actionLoading = (Boolean) state.actionLoading.getValue();
            int primaryChanged = viewModelBits == 32 ? 1 : 0;
            Object primaryAction = composer.rememberedValue();
            if (primaryChanged != 0 || primaryAction == empty) {
                primaryAction = new PackagesSizeAction(actualViewModel, 1);
                composer.updateRememberedValue(primaryAction);
            }
            Function0 onPrimary = (Function0) primaryAction;
            int secondaryChanged = viewModelBits == 32 ? 1 : 0;
            Object secondaryAction = composer.rememberedValue();
            if (secondaryChanged != 0 || secondaryAction == empty) {
                secondaryAction = new PackagesSizeAction(actualViewModel, 2);
                composer.updateRememberedValue(secondaryAction);
            }
            // AllScanned label; enabled and loading flags come from state.
            ActionBars.actionBar(allScannedText, actionEnabled, actionLoading, onPrimary, (Function0) secondaryAction,
                    composer, 6);
            ProblemSheetState problem = (ProblemSheetState) state.problem.getValue();
            if (problem == null) {
                composer.startReplaceGroup(-1725936811);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1725936810);
                a4_2.e(problem, actualViewModel, composer, viewModelBits);
                composer.end(false);
            }
            // Edit dialog only while editDialog is non-null; dirty << 3 & 0x380 places the view
            // model's bits in slot 2, its third position.
            EditDialogState editDialog = (EditDialogState) state.editDialog.getValue();
            if (editDialog == null) {
                composer.startReplaceGroup(-1725769783);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1725769782);
                Inputs.editDialog(null, editDialog, actualViewModel, composer, dirty << 3 & 0x380);
                composer.end(false);
            }
            // Closes the screen column.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            actualViewModel = viewModelArg;
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenRestartLambda(state, actualViewModel, changed, defaults, 28);
        }
    }

    /**
     * Scanning screen: header with back action and a subtitle built from bid and loading numbers,
     * status banner, a scanner view with a scanned/total counter, a weighted list of scan items,
     * an action bar and a problem sheet when present.
     */
    public static final void drawScanning(ScannerState state, ScannerViewModel viewModel, ComposerImpl composer,
            int changed, int defaults) {
        composer.startRestartGroup(-593427852);
        int stateDirty = changed | (composer.changed(state) ? 4 : 2);
        int viewModelDefault = defaults & 2;
        int dirty;
        ScannerViewModel actualViewModel;
        if (viewModelDefault != 0) {
            dirty = stateDirty | 0x30;
            // Unlike drawLocationCheck, actualViewModel keeps the argument when the body is
            // skipped, and is replaced only inside the body.
            actualViewModel = viewModel;
        } else {
            actualViewModel = viewModel;
            dirty = stateDirty | (composer.changed(viewModel) ? 32 : 16);
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (viewModelDefault != 0) {
                actualViewModel = null;
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier screenModifier = ScreenModifiers.screenBackground(0.0F, 6, 7, 0L, composer, companion);
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.TOP, Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, screenModifier);
            ComposeUiNode.COMPANION.getClass();
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, NodeSetters.SET_MEASURE_POLICY, columnPolicy);
            Updater.set(composer, NodeSetters.SET_LOCALS, localMap);
            Integer keyHashValue = keyHash;
            Updater.set(composer, NodeSetters.SET_KEY_HASH, keyHashValue);
            Updater.init(composer, NodeSetters.APPLY_KEY_HASH);
            Updater.set(composer, NodeSetters.SET_MODIFIER, materialized);
            Modifier headerModifier = InsetModifiers.statusBarPadding(companion, false, 0L, composer, 2);
            boolean isLoading = (Boolean) state.loading.getValue();
            String title = Res.stringResource(LoadingStrings.Scanning, composer, 6);
            CompositionLocal typographyLocal = ThemeLocals.localTypography;
            TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).headerTitle;
            // Template filled with the bid number first and the loading number second.
            String subtitle = Res.formatString(LoadingStrings.BidAndLoadingNumbers,
                    new String[]{(String) state.bidNumber.getValue(), (String) state.loadingNumber.getValue()});
            TextStyle subtitleStyle = ((Typography) composer.consume(typographyLocal)).headerSubtitle;
            ImageVector backIcon = NavIcons.backIcon();
            CompositionLocal colorsLocal = ThemeLocals.localColors;
            long backTint = ((ColorScheme) composer.consume(colorsLocal)).iconSecondary();
            float contentPadding = Dimens.contentPadding;
            int viewModelBits = dirty & 0x70;
            int backChanged = viewModelBits == 32 ? 1 : 0;
            Object backAction = composer.rememberedValue();
            EmptyValue empty = ComposerCompanion.EMPTY;
            if (backChanged != 0 || backAction == empty) {
                // ScannerAction indexes by position: 0 back, 1 first action-bar action, 2 second.
                backAction = new ScannerAction(actualViewModel, 0);
                composer.updateRememberedValue(backAction);
            }
            DesignComponents.titleBlock(title, titleStyle, 0L, 0L, 3, 0, 0, false, null, subtitle, subtitleStyle, 0L,
                    0L, 3, 0, 0, false, null, backIcon, 0.0F, backTint, null, (Function0) backAction, false, false,
                    0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, contentPadding, headerModifier,
                    null, scannerHeaderSlot, isLoading, composer, 0, 0, 0, 0, 6, 2136454124, 319);
            StatusViews.statusBanner((String) state.statusText.getValue(), (StatusLevel) state.statusLevel.getValue(),
                    (Boolean) state.statusVisible.getValue(), composer, 0);
            Modifier scannerWidth = LayoutFacade.fillMaxWidth(companion, 1.0F);
            float cornerRadius = 24;
            Backgrounds.background(
                    Shadows.shadow(scannerWidth, RoundedShapes.roundedCorners(0.0F, 0.0F, cornerRadius, cornerRadius, 3),
                            0.0F, composer, 2),
                    ((ColorScheme) composer.consume(colorsLocal)).backgroundPrimary(),
                    RoundedShapes.roundedCorners(0.0F, 0.0F, cornerRadius, cornerRadius, 3));
            // Counter text joins the two values with a slash: 3 and 10 give "3/10"; a null value
            // prints as "null" through string concatenation.
            Object scannedCount = state.scannedCount.getValue();
            Object totalCount = state.totalCount.getValue();
            ScannerViews.scannerView(null, scannedCount + "/" + totalCount, composer, 0, 1);
            if (!(1.0F > 0.0)) {
                Preconditions.illegalArgument("invalid weight; must be greater than zero");
            }
            LayoutWeight listWeight = new LayoutWeight(1.0F, true);
            List scanItems = (List) state.scanItems.getValue();
            // Four copies of the same placeholder item for the scan list.
            ScanItem[] placeholders = new ScanItem[4];
            ScanItem placeholder = ScanItem.PLACEHOLDER;
            placeholders[0] = placeholder;
            placeholders[1] = placeholder;
            placeholders[2] = placeholder;
            placeholders[3] = placeholder;
            int handlerBits;
            // handlerBits is assigned inside the argument list and equals viewModelBits; it drives
            // the later rebuild checks and the problem sheet's flags.
            ListScreens.pagedList(listWeight, actualViewModel, scanItems, Lists.listOf(placeholders),
                    "RalraLinScannerListStateKey", (ListState) state.listState.getValue(), null, null, null, null,
                    null, null, null, null, null,
                    ComposableLambdas.composableLambda(-571699847, true, new HeaderContentLambda(12, state), composer),
                    null, null, null, false, false, composer, (handlerBits = viewModelBits) | 0x6c00, 196608, 2064320);
            CommonStrings allScannedText = CommonStrings.AllScanned;
            boolean actionEnabled = (Boolean) state.actionEnabled.getValue();
            boolean actionLoading = (Boolean) state.actionLoading.getValue();
            int primaryChanged = handlerBits == 32 ? 1 : 0;
            Object primaryAction = composer.rememberedValue();
            if (primaryChanged != 0 || primaryAction == empty) {
                primaryAction = new ScannerAction(actualViewModel, 1);
                composer.updateRememberedValue(primaryAction);
            }
            Function0 onPrimary = (Function0) primaryAction;
            int secondaryChanged = handlerBits == 32 ? 1 : 0;
            Object secondaryAction = composer.rememberedValue();
            if (secondaryChanged != 0 || secondaryAction == empty) {
                secondaryAction = new ScannerAction(actualViewModel, 2);
                composer.updateRememberedValue(secondaryAction);
            }
            ActionBars.actionBar(allScannedText, actionEnabled, actionLoading, onPrimary, (Function0) secondaryAction,
                    composer, 6);
            // Closes the screen column before the problem sheet, which is emitted outside it.
            composer.end(true);
            ProblemSheetState problem = (ProblemSheetState) state.problem.getValue();
            if (problem == null) {
                composer.startReplaceGroup(-719834969);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-719834968);
                a4_2.e(problem, actualViewModel, composer, handlerBits);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // Restart through ScreenPartRestart with index 1; drawGateControls uses the same class
            // with index 0.
            scope.block = new ScreenPartRestart(state, actualViewModel, changed, defaults, 1);
        }
    }

    /**
     * Warehouse tab of the unloading screen: an optional gate card, a warehouse card with schedule
     * and cargo count, a weighted spacer, and a bottom button whose label, enabled and loading
     * flags come from state. Changed gating matches drawLoadingTimer, so bits from
     * drawUnloadingScreen spare the comparisons.
     */
    public static final void drawWarehouseInfo(UnloadingState state, MapEventHandler eventHandler,
            ComposerImpl composer, int changed) {
        composer.startRestartGroup(-2143008290);
        int stateDirty;
        if ((changed & 6) == 0) {
            stateDirty = changed | (composer.changed(state) ? 4 : 2);
        } else {
            stateDirty = changed;
        }
        // The handler slot is compared only when the caller left it clear.
        int dirty = (changed & 0x30) == 0 ? stateDirty | (composer.changed(eventHandler) ? 32 : 16) : stateDirty;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            FillElement fillMaxSize = LayoutFacade.fillMaxSize;
            CompositionLocal colorsLocal = ThemeLocals.localColors;
            // Outer column fills the size with the theme's screenBackground colour on a rectangle.
            Modifier screenModifier = Backgrounds.background(fillMaxSize,
                    ((ColorScheme) composer.consume(colorsLocal)).screenBackground(), BasicShapes.RECTANGLE);
            VerticalArrangement top = Arrangement.TOP;
            HorizontalAlignment start = Alignment.Companion.getStart();
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, screenModifier);
            ComposeUiNode.COMPANION.getClass();
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            Updater.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            Updater.set(composer, setLocals, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            Updater.set(composer, setKeyHash, keyHashValue);
            NodeInitializer applyKeyHash = NodeSetters.APPLY_KEY_HASH;
            Updater.init(composer, applyKeyHash);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            Updater.set(composer, setModifier, materialized);
            Modifier.Companion companion = Modifier.Companion;
            Modifier contentWidth = LayoutFacade.fillMaxWidth(companion, 1.0F);
            float spaceM = Dimens.spaceM;
            // Content column padded by spaceM; it holds the gate card and the warehouse card.
            Modifier contentModifier = LayoutFacade.padding(contentWidth, spaceM);
            ColumnMeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int contentKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap contentLocalMap = composer.currentCompositionLocalMap();
            Modifier contentMaterialized = ComposedModifiers.materialize(composer, contentModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, contentPolicy);
            Updater.set(composer, setLocals, contentLocalMap);
            ComposeShortcuts.applyKeyHash(contentKeyHash, composer, setKeyHash, composer, applyKeyHash);
            Updater.set(composer, setModifier, contentMaterialized);
            GateInfo gateInfo = (GateInfo) state.gateInfo.getValue();
            // No gate info gives an empty group; otherwise the gate group stays open until
            // spacerAndEndGroup closes it after the card and its spacer.
            if (gateInfo == null) {
                composer.startReplaceGroup(1083172335);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1083172336);
                Modifier gateModifier = LayoutFacade.padding(
                        Backgrounds.background(LayoutFacade.fillMaxWidth(companion, 1.0F),
                                ((ColorScheme) composer.consume(colorsLocal)).backgroundPrimary(),
                                RoundedShapes.rounded(Dimens.radiusL)),
                        Dimens.spaceL);
                StringResource titleRes = gateInfo.title;
                String gateTitle;
                // A null title resource leaves gateTitle null; the lookup has its own replace
                // group, keyed per branch.
                if (titleRes == null) {
                    composer.startReplaceGroup(45432233);
                    composer.end(false);
                    gateTitle = null;
                } else {
                    composer.startReplaceGroup(45432234);
                    gateTitle = Res.stringResource(titleRes, composer, 0);
                    composer.end(false);
                }
                // Falls back to a title built from gateInfo.gate when no title text was produced.
                // Each branch opens one group and the shared end(false) below closes whichever was
                // opened, so both branches must keep opening exactly one.
                if (gateTitle == null) {
                    composer.startReplaceGroup(140015488);
                    gateTitle = GateTexts.gateTitle(gateInfo.gate, composer);
                } else {
                    composer.startReplaceGroup(140012543);
                }
                composer.end(false);
                // Subtitle from gateInfo.subtitle through stringResource; gateModifier gives a
                // full-width card rounded by radiusL with spaceL padding inside.
                DesignComponents.titleBlock(gateTitle,
                        ((Typography) composer.consume(ThemeLocals.localTypography)).bodyBold, 0L, 0L, 0, 0, 0, false,
                        null, Res.stringResource(gateInfo.subtitle, composer, 0), null, 0L, 0L, 0, 0, 0, false, null,
                        null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F,
                        null, 0.0F, 0.0F, gateModifier, null, null, false, composer, 0, 0, 0, 0, 0, 2147482620, 1919);
                // Emits a spaceM spacer and closes the gate replace group opened above, passing
                // false as the replace-group ends in this file do.
                ComposeShortcuts.spacerAndEndGroup(companion, spaceM, composer, false);
            }
            Modifier warehouseWidth = LayoutFacade.fillMaxWidth(companion, 1.0F);
            long warehouseColor = ((ColorScheme) composer.consume(colorsLocal)).surfaceSecondary();
            float radiusL = Dimens.radiusL;
            // Warehouse card: full width, surfaceSecondary rounded by radiusL; its rows are spaced
            // by spaceM.
            Modifier warehouseModifier = Backgrounds.background(warehouseWidth, warehouseColor,
                    RoundedShapes.rounded(radiusL));
            ColumnMeasurePolicy warehousePolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(spaceM), start,
                    composer, 0);
            int warehouseKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap warehouseLocalMap = composer.currentCompositionLocalMap();
            Modifier warehouseMaterialized = ComposedModifiers.materialize(composer, warehouseModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, warehousePolicy);
            Updater.set(composer, setLocals, warehouseLocalMap);
            ComposeShortcuts.applyKeyHash(warehouseKeyHash, composer, setKeyHash, composer, applyKeyHash);
            Updater.set(composer, setModifier, warehouseMaterialized);
            float spaceL = Dimens.spaceL;
            // Warehouse heading padded by spaceL on two sides and 0 on the others.
            Modifier warehouseTitleModifier = LayoutFacade.padding(companion, spaceL, spaceL, 0.0F, 0.0F, 12);
            DesignComponents.titleBlock(Res.stringResource(LoadingStrings.Warehouse, composer, 6),
                    ((Typography) composer.consume(ThemeLocals.localTypography)).bodyBold, 0L, 0L, 0, 0, 0, false,
                    null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F,
                    null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F, warehouseTitleModifier, null,
                    null, false, composer, 0, 0, 0, 0, 0, 2147483644, 1919);
            Modifier scheduleModifier = LayoutFacade.padding(companion, spaceL, 0.0F, 2);
            // Schedule text from state with the WarehouseSchedule caption and a clock icon.
            DesignComponents.titleBlock((String) state.schedule.getValue(), null, 0L, 0L, 0, 0, 0, false, null,
                    Res.stringResource(LoadingStrings.WarehouseSchedule, composer, 6), null, 0L, 0L, 0, 0, 0, false,
                    null, Res.clockIcon(), 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false,
                    false, 0.0F, null, 0.0F, 0.0F, scheduleModifier, null, null, false, composer, 0, 0, 0, 0, 0,
                    2146958334, 1919);
            Modifier cargoCountModifier = LayoutFacade.padding(companion, spaceL, 0.0F, 0.0F, spaceL, 6);
            // CargoCount filled with the state's cargoCount, shown with a box icon; its spaceL
            // padding ends the card's content.
            DesignComponents.titleBlock(
                    Res.formatString(LoadingStrings.CargoCount, new String[]{(String) state.cargoCount.getValue()}),
                    null, 0L, 0L, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null,
                    StatusViews.boxIcon(), 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false,
                    false, 0.0F, null, 0.0F, 0.0F, cargoCountModifier, null, null, false, composer, 0, 0, 0, 0, 0,
                    2146959358, 1919);
            // First end closes the warehouse card, the second the content column.
            composer.end(true);
            composer.end(true);
            if (!(1.0F > 0.0)) {
                Preconditions.illegalArgument("invalid weight; must be greater than zero");
            }
            // Weighted spacer takes the leftover height, so the bottom bar sits at the bottom of
            // the outer column.
            LayoutFacade.spacer(composer, new LayoutWeight(1.0F, true));
            // Bottom bar: shadow with two corners rounded by radiusL, bottom-bar colour in the
            // same shape, spaceL padding inside; its box centres the button.
            Modifier bottomModifier = LayoutFacade.padding(Backgrounds.background(
                    Shadows.shadow(LayoutFacade.fillMaxWidth(companion, 1.0F),
                            RoundedShapes.roundedCorners(radiusL, radiusL, 0.0F, 0.0F, 12), 0.0F, composer, 2),
                    ((ColorScheme) composer.consume(colorsLocal)).bottomBarBackground(),
                    RoundedShapes.roundedCorners(radiusL, radiusL, 0.0F, 0.0F, 12)), spaceL);
            MeasurePolicy bottomPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int bottomKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap bottomLocalMap = composer.currentCompositionLocalMap();
            Modifier bottomMaterialized = ComposedModifiers.materialize(composer, bottomModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, bottomPolicy);
            Updater.set(composer, setLocals, bottomLocalMap);
            ComposeShortcuts.applyKeyHash(bottomKeyHash, composer, setKeyHash, composer, applyKeyHash);
            Updater.set(composer, setModifier, bottomMaterialized);
            Modifier buttonWidth = LayoutFacade.fillMaxWidth(companion, 1.0F);
            // The label resource itself comes from state.buttonText, so the button text follows
            // the state.
            String buttonText = Res.stringResource((StringKey) state.buttonText.getValue(), composer, 0);
            ButtonSize largeSize = ButtonSize.Large;
            boolean buttonEnabled = (Boolean) state.buttonEnabled.getValue();
            boolean buttonLoading = (Boolean) state.buttonLoading.getValue();
            // (dirty & 0x70) == 32 rebuilds the action when the handler changed; MapEventAction
            // index 16 is the button's click.
            int handlerChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object buttonAction = composer.rememberedValue();
            if (handlerChanged != 0 || buttonAction == ComposerCompanion.EMPTY) {
                buttonAction = new MapEventAction(eventHandler, 16);
                composer.updateRememberedValue(buttonAction);
            }
            Buttons.textButton(buttonText, (Function0) buttonAction, null, 0, 0, 0, buttonWidth, null, null, 0.0F,
                    null, 0.0F, buttonEnabled, null, largeSize, 0.0F, buttonLoading, false, null, null, composer,
                    1572864, 24576, 2011068);
            // First end closes the bottom box, the second the outer column.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // This restart passes four values, with no defaults, through ScreenRestartLambda index
            // 29.
            scope.block = new ScreenRestartLambda(state, eventHandler, changed, 29);
        }
    }

    /**
     * Map tab of the unloading screen: same layout as drawLoadingControls, but the MapState value
     * arrives as a parameter and the actions use indexes 17, 18 and 19.
     */
    public static final void drawGateControls(MapState mapState, MapEventHandler eventHandler, ComposerImpl composer,
            int changed) {
        composer.startRestartGroup(-138599442);
        int stateDirty;
        if ((changed & 6) == 0) {
            // Because the map state is a parameter here, its slot can be compared and forwarded,
            // unlike in drawLoadingControls.
            stateDirty = changed | (composer.changed(mapState) ? 4 : 2);
        } else {
            stateDirty = changed;
        }
        int dirty = (changed & 0x30) == 0 ? stateDirty | (composer.changed(eventHandler) ? 32 : 16) : stateDirty;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            FillElement fillMaxSize = LayoutFacade.fillMaxSize;
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, fillMaxSize);
            ComposeUiNode.COMPANION.getClass();
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            Updater.set(composer, setMeasurePolicy, boxPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            Updater.set(composer, setLocals, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            Updater.set(composer, setKeyHash, keyHashValue);
            NodeInitializer applyKeyHash = NodeSetters.APPLY_KEY_HASH;
            Updater.init(composer, applyKeyHash);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            Updater.set(composer, setModifier, materialized);
            // dirty & 0xe forwards the map state's own slot, and dirty << 3 & 0x380 moves the
            // handler's bits to slot 2, since both are arguments of mapView.
            MapViews.mapView(mapState, null, eventHandler, 0.0F, composer, dirty & 0xe | dirty << 3 & 0x380, 10);
            Alignment centerEnd = Alignment.Companion.getCenterEnd();
            Modifier controlsModifier = LayoutFacade.padding(
                    BoxScopeInstance.INSTANCE.align(Modifier.Companion, centerEnd), 0.0F, 0.0F, Dimens.spaceL,
                    0.0F, 11);
            HorizontalArrangement start = Arrangement.START;
            ColumnMeasurePolicy controlsPolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(Dimens.spaceS),
                    Alignment.Companion.getStart(), composer, 0);
            int controlsKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap controlsLocalMap = composer.currentCompositionLocalMap();
            Modifier controlsMaterialized = ComposedModifiers.materialize(composer, controlsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, controlsPolicy);
            Updater.set(composer, setLocals, controlsLocalMap);
            ComposeShortcuts.applyKeyHash(controlsKeyHash, composer, setKeyHash, composer, applyKeyHash);
            Updater.set(composer, setModifier, controlsMaterialized);
            AppIcon plusIcon = AppIcon.PLUS;
            int handlerBits = dirty & 0x70;
            int plusChanged = handlerBits == 32 ? 1 : 0;
            Object plusAction = composer.rememberedValue();
            EmptyValue empty = ComposerCompanion.EMPTY;
            if (plusChanged != 0 || plusAction == empty) {
                plusAction = new MapEventAction(eventHandler, 17);
                composer.updateRememberedValue(plusAction);
            }
            MapButtons.mapButton(null, plusIcon, 0L, 0L, false, false, (Function0) plusAction, composer, 48, 253);
            AppIcon minusIcon = AppIcon.MINUS;
            int minusChanged = handlerBits == 32 ? 1 : 0;
            Object minusAction = composer.rememberedValue();
            if (minusChanged != 0 || minusAction == empty) {
                minusAction = new MapEventAction(eventHandler, 18);
                composer.updateRememberedValue(minusAction);
            }
            MapButtons.mapButton(null, minusIcon, 0L, 0L, false, false, (Function0) minusAction, composer, 48, 253);
            // The location button shows only when userLocation is set, inside its own replace
            // group.
            if (mapState.userLocation != null) {
                composer.startReplaceGroup(-951217426);
                AppIcon locationIcon = AppIcon.LOCATION;
                int locationChanged = handlerBits == 32 ? 1 : 0;
                Object locationAction = composer.rememberedValue();
                if (locationChanged != 0 || locationAction == empty) {
                    locationAction = new MapEventAction(eventHandler, 19);
                    composer.updateRememberedValue(locationAction);
                }
                MapButtons.mapButton(null, locationIcon, 0L, 0L, false, false, (Function0) locationAction, composer, 48,
                        253);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-951040168);
                composer.end(false);
            }
            // First end closes the controls column, the second the box.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenPartRestart(mapState, eventHandler, changed, 0);
        }
    }

    /**
     * Unloading screen: header with unloading and route numbers, segmented tabs, the warehouse tab
     * or the gate map depending on the selected tab, and two dialogs driven by state flags. The
     * view model is passed as the MapEventHandler of both tab functions, so its type must
     * implement that interface.
     */
    public static final void drawUnloadingScreen(UnloadingState state, UnloadingViewModel viewModel,
            ComposerImpl composer, int changed) {
        State selectedTab = state.selectedTab;
        State compactHeader = state.compactHeader;
        composer.startRestartGroup(-1169741752);
        // Both parameters are always compared; there is no defaults argument.
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changed(viewModel) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier screenModifier = ScreenModifiers.screenBackground(80, 390, 5, 0L, composer, companion);
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.TOP, Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, screenModifier);
            ComposeUiNode.COMPANION.getClass();
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, NodeSetters.SET_MEASURE_POLICY, columnPolicy);
            Updater.set(composer, NodeSetters.SET_LOCALS, localMap);
            Integer keyHashValue = keyHash;
            Updater.set(composer, NodeSetters.SET_KEY_HASH, keyHashValue);
            Updater.init(composer, NodeSetters.APPLY_KEY_HASH);
            Updater.set(composer, NodeSetters.SET_MODIFIER, materialized);
            Modifier headerModifier = InsetModifiers.statusBarPadding(companion, false, 0L, composer, 2);
            String title = Res.formatString(LoadingStrings.UnloadingNumber,
                    new String[]{(String) state.unloadingNumber.getValue()});
            CompositionLocal typographyLocal = ThemeLocals.localTypography;
            TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).headerTitle;
            PaddingValues titlePadding;
            // A compact header gives title and subtitle only a top padding of headerTopPadding;
            // otherwise both get contentPadding on every side.
            if ((Boolean) compactHeader.getValue()) {
                titlePadding = LayoutFacade.paddingValues(0.0F, Dimens.headerTopPadding, 0.0F, 0.0F, 13);
            } else {
                float titleContentPadding = Dimens.contentPadding;
                titlePadding = new PaddingValues(titleContentPadding, titleContentPadding, titleContentPadding,
                        titleContentPadding);
            }
            String subtitle = Res.formatString(LoadingStrings.RouteNumber,
                    new String[]{(String) state.routeNumber.getValue()});
            PaddingValues subtitlePadding;
            if ((Boolean) compactHeader.getValue()) {
                subtitlePadding = LayoutFacade.paddingValues(0.0F, Dimens.headerTopPadding, 0.0F, 0.0F, 13);
            } else {
                float subtitleContentPadding = Dimens.contentPadding;
                subtitlePadding = new PaddingValues(subtitleContentPadding, subtitleContentPadding,
                        subtitleContentPadding, subtitleContentPadding);
            }
            TextStyle subtitleStyle = ((Typography) composer.consume(typographyLocal)).headerSubtitle;
            // The info icon shows only in compact mode; otherwise the trailing icon is null,
            // though the info action is still passed.
            ImageVector trailingIcon = ((Boolean) compactHeader.getValue()).booleanValue() ? InfoIcons.infoIcon() : null;
            long trailingTint = ((ColorScheme) composer.consume(ThemeLocals.localColors)).iconSecondary();
            int viewModelBits = dirty & 0x70;
            int infoChanged = viewModelBits == 32 ? 1 : 0;
            Object infoAction = composer.rememberedValue();
            EmptyValue empty = ComposerCompanion.EMPTY;
            // UnloadingAction indexes by position: 0 info, 1 the approach dialog's action, 2 and 3
            // the finished dialog's two actions.
            if (infoChanged != 0 || infoAction == empty) {
                infoAction = new UnloadingAction(viewModel, 0);
                composer.updateRememberedValue(infoAction);
            }
            DesignComponents.titleBlock(title, titleStyle, 0L, 0L, 3, 0, 0, false, titlePadding, subtitle,
                    subtitleStyle, 0L, 0L, 3, 0, 0, false, subtitlePadding, null, 0.0F, 0L, null, null, false, false,
                    0.0F, trailingIcon, 0.0F, trailingTint, null, (Function0) infoAction, false, false, 0.0F, null, 0.0F,
                    0.0F, headerModifier, null, null, false, composer, 0, 0, 0, 0, 0, 1476113132, 1918);
            int selectedIndex = ScreenTab.entries().indexOf(selectedTab.getValue());
            composer.startReplaceGroup(945445810);
            Iterable tabs = ScreenTab.entries();
            ArrayList tabLabels = new ArrayList<>(Iterables.sizeOrDefault(tabs, 10));
            for (ScreenTab tab : (Iterable<ScreenTab>) tabs) {
                tabLabels.add(Res.stringResource(tab.label(), composer, 0));
            }
            composer.end(false);
            Modifier tabsWidth = LayoutFacade.fillMaxWidth(companion, 1.0F);
            long tabsColor = ((ColorScheme) composer.consume(ThemeLocals.localColors)).backgroundPrimary();
            float radiusL = Dimens.radiusL;
            // The tabs carry their own background with two corners rounded by radiusL, since this
            // screen has no separate header card.
            Modifier tabsBackground = Backgrounds.background(tabsWidth, tabsColor,
                    RoundedShapes.roundedCorners(0.0F, 0.0F, radiusL, radiusL, 3));
            float spaceM = Dimens.spaceM;
            float spaceL = Dimens.spaceL;
            Modifier tabsModifier = LayoutFacade.padding(tabsBackground, spaceL, spaceM, spaceL, Dimens.spaceS);
            int tabChanged = viewModelBits == 32 ? 1 : 0;
            Object tabAction = composer.rememberedValue();
            if (tabChanged != 0 || tabAction == empty) {
                tabAction = new ValueChangeLambda(23, viewModel);
                composer.updateRememberedValue(tabAction);
            }
            // Selection changes reach the view model through ValueChangeLambda index 23.
            Tabs.segmentedTabs(selectedIndex, 0, composer, (Function1) tabAction, tabLabels, tabsModifier);
            if (selectedTab.getValue() == ScreenTab.LIST) {
                composer.startReplaceGroup(-755102304);
                // The warehouse tab gets both slots through dirty & 0x7e, so it reuses this
                // function's comparison.
                drawWarehouseInfo(state, viewModel, composer, dirty & 0x7e);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-754953101);
                // The gate map gets viewModelBits only: slot 0 is zero, so drawGateControls
                // compares the MapState value itself, while the handler slot is reused.
                drawGateControls((MapState) state.mapState.getValue(), viewModel, composer, viewModelBits);
                composer.end(false);
            }
            // Approach dialog while approachDialogVisible is true, in the primary style with a
            // gate icon.
            if ((Boolean) state.approachDialogVisible.getValue()) {
                composer.startReplaceGroup(-754726584);
                // GateNumber is formatted with the state's gateNumber value before being passed to
                // the dialog.
                FormattedString gateText = LoadingStrings.GateNumber.format(state.gateNumber.getValue());
                LoadingStrings approachText = LoadingStrings.ApproachAsap;
                DialogStyle primaryStyle = DialogStyle.PRIMARY;
                AppIcon gateIcon = AppIcon.GATE_STROKE_NEW;
                LoadingStrings startUnloadingText = LoadingStrings.StartUnloading;
                int startChanged = viewModelBits == 32 ? 1 : 0;
                Object startAction = composer.rememberedValue();
                if (startChanged != 0 || startAction == empty) {
                    startAction = new UnloadingAction(viewModel, 1);
                    composer.updateRememberedValue(startAction);
                }
                // startAction is the only action handed to this dialog; the other action positions
                // are null.
                InfoDialogs.infoDialog(gateIcon, primaryStyle, gateText, approachText, startUnloadingText, null, null,
                        (Function0) startAction, null, null, null, false, composer, 225712, 0, 7873);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-754247696);
                composer.end(false);
            }
            // Finished dialog while finishedDialogVisible is true, success style, goods icon and
            // the Clearly button label.
            if ((Boolean) state.finishedDialogVisible.getValue()) {
                composer.startReplaceGroup(-754158354);
                LoadingStrings finishedText = LoadingStrings.UnloadingFinished;
                LoadingStrings freeGatesText = LoadingStrings.FreeTheGates;
                AppIcon goodsIcon = AppIcon.GOODS;
                DialogStyle successStyle = DialogStyle.SUCCESS;
                CommonStrings clearlyText = CommonStrings.Clearly;
                int confirmChanged = viewModelBits == 32 ? 1 : 0;
                Object confirmAction = composer.rememberedValue();
                if (confirmChanged != 0 || confirmAction == empty) {
                    confirmAction = new UnloadingAction(viewModel, 2);
                    composer.updateRememberedValue(confirmAction);
                }
                Function0 onConfirm = (Function0) confirmAction;
                int dismissChanged = viewModelBits == 32 ? 1 : 0;
                Object dismissAction = composer.rememberedValue();
                if (dismissChanged != 0 || dismissAction == empty) {
                    dismissAction = new UnloadingAction(viewModel, 3);
                    composer.updateRememberedValue(dismissAction);
                }
                // Two remembered actions, indexes 2 and 3, each rebuilt only when the view model
                // changed.
                InfoDialogs.infoDialog(goodsIcon, successStyle, finishedText, freeGatesText, clearlyText, null,
                        onConfirm, (Function0) dismissAction, null, null, null, false, composer, 224688, 0, 7745);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-753592976);
                composer.end(false);
            }
            // Closes the screen column; both dialog groups were emitted inside it.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StateViewModelRestart(state, viewModel, changed, 20);
        }
    }

    /**
     * One answer row: the text at the start and a radio button at the end, centred vertically.
     * drawCargoSpacesCheck uses it for the match and mismatch answers.
     */
    public static final void drawStatusMessage(String text, boolean selected, Function0 onClick, ComposerImpl composer,
            int changed) {
        composer.startRestartGroup(-2147178546);
        // Slots: text 2 or 4, selected 16 or 32, onClick 128 or 256; the larger value means
        // changed.
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changedBoolean(selected) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        int unchanged = 0;
        // 0x93 keeps bit 0 and the low bit of the three slots; 146 = 2+16+128 means all unchanged
        // and nothing forced.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Modifier rowModifier = LayoutFacade.fillMaxWidth(Modifier.Companion, 1.0F);
            RowMeasurePolicy rowPolicy = Rows.rowMeasurePolicy(Arrangement.SPACE_BETWEEN, Alignment.Companion.getCenterVertically(),
                    composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, rowModifier);
            ComposeUiNode.COMPANION.getClass();
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, NodeSetters.SET_MEASURE_POLICY, rowPolicy);
            Updater.set(composer, NodeSetters.SET_LOCALS, localMap);
            Integer keyHashValue = keyHash;
            Updater.set(composer, NodeSetters.SET_KEY_HASH, keyHashValue);
            Updater.init(composer, NodeSetters.APPLY_KEY_HASH);
            Updater.set(composer, NodeSetters.SET_MODIFIER, materialized);
            // dirty & 0xe forwards the text's change bits to titleBlock's first slot.
            DesignComponents.titleBlock(text, null, 0L, 0L, 5, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false,
                    null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false, false,
                    0.0F, null, 0.0F, 0.0F, null, null, null, false, composer, dirty & 0xe, 0, 0, 0, 0, 2147483630,
                    2047);
            // The click wrapper is rebuilt only when onClick changed, slot 2 holding 256, or
            // nothing is stored yet; unchanged is the constant 0 for the other case.
            int clickChanged = (dirty & 0x380) == 256 ? 1 : unchanged;
            Object clickAction = composer.rememberedValue();
            if (clickChanged != 0 || clickAction == ComposerCompanion.EMPTY) {
                // ClickForwarder index 29 wraps onClick, and the stored wrapper is reused while
                // onClick stays the same instance.
                clickAction = new ClickForwarder(29, onClick);
                composer.updateRememberedValue(clickAction);
            }
            // dirty >> 3 & 0xe moves selected's bits from slot 1 to slot 0, its position in
            // radioButton.
            RadioButtons.radioButton(selected, (Function0) clickAction, null, false, false, 0L, 0L, composer,
                    dirty >> 3 & 0xe, 124);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // OptionRowRestart keeps the text, selected flag, click lambda and the caller's
            // changed bits for the restart.
            scope.block = new OptionRowRestart(text, selected, onClick, changed, 0);
        }
    }
}
