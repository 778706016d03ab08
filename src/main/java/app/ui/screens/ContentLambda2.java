/*
 * Builds the content of one lazy-list item per call and chooses among five item layouts by the
 * kind field: country rows, text rows with radio buttons, loading-point cards, vehicle-type rows
 * and photo thumbnails. Each call receives the item scope, the index, the composer and a change
 * mask. It first works out from the mask whether the item can be skipped, then reads
 * items.get(index) and emits rows, dividers and remembered click callbacks inside one replace
 * group. The fields extra, handler and state hold different objects per kind, so a constructor's
 * argument order must match the casts made in the branch its kind selects. Click callbacks are
 * cached in composer slots and rebuilt only when the inputs they capture change.
 */
package app.ui.screens;


import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import actions.ViewModelAction;
import app.map3.AnimationSpecs;
import app.core.api.Lambda1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import callbacks.IndexedCallback;
import components.Components;
import components.RadioButtons;
import composables.ComposableLambdaFactory;
import composables.LocalMap;
import app.model.Country;
import app.model.CountryHelper;
import draw.Clip;
import effects.Shimmer;
import foundation.Foundation;
import gallery.PhotoClickAction;
import gestures.ClickModifiers;
import graphics.OutlineShape;
import androidx.compose.material3.ShapeDefaults;
import androidx.compose.material.icons.Icons;
import app.items.PupToScLoadingItemViewState;
import java.util.List;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import layout.LayoutWeight;
import layout.LayoutFacade;
import androidx.compose.foundation.layout.RowKt;
import layout.SizeModifiers;
import app.ui3.ListItemScope;
import listeners.ItemListener;
import app.flow10.PupToScLoadingViewState;
import loadingpoints.LoadingPointAction;
import loadingpoints.LoadingPointItems;
import loadingpoints.VehicleRows;
import node.NodeFields;
import theme.ThemeColors;
import app.actions.LoadingStatus;
import app.actions.PhotoSliderItemViewState;
import util.preconditions.Preconditions;
import android.content.res.Resources;
import runtime.Composers;
import runtime.LocalKey;
import runtime.NodeUpdater;
import androidx.compose.runtime.Composer;
import scale.ContentScales;
import selection.VehicleSelectAction;
import shapes.Shapes;
import snapshots.SnapshotList;
import strings.StringKey;
import text.TextAppearance;
import app.platform.Dimens;
import app.platform.ThemeSetup;
import transport.VehicleType;
import app.typography.ThemeHolder;
import ui.Materializer;
import androidx.compose.ui.Modifier;
import ui.UiModifier;
import util.Extensions;
import util.ImageUtils;
import vector.VectorIcon;
import vehicles.SelectionCarState;
import app.selection.SelectionCarViewModel;
import app.core.coroutines.BaseViewModel;

/**
 * Item-content function the list calls once per visible index with scope, index, composer and
 * change mask. kind is fixed at construction and picks one switch branch, and the untyped fields
 * are cast inside that branch.
 */
public final class ContentLambda2 implements Function4 {
    /**
     * Picks the branch of invoke: 0 is countries, 1 is radio rows, 2 is loading points, 3 is
     * vehicle types, and any other value is photos.
     */
    public final int kind;
    /**
     * Backing list that every branch reads with get(index), so the index passed in must lie within
     * its size.
     */
    public final List items;
    /**
     * Per-kind data: the country list for kind 0, the list used for the divider check for kind 1,
     * the loading points for kind 2, the selected vehicle types for kind 3, and the placeholder
     * modifier for photos.
     */
    public final Object extra;
    /**
     * Holds the view model or the selection callback; for photos it is the modifier that the
     * loaded image is sized from.
     */
    public final Object handler;
    /**
     * Holds the item listener, the selected index, the loading view state, the car selection state
     * or the photo click callback, depending on kind.
     */
    public final Object state;

