/*
 * Renders one row of a lazy list or grid for several screens from a single Compose item-content
 * lambda. The integer given at construction picks the branch, the list supplies the row's element
 * by index, and the payload supplies the view model, callback or state that the click handlers
 * close over. Every branch repeats the same skeleton: fill in the changed-bit mask for the scope
 * and index arguments, skip the row when nothing changed, and otherwise open a replace group, draw
 * the element and close the group. Callbacks are cached with
 * rememberedValue/updateRememberedValue, so a recomposition reuses the same lambda until its
 * inputs change.
 */
package app.transport;


import layout.LayoutFacade;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import actions.IndexedAction;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;

import app.dispatch.GridItemScope;

import app.driver.model.DefectType;

import app.icons.ComposeSectionsKt;
import app.icons.RouteFlowHolder;
import app.icons.TripScreens;

import app.items.RoutesItem;
import app.items.SuccessResult;

import app.locale.DocumentsPhotos;

import app.locale2.TextTranslations;

import app.model3.Bid;
import app.model3.DateDivider;
import app.model3.ListItem;
import app.model3.SeparatorItem;

import app.net.builder.RequestExecutor;

import app.newsfeed.NotificationEventsEffects;
import app.newsfeed.NotificationSectionMessageViewState;

import app.render.LambdaDispatcher;

import androidx.compose.foundation.Indication;
import app.ui.Indications;
import app.ui.PickerModeLambda;

import app.ui.screens.CallbackThunk;
import app.ui.screens.SelectionLambda;

import app.ui7.BidScreens;
import app.ui7.DriverScreens;
import app.ui7.OffersScreensKt;
import app.ui7.SourceCallback;

import app.supplier.bids.SupplierBalanceBidsViewModel;

import app.model.BoxModel;
import app.model.SyncStatus;

import app.mapping3.BoxActionCallback;
import app.mapping3.EmptyCallback;

import util.preconditions.Preconditions;

import com.google.android.gms.internal.measurement.d4_2;

import app.ui.common.CommonHelpers;

import app.ui.button.ChipsKt;

import androidx.compose.runtime.CompositionLocalMap;
import composables.ComposableLambdaFactory;

import ui.state2.DeliveryPackageViewState;

import deliverylist.PackageListState;

import docs.DocumentEntry;

import docsheets.Flows;

import draw.Brushes;

import kotlin.enums.EnumEntries;

import errors.ErrorReporter;

import failures.AdapterFactories;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.fuel.FuelType;

import app.ui.modifier.BackgroundModifiers;

import androidx.compose.ui.graphics.vector.ImageVector;

import app.ui.icons2.UiHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingValues;
import layout.SizeModifiers;
import layout.SpacerWeight;

import app.core.coroutines.Item;

import app.ui3.ListItemScope;

import node.NodeFields;

import app.notices.EmptySource;
import app.notices.Notice;
import app.notices.NotificationHandler;
import app.notices.ResultSource;

import app.history.model.OfficeDetailViewModel;

import theme.ThemeColors;

import app.cargo2.ResponseParser;

import app.route.ui.RouteUiUtils;

import app.selectiontask.route.RouteTaskDetailsHandler;

import app.fuel.ui.ActionRunner;

import androidx.compose.runtime.Composer;
import runtime.ComposerUpdater;
import runtime.EmptySentinel;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.photo.ScToScDocumentPhoto;
import app.photo.ScToScDocumentsScreenModel;

import app.coroutines7.SellerTaskAcceptHeaderItem;
import sellertask.SellerTaskAcceptScreenModel;
import sellertask.SellerTaskCargoItem;
import sellertask.SellerTaskUnloadingItem;

import shapes.Colors;

import org.jetbrains.compose.resources.StringResourcesKt;

import app.cancellation.DispatchingSupplier;

import app.ui.common2.UiHelper;

import androidx.compose.ui.text.TextStyle;

import app.platform.Dimens;
import app.platform.ThemeSetup;

import translations.TranslationMapper;

import typography.ThemeTypography;

import app.media2.StringBuilderUtils;

/**
 * Implements Function4 so one instance can be handed to a lazy list or grid as item content; it
 * receives the item scope, the index, the Composer and the changed-bit mask, and always returns
 * Unit.INSTANCE except on the unmatched DefectType path of case 1.
 */
public final class ContentLambda implements Function4 {
    /**
     * Selects the invoke branch: 0 through 11 pick a dedicated branch (10 delegates to
     * renderEntry), and any other value, negative ones included, falls to the default package-list
     * branch.
     */
    public final int renderersCaseIndex;
    /**
     * Indexed by the second invoke argument; the branch decides the element type, and cases 1, 7,
     * 11 and the default also cast the list itself to EnumEntries or ArrayList, so the caller must
     * pass that exact kind of list.
     */
    public final List items;
    /**
     * Branch-specific context cast on every call, for example a Function2 in case 0, a
     * MutableState in cases 1 and 2, and a PackageListState in the default branch; a payload of
     * the wrong type fails with ClassCastException.
     */
    public final Object payload;

    /**
     * Stores the three values unchanged; nothing is validated here, so a mismatched list, payload
     * and case index only fails once invoke runs.
     */
    public ContentLambda(List list, Object obj, int renderersCaseIndex) {
        this.renderersCaseIndex = renderersCaseIndex;
        this.items = list;
        this.payload = obj;
    }