    /**
     * Shortcut for the loading-points layout: kind is fixed to 2, and the view model goes to
     * handler, the loading state to state and the points to extra, which are the slots case 2
     * casts.
     */
    public ContentLambda2(List items, BaseViewModel viewModel, PupToScLoadingViewState loadingState, List points) {
        kind = 2;
        this.items = items;
        handler = viewModel;
        state = loadingState;
        extra = points;
    }

    /**
     * Always returns Unit after emitting the item, except that it never returns if a cast fails.
     * indexArg and changedArg must be Numbers, and scopeArg and composerArg must be the list scope
     * and the composer.
     */
    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    ListItemScope itemScope = (ListItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    BaseViewModel viewModel = (BaseViewModel) handler;
                    List countries = (List) extra;
                    // Bits 0x6 of the change mask track the item scope, bits 0x30 track the index.
                    int dirty;
                    // When the caller left the scope bits unset, the composer is asked instead: 4
                    // marks a changed scope and 2 an unchanged one, merged with the caller's other
                    // bits.
                    if ((changed & 6) == 0) {
                        dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    // The index is handled the same way in bits 0x30: 32 means changed and 16
                    // means unchanged.
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(index) ? 32 : 16;
                    }
                    // Skipping is allowed only when the masked bits equal 146 (0x92): scope
                    // unchanged (2), index unchanged (16), bit 0x80 set by the caller, and force
                    // bit 1 clear. For example, dirty 0x92 may skip, while 0xA2 (index changed)
                    // gives 0x82 and runs the body.
                    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                        Country country = (Country) this.items.get(index);
                        composer.startReplaceGroup(343748526);
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        UiModifier fillWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
                        boolean inputsChanged = composer.changed(viewModel) | composer.changedInstance(countries);
                        // Index part of the callback key. (dirty & 0x70) ^ 0x30 is 48 when the
                        // index bits are unset, which forces a fresh index comparison. Bits 0x20
                        // (changed) invalidate directly. Bits 0x10 (unchanged) give 32 and need no
                        // recheck. A changed view model or country-list instance also invalidates.
                        boolean invalid = ((dirty & 0x70 ^ 0x30) > 32 && composer.changed(index) || (dirty & 0x30) == 32) | inputsChanged;
                        Object onClick = composer.rememberedValue();
                        // The slot holds Composers.empty on first composition, so a callback is
                        // created then and whenever invalid is true. Otherwise the cached instance
                        // is reused and the clickable modifier stays stable.
                        if (invalid || onClick == Composers.empty) {
                            onClick = new IndexedItemAction(viewModel, countries, index, 0);
                            composer.updateRememberedValue(onClick);
                        }
                        UiModifier clickableModifier = ClickModifiers.clickable(fillWidth, (Function0) onClick);
                        float spacing = Dimens.spacing;
                        UiModifier rowModifier = LayoutFacade.padding(clickableModifier, spacing);
                        // The title is the string resource for the country's region. The title and
                        // trailing slots are composable lambdas remembered under fixed keys, and
                        // the trailing one gets state cast to ItemListener along with the country.
                        Components.listRow(Resources.stringResource(CountryHelper.getRegion(country), composer, 0), null, 0L, 0L, 0, 0, 0, false, null, null, null, 0L, 0L,
                                0, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L,
                                null, null, false, false, 0.0F, null, 0.0F, 0.0F, rowModifier,
                                ComposableLambdaFactory.rememberLambda(-1562616466, true, new ItemTitleContent(country, 2), composer),
                                ComposableLambdaFactory.rememberLambda(1357224452, true, new ItemTrailingContent(2, (ItemListener) state, country), composer), false, composer, 0, 0, 0,
                                805306368, 6, 2147483646, 1151);
                        // A divider goes under every row but the last, judged by the size of extra
                        // rather than items; with 3 countries, indices 0 and 1 get one. The else
                        // branch opens an empty group under another key so the slot table can tell
                        // the two cases apart.
                        if (index != countries.size() - 1) {
                            composer.startReplaceGroup(-1097257972);
                            Components.divider(SizeModifiers.fillMaxWidth(LayoutFacade.padding(modifierCompanion, Dimens.dividerInset, 0.0F, spacing, 0.0F, 10), 1.0F), false, 0L, composer, 0, 6);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(345103535);
                            composer.endReplaceGroup();
                        }
                        // Closes the item group; each startReplaceGroup above must be matched
                        // before returning.
                        composer.endReplaceGroup();
                    } else {
                        // Nothing the item depends on changed, so the composer keeps the previous
                        // output for this index.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ListItemScope itemScope = (ListItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // In this layout, handler is the selection callback that receives the clicked
                    // index.
                    Lambda1 onSelect = (Lambda1) handler;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(index) ? 32 : 16;
                    }
                    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                        String title = (String) this.items.get(index);
                        composer.startReplaceGroup(-35664012);
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        UiModifier fillWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
                        boolean handlerChanged = composer.changed(onSelect);
                        // Kept in a variable because both remembered callbacks below test the same
                        // index bits with the rule traced in the country branch.
                        int indexBits = dirty & 0x70 ^ 0x30;
                        boolean invalid = (indexBits > 32 && composer.changed(index) || (dirty & 0x30) == 32) | handlerChanged;
                        Object onClick = composer.rememberedValue();
                        Object empty = Composers.empty;
                        if (invalid || onClick == empty) {
                            // The row click and the radio click wrap the same callback and index
                            // but are remembered in two separate slots, built with variants 5 and
                            // 6. Reading the slots in this order on every run keeps each callback
                            // in its own slot.
                            onClick = new IndexedCallback(onSelect, index, 5);
                            composer.updateRememberedValue(onClick);
                        }
                        UiModifier rowModifier = ClickModifiers.clickable(fillWidth, (Function0) onClick);
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        // Row children are laid out from the start and centred vertically.
                        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        LocalMap localMap = composer.getCurrentCompositionLocalMap();
                        UiModifier materialized = Materializer.materialize(composer, rowModifier);
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        // The row node is emitted by hand. It starts a reusable node, creates it
                        // while inserting or reuses the existing one otherwise, then sets measure
                        // policy, composition locals, key hash, init hook and modifier before the
                        // children are emitted.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                        NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                        Integer integer = hashCode;
                        NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
                        NodeUpdater.update(composer, NodeFields.init);
                        NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                        // The title text uses the body style from the current typography local.
                        TextAppearance body = ((ThemeHolder) composer.consume(ThemeSetup.localTypography)).body;
                        if (!(1.0F > 0.0)) {
                            Preconditions.failArgument("invalid weight; must be greater than zero");
                        }
                        // A weight of 1 with fill set makes the title take the width the radio
                        // button leaves free, so the button sits at the end of the row.
                        LayoutWeight weight = new LayoutWeight(1.0F, true);
                        float spacing = Dimens.spacing;
                        Components.listRow(title, body, 0L, 0L, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null,
                                0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false, false,
                                0.0F, null, 0.0F, 0.0F, LayoutFacade.padding(weight, spacing, 0.0F, 0.0F, 0.0F, 14), null, null, false, composer,
                                0, 0, 0, 0, 0, 2147483644, 1919);
                        // state is the selected index and may be null. A null state checks no row;
                        // otherwise only the row whose index equals it shows as selected.
                        Integer selectedIndex = (Integer) state;
                        boolean selected = selectedIndex != null && index == selectedIndex.intValue();
                        boolean radioInvalid = composer.changed(onSelect) | (indexBits > 32 && composer.changed(index) || (dirty & 0x30) == 32);
                        Object onRadioClick = composer.rememberedValue();
                        if (radioInvalid || onRadioClick == empty) {
                            onRadioClick = new IndexedCallback(onSelect, index, 6);
                            composer.updateRememberedValue(onRadioClick);
                        }
                        RadioButtons.radioButton(selected, (Function0) onRadioClick, null, false, false, 0L, 0L, composer, 0, 124);
                        // Closes the row node opened above; it must come after all of its
                        // children.
                        composer.endNode();
                        // A divider goes below each row whose index is less than the last index of
                        // extra; with 3 entries the last index is 2, so rows 0 and 1 get one.
                        if (index < Extensions.lastIndex((List) extra)) {
                            composer.startReplaceGroup(-34997079);
                            Components.divider(LayoutFacade.padding(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), spacing, 0.0F, 2), false, 0L, composer, 0, 6);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-34757790);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ListItemScope itemScope = (ListItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    List points = (List) extra;
                    PupToScLoadingViewState loadingState = (PupToScLoadingViewState) state;
                    BaseViewModel viewModel = (BaseViewModel) handler;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(index) ? 32 : 16;
                    }
                    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                        // Each loading point is drawn as one slice of a shared card: the first
                        // slice opens it, middle slices continue it, and a footer after the last
                        // slice closes it.
                        PupToScLoadingItemViewState item = (PupToScLoadingItemViewState) this.items.get(index);
                        composer.startReplaceGroup(-1732114428);
                        OutlineShape rectangle = ShapeDefaults.rectangle;
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        UiModifier containerModifier;
                        // The first point opens the card with extra top padding and a surface
                        // background whose first two corner arguments are rounded, so later slices
                        // join under it.
                        if (index == 0) {
                            composer.startReplaceGroup(-1731781551);
                            UiModifier topPadded = LayoutFacade.padding(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, Dimens.paddingSmall, 0.0F, 0.0F, 13);
                            long surface = ((ThemeColors) composer.consume(ThemeSetup.localColors)).surface();
                            float cornerLarge = Dimens.cornerLarge;
                            UiModifier background = Foundation.background(topPadded, surface, Shapes.rounded(cornerLarge, cornerLarge, 0.0F, 0.0F, 12));
                            float spacing = Dimens.spacing;
                            containerModifier = LayoutFacade.padding(background, spacing, spacing, spacing, 0.0F, 8);
                            composer.endReplaceGroup();
                        } else {
                            // Later points continue the card with a plain rectangular surface
                            // background and spacing as the first padding value.
                            composer.startReplaceGroup(-2134063618);
                            containerModifier = LayoutFacade.padding(Foundation.background(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), ((ThemeColors) composer.consume(ThemeSetup.localColors)).surface(), rectangle), Dimens.spacing,
                                    0.0F, 2);
                            composer.endReplaceGroup();
                        }
                        // Wraps the container so placement changes of this item animate with a
                        // spring through the lazy item scope.
                        UiModifier animated = ListItemScope.animateItem(itemScope, containerModifier, AnimationSpecs.spring(0.75F, 1500.0F, null, 4), 5);
                        // Three action callbacks are remembered in consecutive slots, each rebuilt
                        // when the view model changes. Their read order must stay the same on
                        // every composition, because remembered values come back in slot order.
                        boolean primaryChanged = composer.changed(viewModel);
                        Object primaryAction = composer.rememberedValue();
                        Object empty = Composers.empty;
                        if (primaryChanged || primaryAction == empty) {
                            primaryAction = new LoadingPointAction(viewModel, 0);
                            composer.updateRememberedValue(primaryAction);
                        }
                        Lambda1 onPrimaryAction = (Lambda1) primaryAction;
                        boolean secondaryChanged = composer.changed(viewModel);
                        Object secondaryAction = composer.rememberedValue();
                        if (secondaryChanged || secondaryAction == empty) {
                            secondaryAction = new LoadingPointAction(viewModel, 1);
                            composer.updateRememberedValue(secondaryAction);
                        }
                        Lambda1 onSecondaryAction = (Lambda1) secondaryAction;
                        boolean tertiaryChanged = composer.changed(viewModel);
                        Object tertiaryAction = composer.rememberedValue();
                        if (tertiaryChanged || tertiaryAction == empty) {
                            tertiaryAction = new LoadingPointAction(viewModel, 2);
                            composer.updateRememberedValue(tertiaryAction);
                        }
                        // Draws the point with the three remembered actions, which differ only in
                        // the variant passed to LoadingPointAction.
                        LoadingPointItems.loadingPointItem(animated, item, onPrimaryAction, onSecondaryAction, (Lambda1) tertiaryAction, composer, 0);
                        // An extra row for all loading points follows the first item only when the
                        // view state holds more than one item; with 3 items it appears under index
                        // 0, and with 1 item it is left out.
                        if (index == 0 && loadingState.getItems().size() > 1) {
                            composer.startReplaceGroup(-1730414513);
                            String title = Resources.stringResource(StringKey.AllLoadingPoints, composer, 6);
                            TextAppearance body = ((ThemeHolder) composer.consume(ThemeSetup.localTypography)).body;
                            LocalKey colorsLocal = ThemeSetup.localColors;
                            long textColor = ((ThemeColors) composer.consume(colorsLocal)).textPrimary();
                            VectorIcon leadingIcon = Icons.pinIcon();
                            long leadingTint = ((ThemeColors) composer.consume(colorsLocal)).iconPrimary();
                            // The trailing icon depends on the expanded flag. Clicking the row
                            // sends ViewModelAction 23 to the view model through a remembered
                            // callback.
                            VectorIcon trailingIcon = loadingState.expanded ? org.slf4j.helpers.l_2.n() : Resources.chevronIcon();
                            long trailingTint = ((ThemeColors) composer.consume(colorsLocal)).iconSecondary();
                            boolean allPointsChanged = composer.changed(viewModel);
                            Object allPointsAction = composer.rememberedValue();
                            if (allPointsChanged || allPointsAction == empty) {
                                allPointsAction = new ViewModelAction(23, viewModel);
                                composer.updateRememberedValue(allPointsAction);
                            }
                            Function0 onAllPointsClick = (Function0) allPointsAction;
                            UiModifier rowBackground = SizeModifiers.fillMaxWidth(Foundation.background(modifierCompanion, ((ThemeColors) composer.consume(colorsLocal)).surface(), rectangle), 1.0F);
                            float spacing = Dimens.spacing;
                            // The last padding value is paddingLarge when the first point is also
                            // the last entry in points, so the row closes the card; otherwise it
                            // is spacing.
                            Components.listRow(title, body, 0L, textColor, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, leadingIcon,
                                    0.0F, leadingTint, null, null, false, false, 0.0F, trailingIcon, 0.0F, trailingTint, null, onAllPointsClick, false, false,
                                    0.0F, null, 0.0F, 0.0F,
                                    LayoutFacade.padding(rowBackground, spacing, spacing, Dimens.paddingSmall, index == points.size() - 1 ? Dimens.paddingLarge : spacing), null,
                                    null, false, composer, 0, 0, 0, 0, 0, 1473773556, 1918);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1729276689);
                            composer.endReplaceGroup();
                        }
                        // The last point gets a footer box whose last two corner arguments are
                        // rounded, which closes the card. If it is also the first point (a single
                        // point), height is spacing and the last padding is paddingLarge;
                        // otherwise they are paddingMedium and paddingSmall.
                        if (index == points.size() - 1) {
                            composer.startReplaceGroup(-1729205482);
                            UiModifier footer = LayoutFacade.padding(SizeModifiers.height(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), index == 0 ? Dimens.spacing : Dimens.paddingMedium), 0.0F,
                                    0.0F, 0.0F, index == 0 ? Dimens.paddingLarge : Dimens.paddingSmall, 7);
                            long surface = ((ThemeColors) composer.consume(ThemeSetup.localColors)).surface();
                            float cornerMedium = Dimens.cornerMedium;
                            BoxKt.Box(Foundation.background(footer, surface, Shapes.rounded(0.0F, 0.0F, cornerMedium, cornerMedium, 3)), composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1728566417);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ListItemScope itemScope = (ListItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    SelectionCarViewModel viewModel = (SelectionCarViewModel) handler;
                    SnapshotList selectedTypes = (SnapshotList) extra;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(index) ? 32 : 16;
                    }
                    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                        VehicleType vehicleType = (VehicleType) this.items.get(index);
                        composer.startReplaceGroup(-686214089);
                        // changedInstance compares references and changed compares with equals.
                        // The select callback is rebuilt when the vehicle type or the
                        // selected-types list instance changes, or when the view model differs.
                        boolean invalid = composer.changedInstance(vehicleType) | composer.changedInstance(selectedTypes) | composer.changed(viewModel);
                        Object onSelect = composer.rememberedValue();
                        if (invalid || onSelect == Composers.empty) {
                            onSelect = new VehicleSelectAction(vehicleType, selectedTypes, viewModel, 2);
                            composer.updateRememberedValue(onSelect);
                        }
                        VehicleRows.vehicleRow(vehicleType, (Lambda1) onSelect, composer, 0);
                        // A divider goes after every vehicle except the one at the last index of
                        // state.vehicles, a list separate from items.
                        if (Extensions.lastIndex(((SelectionCarState) state).vehicles) != index) {
                            composer.startReplaceGroup(-685853715);
                            float dividerInset = Dimens.dividerInset;
                            float spacing = Dimens.spacing;
                            Components.divider(LayoutFacade.padding(Modifier.Companion, dividerInset, 0.0F, spacing, 0.0F, 10), false, 0L, composer, 0, 6);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-685534663);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ListItemScope itemScope = (ListItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // Here state is the photo click callback, while extra and handler both hold
                    // modifiers.
                    Lambda1 onPhotoClick = (Lambda1) state;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(index) ? 32 : 16;
                    }
                    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                        PhotoSliderItemViewState photo = (PhotoSliderItemViewState) this.items.get(index);
                        composer.startReplaceGroup(1598116629);
                        // Any status other than SUCCESS shows a rounded shimmer placeholder sized
                        // from extra.
                        if (photo.loadingStatus != LoadingStatus.SUCCESS) {
                            composer.startReplaceGroup(882838110);
                            BoxKt.Box(Shimmer.shimmer(SizeModifiers.size((UiModifier) extra, 118), Shapes.rounded(16)), composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1598395318);
                            // Loaded photos are sized from handler and clipped to the same rounded
                            // shape as the placeholder, so the switch keeps the thumbnail outline.
                            UiModifier clipped = Clip.clip(SizeModifiers.size((UiModifier) handler, 118), Shapes.rounded(16));
                            // The click callback is rebuilt when either the handler or the photo
                            // differs by equals.
                            boolean invalid = composer.changed(onPhotoClick) | composer.changed(photo);
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == Composers.empty) {
                                onClick = new PhotoClickAction(19, onPhotoClick, photo);
                                composer.updateRememberedValue(onClick);
                            }
                            UiModifier clickableModifier = ClickModifiers.clickableNoRipple(clipped, (Function0) onClick);
                            // The bytes are decoded to a bitmap on every run of this branch, then
                            // cropped to fill the clipped box, which has no ripple on click.
                            Foundation.image(ImageUtils.toPainter(ImageUtils.decodeBitmap(photo.bytes), "PhotoCard:AddPhotoCard"), null, clickableModifier, ContentScales.crop, 0.0F, composer, 48,
                                    232);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * General constructor: the second argument goes to handler and the third to extra.
     */
    public ContentLambda2(List items, Object handler, List extra, Object state, int kind) {
        this.kind = kind;
        this.items = items;
        this.handler = handler;
        this.extra = extra;
        this.state = state;
    }

    /**
     * Overload with the reverse mapping, where the second argument goes to extra and the third to
     * handler. Java picks it only when the third argument is not statically a List, because the
     * other overload is more specific.
     */
    public ContentLambda2(List items, Object extra, Object handler, Object state, int kind) {
        this.kind = kind;
        this.items = items;
        this.extra = extra;
        this.handler = handler;
        this.state = state;
    }
}