    /**
     * Branch 10: draws one supplier-balance row chosen by the runtime type of the ListItem at the
     * given index, with the payload as the SupplierBalanceBidsViewModel.
     */
    private final Object renderEntry(Object obj, Object obj2, Object obj3, Object number) {
        ListItemScope listItemScope = (ListItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) number).intValue();
        SupplierBalanceBidsViewModel supplierBalanceBidsViewModel = (SupplierBalanceBidsViewModel) this.payload;
        // Compose changed-bit convention: bits 1–3 describe the scope argument and bits 4–6 the
        // index. When the caller left a slot unknown (masked value 0), it is filled here with 4
        // (different) or 2 (same) for the scope and 32 or 16 for the index.
        if ((intValue2 & 6) == 0) {
            intValue2 |= (composer.changed(listItemScope) ? 4 : 2) | intValue2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.changed(intValue) ? 32 : 16;
        }
        // 147 masks the force bit 1 plus the "same" bits 2, 16 and 128; the comparison is false
        // only when every one of those slots reports "same", for example mask 146 = 128 + 16 + 2.
        // When shouldExecute then declines, the previous output is kept.
        if (!composer.shouldExecute((intValue2 & 147) != 146, intValue2 & 1)) {
            // Skipping reuses the slots written by the last execution, so nothing below runs and
            // no remembered callback is rebuilt.
            composer.skipToGroupEnd();
        } else {
            // Throws IndexOutOfBoundsException if the index is outside the list; the caller must
            // size the lazy list from this same list.
            ListItem listItem = (ListItem) this.items.get(intValue);
            // Each type branch below opens its own replace group with a distinct key inside this
            // outer group, so switching an item's type replaces that subtree instead of misreading
            // slots written for another type.
            composer.startReplaceGroup(697489315);
            if (listItem instanceof DateDivider) {
                composer.startReplaceGroup(853785268);
                TripScreens.DateHeader(0, composer, ((DateDivider) listItem).date);
                composer.endReplaceGroup();
            } else if (listItem instanceof SeparatorItem) {
                composer.startReplaceGroup(697658233);
                // Reads the background color from the colors composition local, so the separator
                // follows the current theme.
                long backgroundColor = ((ThemeColors) composer.consume(ThemeSetup.localColors)).backgroundColor();
                // Padding is applied horizontally only: the vertical amount is 0, and the trailing
                // 2 is passed through to LayoutFacade.padding unchanged.
                ComposeSectionsKt.drawBackgroundBox(LayoutFacade.padding(Modifier.Companion, Dimens.horizontalPadding, 0.0f, 2), backgroundColor, composer, 0);
                composer.endReplaceGroup();
            } else if (listItem instanceof Bid) {
                composer.startReplaceGroup(853798214);
                // Only the view model is a key: the IndexedAction wraps the view model, not the
                // bid, so it stays valid for every Bid row and is rebuilt only when the view model
                // instance changes.
                boolean viewModelChanged = composer.changed(supplierBalanceBidsViewModel);
                Object onBidAction = composer.rememberedValue();
                // The empty sentinel marks a slot that has never been written, so the action is
                // created on first composition and afterwards only when the key changes.
                if (viewModelChanged || onBidAction == Composer.Companion.getEmpty()) {
                    onBidAction = new IndexedAction(12, supplierBalanceBidsViewModel);
                    composer.updateRememberedValue(onBidAction);
                }
                BidScreens.showBidHeader((Bid) listItem, (Function1) onBidAction, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(698138144);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on renderersCaseIndex; each case unpacks the four untyped arguments itself
     * because Function4 gives them as Object.
     */
    @Override // Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object number) {
        switch (this.renderersCaseIndex) {
            case 0:
                ListItemScope listItemScope = (ListItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Number) number).intValue();
                // Case 0 payload: a two-argument callback that both the card click and the
                // picker-mode content receive together with the result and its index.
                Function2 function2 = (Function2) this.payload;
                if ((intValue2 & 6) == 0) {
                    intValue2 |= (composer.changed(listItemScope) ? 4 : 2) | intValue2;
                }
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer.changed(intValue) ? 32 : 16;
                }
                if (!composer.shouldExecute((intValue2 & 147) != 146, intValue2 & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // The element is cast to SuccessResult; a list holding anything else fails
                    // with ClassCastException here.
                    SuccessResult successResult = (SuccessResult) this.items.get(intValue);
                    composer.startReplaceGroup(-1534674013);
                    // The card is full width and clipped to rounded corners of Dimens.cornerRadius
                    // before the click modifier is added at the call below.
                    Modifier cardModifier = Brushes.clip(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f), Colors.rounded(Dimens.cornerRadius));
                    // The non-short-circuit | makes both changed() calls run on every execution,
                    // which Compose needs so each key keeps its own slot in the same order.
                    boolean resultChanged = composer.changed(function2) | composer.changed(successResult);
                    // Index check from the mask: bits (mask & 112) ^ 48 exceed 32 only when the
                    // index slot is neither "same" (16) nor "different" (32), and only then is
                    // changed() asked. With slot 16, 16 ^ 48 = 32, so the index counts as
                    // unchanged; with slot 32, the == 32 test marks it changed.
                    boolean indexChanged = ((intValue2 & 112 ^ 48) > 32 && composer.changed(intValue) || (intValue2 & 48) == 32) | resultChanged;
                    Object onResultClick = composer.rememberedValue();
                    // The click lambda captures callback, result and index, so any of the three
                    // changing must rebuild it or a click would report a stale row.
                    if (indexChanged || onResultClick == Composer.Companion.getEmpty()) {
                        // The trailing 0 is passed through to ComposableLambda as given; the other
                        // three arguments are what the click reports.
                        onResultClick = new ComposableLambda(function2, successResult, intValue, 0);
                        composer.updateRememberedValue(onResultClick);
                    }
                    // The slot content is a composable lambda built with ComposableLambdaFactory
                    // under a fixed key and receives the same callback, result and index as the
                    // click; 384 is the caller's changed mask for the card's arguments.
                    ResultCards.ResultCard(BackgroundModifiers.clickable(cardModifier, true, null, null, (Function0) onResultClick, 14), successResult, ComposableLambdaFactory.create(-83780099, true, new PickerModeLambda(function2, successResult, intValue), composer), composer, 384);
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            case 1:
                ListItemScope listItemScope2 = (ListItemScope) obj;
                int intValue3 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int intValue4 = ((Number) number).intValue();
                // Case 1 payload: a MutableState holding a List of the currently selected
                // DefectType values, read here and handed to the selection lambda.
                MutableState mutableState = (MutableState) this.payload;
                if ((intValue4 & 6) == 0) {
                    intValue4 |= (composer2.changed(listItemScope2) ? 4 : 2) | intValue4;
                }
                if ((intValue4 & 48) == 0) {
                    intValue4 |= composer2.changed(intValue3) ? 32 : 16;
                }
                if (!composer2.shouldExecute((intValue4 & 147) != 146, intValue4 & 1)) {
                    composer2.skipToGroupEnd();
                } else {
                    // The list is cast to EnumEntries, so this branch expects the entries of
                    // DefectType, and the index is an ordinal position within them.
                    DefectType defectType = (DefectType) ((EnumEntries) this.items).get(intValue3);
                    composer2.startReplaceGroup(1698452807);
                    boolean contains = ((List) mutableState.getValue()).contains(defectType);
                    // The selection is capped at three: the limit is reached exactly when three
                    // defects are already chosen.
                    boolean limitReached = ((List) mutableState.getValue()).size() == 3;
                    // A row is active when the cap is not reached, or when it is reached and this
                    // defect is one of the chosen three. Example: selection [FLOODED, BROKEN,
                    // SCRATCHES] makes SCRATCHES active and POLLUTION inactive; with two chosen,
                    // every row is active.
                    boolean active = limitReached && contains || !limitReached;
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // A full-width divider is drawn above every row except the first, so the list
                    // has separators only between rows; the two branches use different group keys
                    // so the divider's slots are not reused for the empty branch.
                    if (intValue3 != 0) {
                        composer2.startReplaceGroup(-83750640);
                        ChipsKt.renderDivider(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), false, 0L, composer2, 6, 6);
                    } else {
                        composer2.startReplaceGroup(1698750313);
                    }
                    composer2.endReplaceGroup();
                    DocumentsPhotos defectLabel;
                    // Maps each of the six defect types to its string resource; the label text
                    // therefore comes from resources, not from the enum name.
                    switch (defectType) {
                        case DEFECT_TYPE_DEFORMATION:
                            defectLabel = DocumentsPhotos.DefectDeformation;
                            break;
                        case DEFECT_TYPE_POLLUTION:
                            defectLabel = DocumentsPhotos.DefectPollution;
                            break;
                        case DEFECT_TYPE_FLOODED:
                            defectLabel = DocumentsPhotos.DefectFlooded;
                            break;
                        case DEFECT_TYPE_SCRATCHES:
                            defectLabel = DocumentsPhotos.DefectScratches;
                            break;
                        case DEFECT_TYPE_BROKEN:
                            defectLabel = DocumentsPhotos.DefectBroken;
                            break;
                        case DEFECT_TYPE_PACKAGE_DESTROYED:
                            defectLabel = DocumentsPhotos.DefectPackagingDestroyed;
                            break;
                        // Any other DefectType constant is reported through
                        // ErrorReporter.noWhenBranchMatched and invoke returns null instead of
                        // Unit.
                        default:
                            ErrorReporter.noWhenBranchMatched();
                            return null;
                    }
                    String label = StringResourcesKt.stringResource(defectLabel, composer2, 0);
                    long textColor;
                    // Inactive rows use the secondary text color so the user can see which defects
                    // can no longer be added once three are chosen.
                    if (active) {
                        composer2.startReplaceGroup(-83743260);
                        textColor = ((ThemeColors) composer2.consume(ThemeSetup.localColors)).primaryTextColor();
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-83741467);
                        textColor = ((ThemeColors) composer2.consume(ThemeSetup.localColors)).secondaryTextColor();
                        composer2.endReplaceGroup();
                    }
                    // The row is full width at a fixed Dimens.rowHeight, and its trailing content
                    // is a composable SelectionLambda that receives whether the defect is chosen,
                    // the defect, whether it is active and the selection state, so it can read and
                    // change the list.
                    ChipsKt.Labeled(label, null, 0L, textColor, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null,
                            0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false,
                            0.0f, null, 0.0f, 0.0f, SizeModifiers.height(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), Dimens.rowHeight), null,
                            ComposableLambdaFactory.create(1579366376, true, new SelectionLambda(contains, defectType, active, mutableState), composer2), false, composer2, 0, 0, 0, 0, 6,
                            2147483638, 1407);
                    composer2.endReplaceGroup();
                }
                return Unit.INSTANCE;
            case 2:
                ListItemScope listItemScope3 = (ListItemScope) obj;
                int intValue5 = ((Number) obj2).intValue();
                Composer composer3 = (Composer) obj3;
                int intValue6 = ((Number) number).intValue();
                // Case 2 payload: a MutableState holding a Set of FuelType values; it is read for
                // the checkbox and passed to both callbacks.
                State state = (MutableState) this.payload;
                if ((intValue6 & 6) == 0) {
                    intValue6 |= (composer3.changed(listItemScope3) ? 4 : 2) | intValue6;
                }
                if ((intValue6 & 48) == 0) {
                    intValue6 |= composer3.changed(intValue5) ? 32 : 16;
                }
                if (!composer3.shouldExecute((intValue6 & 147) != 146, intValue6 & 1)) {
                    composer3.skipToGroupEnd();
                } else {
                    // Each element is a FuelType, and the row toggles its membership in the set
                    // held by the payload.
                    FuelType fuelType = (FuelType) this.items.get(intValue5);
                    composer3.startReplaceGroup(12990018);
                    Modifier fullWidth = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f);
                    // Only the ordinal is the remember key; the state object is not a key, so the
                    // cached callbacks keep whichever state instance they captured first for this
                    // slot.
                    boolean ordinalChanged = composer3.changed(fuelType.ordinal());
                    Object onRowClick = composer3.rememberedValue();
                    EmptySentinel empty = Composer.Companion.getEmpty();
                    if (ordinalChanged || onRowClick == empty) {
                        // Row-level click handler; the leading 0 is passed to ActionRunner as
                        // given, alongside the state and the fuel type.
                        onRowClick = new ActionRunner(0, state, fuelType);
                        composer3.updateRememberedValue(onRowClick);
                    }
                    // Click handling is applied before the padding, so the padded area is also
                    // part of the clickable surface.
                    Modifier rowModifier = LayoutFacade.padding(RequestExecutor.clickable(fullWidth, (Function0) onRowClick), Dimens.horizontalPadding, Dimens.verticalPadding);
                    Alignment.Vertical alignment2 = Alignment.Companion.getCenterVertically();
                    // A horizontal layout that starts at the leading edge and centers children
                    // vertically; it becomes the measure policy of the node emitted below.
                    MeasurePolicy rowPolicy = LayoutFacade.measurePolicy(Arrangement.INSTANCE.getStart(), alignment2, composer3, 48);
                    // The composite key hash, the composition locals and the materialized modifier
                    // are gathered before startNode because the node setters below need them.
                    int hashCode = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer3.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer3, rowModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Emits one layout node by hand: a new node is created while the composer is
                    // inserting, and on recomposition the existing node is reused.
                    composer3.startNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    // Each ComposerUpdater.set writes a property onto the current node; the
                    // modifier is set last, after the locals it may read have been resolved.
                    ComposerUpdater.set(composer3, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                    ComposerUpdater.set(composer3, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    ComposerUpdater.set(composer3, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode));
                    ComposerUpdater.init(composer3, NodeFields.init);
                    ComposerUpdater.set(composer3, ComposeUiNode.Companion.getSetModifier(), materialized);
                    if (!(1.0f > 0.0d)) {
                        Preconditions.failArgument("invalid weight; must be greater than zero");
                    }
                    // Passed to Labeled in the argument position where the other rows pass their
                    // Modifier.
                    SpacerWeight spacerWeight = new SpacerWeight(1.0f, true);
                    // The fuel type's own label is drawn with the body text style and primary text
                    // color from the theme locals.
                    ChipsKt.Labeled(fuelType.getLabel(), ((ThemeTypography) composer3.consume(ThemeSetup.localTypography)).bodyStyle, 0L, ((ThemeColors) composer3.consume(ThemeSetup.localColors)).primaryTextColor(), 0, 0, 0,
                            false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0f, 0L, null, null,
                            false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f,
                            spacerWeight, null, null, false, composer3, 0, 0, 0, 0, 0, 2147483636, 1919);
                    // The checkbox is checked exactly when the payload's Set currently contains
                    // this fuel type, so the checkbox and the set cannot disagree after a
                    // recomposition.
                    boolean contains2 = ((Set) state.getValue()).contains(fuelType);
                    boolean ordinalChanged2 = composer3.changed(fuelType.ordinal());
                    Object onCheckedChange = composer3.rememberedValue();
                    // Checkbox change handler, cached separately from the row click in the next
                    // remembered slot and keyed again on the ordinal.
                    if (ordinalChanged2 || onCheckedChange == empty) {
                        onCheckedChange = new LambdaDispatcher(11, fuelType, state);
                        composer3.updateRememberedValue(onCheckedChange);
                    }
                    // 121 is the caller's default mask for the checkbox's optional parameters;
                    // only the checked flag and handler are supplied.
                    ChipsKt.Checkbox(null, contains2, (Function1) onCheckedChange, false, false, composer3, 0, 121);
                    // Closes the row node opened by startNode above; it must come before
                    // endReplaceGroup so node and group nesting match.
                    composer3.endNode();
                    composer3.endReplaceGroup();
                }
                return Unit.INSTANCE;
            case 3:
                ListItemScope listItemScope4 = (ListItemScope) obj;
                int intValue7 = ((Number) obj2).intValue();
                Composer composer4 = (Composer) obj3;
                int intValue8 = ((Number) number).intValue();
                // Case 3 payload: the handler that the notice click callback wraps.
                NotificationHandler notificationHandler = (NotificationHandler) this.payload;
                if ((intValue8 & 6) == 0) {
                    intValue8 |= (composer4.changed(listItemScope4) ? 4 : 2) | intValue8;
                }
                if ((intValue8 & 48) == 0) {
                    intValue8 |= composer4.changed(intValue7) ? 32 : 16;
                }
                if (!composer4.shouldExecute((intValue8 & 147) != 146, intValue8 & 1)) {
                    composer4.skipToGroupEnd();
                } else {
                    // Elements are ResultSource values; only Notice draws something, EmptySource
                    // draws nothing and any other subtype is rejected.
                    ResultSource resultSource = (ResultSource) this.items.get(intValue7);
                    composer4.startReplaceGroup(-840212218);
                    if (resultSource instanceof Notice) {
                        composer4.startReplaceGroup(1081277197);
                        Notice notice = (Notice) resultSource;
                        String title = notice.getTitle();
                        String message = notice.getMessage();
                        String createdAt = notice.getCreatedAt();
                        // Keyed on the handler alone because the DispatchingSupplier captures only
                        // the handler, not the notice.
                        boolean handlerChanged = composer4.changed(notificationHandler);
                        Object onNoticeClick = composer4.rememberedValue();
                        if (handlerChanged || onNoticeClick == Composer.Companion.getEmpty()) {
                            // The 22 is passed to DispatchingSupplier as given, together with the
                            // handler that the click runs against.
                            onNoticeClick = new DispatchingSupplier(22, notificationHandler);
                            composer4.updateRememberedValue(onNoticeClick);
                        }
                        // Title, message and creation time are read from the notice and shown in
                        // the card; the click callback is the cached supplier.
                        DriverScreens.ShowTaxInfoCard(title, message, createdAt, (Function0) onNoticeClick, composer4, 0);
                        composer4.endReplaceGroup();
                    } else {
                        // Anything that is neither a Notice nor an EmptySource ends composition
                        // with the exception returned by AdapterFactories.unexpectedItem rather
                        // than drawing a blank row.
                        if (!(resultSource instanceof EmptySource)) {
                            throw AdapterFactories.unexpectedItem(1081275037, composer4, false);
                        }
                        composer4.startReplaceGroup(-839737454);
                        composer4.endReplaceGroup();
                    }
                    composer4.endReplaceGroup();
                }
                return Unit.INSTANCE;
            case 4:
                ListItemScope listItemScope5 = (ListItemScope) obj;
                int intValue9 = ((Number) obj2).intValue();
                Composer composer5 = (Composer) obj3;
                int intValue10 = ((Number) number).intValue();
                // Case 4 payload: the effects object that a message click is forwarded to together
                // with the clicked message's view state.
                NotificationEventsEffects notificationEventsEffects = (NotificationEventsEffects) this.payload;
                if ((intValue10 & 6) == 0) {
                    intValue10 |= (composer5.changed(listItemScope5) ? 4 : 2) | intValue10;
                }
                if ((intValue10 & 48) == 0) {
                    intValue10 |= composer5.changed(intValue9) ? 32 : 16;
                }
                if (!composer5.shouldExecute((intValue10 & 147) != 146, intValue10 & 1)) {
                    composer5.skipToGroupEnd();
                } else {
                    NotificationSectionMessageViewState notificationSectionMessageViewState = (NotificationSectionMessageViewState) this.items.get(intValue9);
                    composer5.startReplaceGroup(-10895446);
                    // Both the effects object and the row's view state are keys because the
                    // ActionRunner captures both; either changing rebuilds it.
                    boolean effectsChanged = composer5.changed(notificationEventsEffects) | composer5.changed(notificationSectionMessageViewState);
                    Object onMessageClick = composer5.rememberedValue();
                    if (effectsChanged || onMessageClick == Composer.Companion.getEmpty()) {
                        onMessageClick = new ActionRunner(5, notificationEventsEffects, notificationSectionMessageViewState);
                        composer5.updateRememberedValue(onMessageClick);
                    }
                    // Draws the card for the message view state with the cached click callback.
                    OffersScreensKt.JourneyInfoCard(notificationSectionMessageViewState, (Function0) onMessageClick, composer5, 0);
                    composer5.endReplaceGroup();
                }
                return Unit.INSTANCE;
            case 5:
                ListItemScope listItemScope6 = (ListItemScope) obj;
                int intValue11 = ((Number) obj2).intValue();
                Composer composer6 = (Composer) obj3;
                int intValue12 = ((Number) number).intValue();
                // Case 5 payload: the handler that receives a click on a route together with the
                // route and its index.
                RouteTaskDetailsHandler routeTaskDetailsHandler = (RouteTaskDetailsHandler) this.payload;
                if ((intValue12 & 6) == 0) {
                    intValue12 |= (composer6.changed(listItemScope6) ? 4 : 2) | intValue12;
                }
                if ((intValue12 & 48) == 0) {
                    intValue12 |= composer6.changed(intValue11) ? 32 : 16;
                }
                if (!composer6.shouldExecute((intValue12 & 147) != 146, intValue12 & 1)) {
                    composer6.skipToGroupEnd();
                } else {
                    RoutesItem routesItem = (RoutesItem) this.items.get(intValue11);
                    composer6.startReplaceGroup(348843508);
                    Modifier.Companion modifierCompanion2 = Modifier.Companion;
                    // Full-width column with horizontal padding only; it wraps the route label and
                    // its divider so both move together.
                    Modifier paddedColumn = LayoutFacade.padding(SizeModifiers.fillMaxWidth(modifierCompanion2, 1.0f), Dimens.horizontalPadding, 0.0f, 2);
                    // Top-aligned, start-aligned column layout used as the measure policy for the
                    // node emitted below.
                    MeasurePolicy columnPolicy = LayoutFacade.measurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer6, 0);
                    int hashCode2 = Long.hashCode(composer6.getCompositeKeyHashCode());
                    CompositionLocalMap localMap2 = composer6.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(composer6, paddedColumn);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory2 = ComposeUiNode.Companion.getConstructor();
                    // Same create-or-reuse node emission as in case 2, here for the column.
                    composer6.startNode();
                    if (composer6.getInserting()) {
                        composer6.createNode(nodeFactory2);
                    } else {
                        composer6.useNode();
                    }
                    ComposerUpdater.set(composer6, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                    ComposerUpdater.set(composer6, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap2);
                    ComposerUpdater.set(composer6, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode2));
                    ComposerUpdater.init(composer6, NodeFields.init);
                    ComposerUpdater.set(composer6, ComposeUiNode.Companion.getSetModifier(), materialized2);
                    // The route's id is the row's visible text.
                    String routeId = routesItem.getId();
                    TextStyle textStyle2 = ((ThemeTypography) composer6.consume(ThemeSetup.localTypography)).titleStyle;
                    long textColor2 = ((ThemeColors) composer6.consume(ThemeSetup.localColors)).primaryTextColor();
                    // The map-pin icon and the small right arrow are passed as the leading and
                    // trailing icons, each with the theme icon color.
                    ImageVector fileMapPinIcon = UiHelpers.getFileMapPinIcon();
                    long iconColor = ((ThemeColors) composer6.consume(ThemeSetup.localColors)).iconColor();
                    ImageVector arrowSmallRight = RouteUiUtils.getArrowSmallRight();
                    // Height is fixed to Dimens.rowHeight before full width is applied.
                    Modifier fixedHeight = SizeModifiers.height(modifierCompanion2, Dimens.rowHeight);
                    Modifier rowModifier2 = SizeModifiers.fillMaxWidth(fixedHeight, 1.0f);
                    // Reads the first remembered slot for the interaction source; the click
                    // callback below reads the next slot.
                    Object rememberedSource = composer6.rememberedValue();
                    EmptySentinel empty2 = Composer.Companion.getEmpty();
                    // When the slot is still empty, StringBuilderUtils.create(composer) supplies
                    // the value; otherwise the previously remembered holder is reused.
                    RouteFlowHolder routeFlowHolder = (RouteFlowHolder) (rememberedSource == empty2 ? StringBuilderUtils.create(composer6) : rememberedSource);
                    // The ripple takes its color from the theme's ripple color, so the press
                    // feedback follows the current colors.
                    Indication ripple = Indications.create(0.0f, 3, ((ThemeColors) composer6.consume(ThemeSetup.localColors)).rippleColor());
                    // Handler and route are both keys because CallbackThunk captures them together
                    // with the index.
                    boolean itemChanged = composer6.changed(routeTaskDetailsHandler) | composer6.changed(routesItem);
                    // Same index-slot decoding as in case 0.
                    boolean indexChanged2 = ((intValue12 & 112 ^ 48) > 32 && composer6.changed(intValue11) || (intValue12 & 48) == 32) | itemChanged;
                    Object onRouteClick = composer6.rememberedValue();
                    if (indexChanged2 || onRouteClick == empty2) {
                        // CallbackThunk gets the handler, the route, the index and the mode value
                        // 1 as given.
                        onRouteClick = new CallbackThunk(routeTaskDetailsHandler, routesItem, intValue11, 1);
                        composer6.updateRememberedValue(onRouteClick);
                    }
                    // The click uses clickableWithIndication with the remembered holder and ripple
                    // instead of plain clickable, so this row shows a themed ripple.
                    ChipsKt.Labeled(routeId, textStyle2, 0L, textColor2, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, fileMapPinIcon,
                            0.0f, iconColor, null, null, false, false, 0.0f, arrowSmallRight, 0.0f, 0L, null, null, false, false, 0.0f,
                            null, 0.0f, 0.0f, BackgroundModifiers.clickableWithIndication(rowModifier2, routeFlowHolder, ripple, false, null, (Function0) onRouteClick, 28), null, null,
                            false, composer6, 0, 0, 0, 0, 0, 2010644468, 1919);
                    // A full-width divider after every route, including the last, because it sits
                    // inside the column node of each item.
                    ChipsKt.renderDivider(SizeModifiers.fillMaxWidth(modifierCompanion2, 1.0f), false, 0L, composer6, 6, 6);
                    // Closes the column node before the replace group.
                    composer6.endNode();
                    composer6.endReplaceGroup();
                }
                return Unit.INSTANCE;
            case 6:
                ListItemScope listItemScope7 = (ListItemScope) obj;
                int intValue13 = ((Number) obj2).intValue();
                Composer composer7 = (Composer) obj3;
                int intValue14 = ((Number) number).intValue();
                // Case 6 payload: the view model that a click on a box with an error message is
                // forwarded to.
                OfficeDetailViewModel officeDetailViewModel = (OfficeDetailViewModel) this.payload;
                if ((intValue14 & 6) == 0) {
                    intValue14 |= (composer7.changed(listItemScope7) ? 4 : 2) | intValue14;
                }
                if ((intValue14 & 48) == 0) {
                    intValue14 |= composer7.changed(intValue13) ? 32 : 16;
                }
                if (!composer7.shouldExecute((intValue14 & 147) != 146, intValue14 & 1)) {
                    composer7.skipToGroupEnd();
                } else {
                    // Each element is a Pair whose first value is a BoxModel and whose second is a
                    // Boolean selection flag.
                    Pair pair2 = (Pair) this.items.get(intValue13);
                    composer7.startReplaceGroup(1658282043);
                    Modifier clickModifier = Modifier.Companion;
                    // Height may shrink below the row height but never exceeds Dimens.rowHeight.
                    Modifier heightLimited = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(clickModifier, 1.0f), 0.0f, Dimens.rowHeight, 1);
                    Object first = pair2.getFirst();
                    Object second = pair2.getSecond();
                    BoxModel boxModel = (BoxModel) first;
                    String errorMessage = boxModel.getErrorMessage();
                    // A box becomes clickable only when it carries a non-empty error message; a
                    // null or empty message leaves the modifier as plain Modifier.Companion with
                    // no click.
                    if (errorMessage != null && errorMessage.length() != 0) {
                        composer7.startReplaceGroup(-1054876178);
                        // changedInstance compares the pair by instance, so a new Pair with equal
                        // contents still rebuilds the callback.
                        boolean boxChanged = composer7.changed(officeDetailViewModel) | composer7.changedInstance(pair2);
                        Object onBoxClick = composer7.rememberedValue();
                        if (boxChanged || onBoxClick == Composer.Companion.getEmpty()) {
                            onBoxClick = new ActionRunner(6, officeDetailViewModel, pair2);
                            composer7.updateRememberedValue(onBoxClick);
                        }
                        // Replaces the bare companion modifier with a clickable one; the result is
                        // appended after the height limit below.
                        clickModifier = RequestExecutor.clickable(clickModifier, (Function0) onBoxClick);
                        composer7.endReplaceGroup();
                    } else {
                        composer7.startReplaceGroup(-1054859795);
                        composer7.endReplaceGroup();
                    }
                    // then() chains size first and the optional click second, so the whole
                    // height-limited area handles the click.
                    Modifier boxModifier = heightLimited.then(clickModifier);
                    // The transfer box id is converted with String.valueOf, so it is shown as text
                    // whatever its numeric or object type.
                    String boxId = String.valueOf(boxModel.getTransferBoxId());
                    TextStyle textStyle22 = ((ThemeTypography) composer7.consume(ThemeSetup.localTypography)).titleStyle;
                    Boolean selected = (Boolean) second;
                    // A selected pair gets the checked icon, any other gets the alternative icon;
                    // the leading color below follows the same flag.
                    ImageVector leadingIcon = selected.booleanValue() ? CommonHelpers.checkedIcon() : d4_2.l();
                    long leadingColor;
                    // Unboxes the same Boolean; a null second value would throw
                    // NullPointerException here and in the icon choice above.
                    if (selected) {
                        composer7.startReplaceGroup(-1054848848);
                        leadingColor = ((ThemeColors) composer7.consume(ThemeSetup.localColors)).accentColor();
                        composer7.endReplaceGroup();
                    } else {
                        composer7.startReplaceGroup(-1054847056);
                        leadingColor = ((ThemeColors) composer7.consume(ThemeSetup.localColors)).neutralColor();
                        composer7.endReplaceGroup();
                    }
                    ImageVector statusIcon = UiHelper.getStatusIcon();
                    long statusColor;
                    // Only SYNC_SUCCESS uses the neutral status color; every other status,
                    // including null, uses the accent color.
                    if (boxModel.getStatus() == SyncStatus.SYNC_SUCCESS) {
                        composer7.startReplaceGroup(1659633611);
                        statusColor = ((ThemeColors) composer7.consume(ThemeSetup.localColors)).neutralColor();
                        composer7.endReplaceGroup();
                    } else {
                        composer7.startReplaceGroup(1659720907);
                        statusColor = ((ThemeColors) composer7.consume(ThemeSetup.localColors)).accentColor();
                        composer7.endReplaceGroup();
                    }
                    // The box id is the text, the selection icon leads, the status icon trails,
                    // and boxModifier carries the height limit and optional click.
                    ChipsKt.Labeled(boxId, textStyle22, 0L, 0L, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, leadingIcon,
                            0.0f, leadingColor, null, null, false, false, 0.0f, statusIcon, 0.0f, statusColor, null, null, false, false, 0.0f,
                            null, 0.0f, 0.0f, boxModifier, null, null, false, composer7, 0, 0, 0, 0, 0, 1473773564, 1919);
                    composer7.endReplaceGroup();
                }
                return Unit.INSTANCE;
            case 7:
                // Cases 7 and 8 receive a grid item scope rather than a list item scope, so their
                // content is used in a lazy grid.
                GridItemScope gridItemScope = (GridItemScope) obj;
                int intValue15 = ((Number) obj2).intValue();
                Composer composer8 = (Composer) obj3;
                int intValue16 = ((Number) number).intValue();
                // Case 7 payload: the screen model that a document click is forwarded to.
                ScToScDocumentsScreenModel scToScDocumentsScreenModel = (ScToScDocumentsScreenModel) this.payload;
                if ((intValue16 & 6) == 0) {
                    intValue16 |= (composer8.changed(gridItemScope) ? 4 : 2) | intValue16;
                }
                if ((intValue16 & 48) == 0) {
                    intValue16 |= composer8.changed(intValue15) ? 32 : 16;
                }
                if (!composer8.shouldExecute((intValue16 & 147) != 146, intValue16 & 1)) {
                    composer8.skipToGroupEnd();
                } else {
                    // The list is cast to ArrayList before indexing, so another List
                    // implementation fails with ClassCastException.
                    DocumentEntry documentEntry = (DocumentEntry) ((ArrayList) this.items).get(intValue15);
                    composer8.startReplaceGroup(-1700001632);
                    // The visible text comes from translating the entry's type with
                    // TranslationMapper, not from the entry itself.
                    TextTranslations translations = TranslationMapper.toTranslations(documentEntry.type);
                    // The model is compared by changed and the entry by instance; either change
                    // rebuilds the ActionRunner that captures both.
                    boolean documentChanged = composer8.changed(scToScDocumentsScreenModel) | composer8.changedInstance(documentEntry);
                    Object onDocumentClick = composer8.rememberedValue();
                    if (documentChanged || onDocumentClick == Composer.Companion.getEmpty()) {
                        onDocumentClick = new ActionRunner(7, scToScDocumentsScreenModel, documentEntry);
                        composer8.updateRememberedValue(onDocumentClick);
                    }
                    // The row receives the translations and the cached click, and passes null for
                    // its third argument.
                    Flows.DocumentRow(translations, (Function0) onDocumentClick, null, composer8, 0);
                    composer8.endReplaceGroup();
                }
                return Unit.INSTANCE;
            case 8:
                GridItemScope gridItemScope2 = (GridItemScope) obj;
                int intValue17 = ((Number) obj2).intValue();
                Composer composer9 = (Composer) obj3;
                int intValue18 = ((Number) number).intValue();
                // Case 8 payload: the same screen model type as case 7, here serving the photo
                // rows.
                ScToScDocumentsScreenModel scToScDocumentsScreenModel2 = (ScToScDocumentsScreenModel) this.payload;
                if ((intValue18 & 6) == 0) {
                    intValue18 |= (composer9.changed(gridItemScope2) ? 4 : 2) | intValue18;
                }
                if ((intValue18 & 48) == 0) {
                    intValue18 |= composer9.changed(intValue17) ? 32 : 16;
                }
                if (!composer9.shouldExecute((intValue18 & 147) != 146, intValue18 & 1)) {
                    composer9.skipToGroupEnd();
                } else {
                    // Each element is a document photo that gets two separate actions.
                    ScToScDocumentPhoto scToScDocumentPhoto = (ScToScDocumentPhoto) this.items.get(intValue17);
                    composer9.startReplaceGroup(1756248909);
                    // Both callbacks use the same keys but are remembered in two consecutive
                    // slots, so each keeps its own cached instance.
                    boolean photoChanged = composer9.changed(scToScDocumentsScreenModel2) | composer9.changedInstance(scToScDocumentPhoto);
                    Object primaryAction = composer9.rememberedValue();
                    if (photoChanged || primaryAction == Composer.Companion.getEmpty()) {
                        // SourceCallback mode 0 is passed as the photo row's first action and mode
                        // 1 below as its second.
                        primaryAction = new SourceCallback(scToScDocumentsScreenModel2, scToScDocumentPhoto, 0);
                        composer9.updateRememberedValue(primaryAction);
                    }
                    boolean photoChanged2 = composer9.changed(scToScDocumentsScreenModel2) | composer9.changedInstance(scToScDocumentPhoto);
                    Object secondaryAction = composer9.rememberedValue();
                    if (photoChanged2 || secondaryAction == Composer.Companion.getEmpty()) {
                        secondaryAction = new SourceCallback(scToScDocumentsScreenModel2, scToScDocumentPhoto, 1);
                        composer9.updateRememberedValue(secondaryAction);
                    }
                    // Photo first, then the two cached actions in the same order they were
                    // created, then null for the next argument.
                    Flows.PhotoRow(scToScDocumentPhoto, (Function0) primaryAction, (Function0) secondaryAction, null, composer9, 0);
                    composer9.endReplaceGroup();
                }
                return Unit.INSTANCE;
            case 9:
                ListItemScope listItemScope8 = (ListItemScope) obj;
                int intValue19 = ((Number) obj2).intValue();
                Composer composer10 = (Composer) obj3;
                int intValue20 = ((Number) number).intValue();
                // Case 9 payload: the screen model that the header's click supplier is built from.
                SellerTaskAcceptScreenModel sellerTaskAcceptScreenModel = (SellerTaskAcceptScreenModel) this.payload;
                if ((intValue20 & 6) == 0) {
                    intValue20 |= (composer10.changed(listItemScope8) ? 4 : 2) | intValue20;
                }
                if ((intValue20 & 48) == 0) {
                    intValue20 |= composer10.changed(intValue19) ? 32 : 16;
                }
                if (!composer10.shouldExecute((intValue20 & 147) != 146, intValue20 & 1)) {
                    composer10.skipToGroupEnd();
                } else {
                    // Elements are items of one list that mixes a header, cargo entries and
                    // unloading entries, told apart by runtime type.
                    Item item = (Item) this.items.get(intValue19);
                    composer10.startReplaceGroup(765310296);
                    // Only the header has a callback; it is keyed on the model alone because
                    // DispatchingSupplier captures only the model.
                    if (item instanceof SellerTaskAcceptHeaderItem) {
                        composer10.startReplaceGroup(-1914973273);
                        SellerTaskAcceptHeaderItem sellerTaskAcceptHeaderItem = (SellerTaskAcceptHeaderItem) item;
                        boolean modelChanged = composer10.changed(sellerTaskAcceptScreenModel);
                        Object onHeaderClick = composer10.rememberedValue();
                        if (modelChanged || onHeaderClick == Composer.Companion.getEmpty()) {
                            onHeaderClick = new DispatchingSupplier(24, sellerTaskAcceptScreenModel);
                            composer10.updateRememberedValue(onHeaderClick);
                        }
                        BidScreens.TaskInfo(sellerTaskAcceptHeaderItem, (Function0) onHeaderClick, composer10, 0);
                        composer10.endReplaceGroup();
                    } else if (item instanceof SellerTaskCargoItem) {
                        composer10.startReplaceGroup(-1914966864);
                        BidScreens.CargoInfoCard((SellerTaskCargoItem) item, composer10, 0);
                        composer10.endReplaceGroup();
                    } else if (item instanceof SellerTaskUnloadingItem) {
                        composer10.startReplaceGroup(-1914964176);
                        BidScreens.UnloadingStatus((SellerTaskUnloadingItem) item, composer10, 0);
                        composer10.endReplaceGroup();
                    } else {
                        composer10.startReplaceGroup(765699500);
                        composer10.endReplaceGroup();
                    }
                    composer10.endReplaceGroup();
                }
                return Unit.INSTANCE;
            // Kept in a separate method; it behaves like the inline branches, using the payload as
            // a SupplierBalanceBidsViewModel.
            case 10:
                return renderEntry(obj, obj2, obj3, number);
            case 11:
                ListItemScope listItemScope9 = (ListItemScope) obj;
                int intValue21 = ((Number) obj2).intValue();
                Composer composer11 = (Composer) obj3;
                int intValue22 = ((Number) number).intValue();
                // Case 11 payload: a one-argument callback that a package click is forwarded to
                // with the clicked package.
                Function1 function1 = (Function1) this.payload;
                if ((intValue22 & 6) == 0) {
                    intValue22 |= (composer11.changed(listItemScope9) ? 4 : 2) | intValue22;
                }
                if ((intValue22 & 48) == 0) {
                    intValue22 |= composer11.changed(intValue21) ? 32 : 16;
                }
                if (!composer11.shouldExecute((intValue22 & 147) != 146, intValue22 & 1)) {
                    composer11.skipToGroupEnd();
                } else {
                    // Same ArrayList cast as case 7; the element is a package view state.
                    DeliveryPackageViewState deliveryPackageViewState = (DeliveryPackageViewState) ((ArrayList) this.items).get(intValue21);
                    composer11.startReplaceGroup(-1194135522);
                    Modifier fullWidth2 = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f);
                    // The padding values are built by LayoutFacade.paddingValues from the literal
                    // arguments 3, 0 and 0.
                    PaddingValues contentPadding = LayoutFacade.paddingValues(3, 0.0f, 0.0f);
                    // A package with a reject reason is marked through the fifth PackageCard
                    // argument; one without a reason passes false.
                    boolean hasRejectReason = deliveryPackageViewState.getRejectReason() != null;
                    // Both callback and package are keys because BoxActionCallback captures both;
                    // the trailing 0 is passed as given.
                    boolean callbackChanged = composer11.changed(function1) | composer11.changed(deliveryPackageViewState);
                    Object onPackageClick = composer11.rememberedValue();
                    if (callbackChanged || onPackageClick == Composer.Companion.getEmpty()) {
                        onPackageClick = new BoxActionCallback(function1, deliveryPackageViewState, 0);
                        composer11.updateRememberedValue(onPackageClick);
                    }
                    // The mask 6 | 3456 is the caller-side changed mask for the card's fixed
                    // arguments, passed through unchanged.
                    ResponseParser.PackageCard(fullWidth2, deliveryPackageViewState, contentPadding, false, hasRejectReason, (Function0) onPackageClick, composer11, 6 | 3456, 0);
                    composer11.endReplaceGroup();
                }
                return Unit.INSTANCE;
            // Every case index not matched above lands here, and the payload must be a
            // PackageListState or the divider check fails.
            default:
                ListItemScope listItemScope10 = (ListItemScope) obj;
                int intValue23 = ((Number) obj2).intValue();
                Composer composer12 = (Composer) obj3;
                int intValue24 = ((Number) number).intValue();
                if ((intValue24 & 6) == 0) {
                    intValue24 |= (composer12.changed(listItemScope10) ? 4 : 2) | intValue24;
                }
                if ((intValue24 & 48) == 0) {
                    intValue24 |= composer12.changed(intValue23) ? 32 : 16;
                }
                if (!composer12.shouldExecute((intValue24 & 147) != 146, intValue24 & 1)) {
                    composer12.skipToGroupEnd();
                } else {
                    DeliveryPackageViewState deliveryPackageViewState2 = (DeliveryPackageViewState) ((ArrayList) this.items).get(intValue23);
                    composer12.startReplaceGroup(-2051761579);
                    Modifier fullWidth3 = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f);
                    // Padding is built by LayoutFacade.paddingValues from the literal arguments 2
                    // and 16; these rows are spaced differently from case 11.
                    PaddingValues contentPadding2 = LayoutFacade.paddingValues(2, 16, 0.0f);
                    // EmptyCallback is a single shared instance, so it is remembered once with no
                    // keys and never rebuilt.
                    Object emptyCallback = composer12.rememberedValue();
                    if (emptyCallback == Composer.Companion.getEmpty()) {
                        emptyCallback = EmptyCallback.INSTANCE;
                        composer12.updateRememberedValue(emptyCallback);
                    }
                    // These cards always receive true in the flag position where case 11 passes
                    // whether a reject reason exists, and clicking them does nothing.
                    ResponseParser.PackageCard(fullWidth3, deliveryPackageViewState2, contentPadding2, false, true, (Function0) emptyCallback, composer12, 224646, 0);
                    // A divider follows every package except the last, judged by the size of
                    // payload.packages. Example: with 4 packages, indices 0, 1 and 2 get a divider
                    // and index 3 does not.
                    if (((PackageListState) this.payload).packages.size() - 1 != intValue23) {
                        composer12.startReplaceGroup(-2051395439);
                        ChipsKt.renderDivider(null, false, 0L, composer12, 0, 7);
                        composer12.endReplaceGroup();
                    } else {
                        composer12.startReplaceGroup(-2051336818);
                        composer12.endReplaceGroup();
                    }
                    composer12.endReplaceGroup();
                }
                return Unit.INSTANCE;
        }
    }
}
