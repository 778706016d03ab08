/*
 * Bundles thirty small UI bodies behind one Function3. Each instance captures two values in
 * firstArg and secondArg, and its caseIndex, fixed at construction, sends every invoke call to a
 * single body. Cases 7 to 19 and 21 to 28 forward to private methods, and the rest are written
 * inline in invoke. Most bodies take a scope, a Composer and a changed bitmask. They skip through
 * composer.skipToGroupEnd when shouldExecute allows it; otherwise they emit layout nodes, cached
 * click callbacks and Cell, Button or list calls. Case 1 draws a marker and case 19 returns a
 * float bound instead of Unit. Per-call state lives only in the composer's slot table, so within
 * each body the sequence of rememberedValue, replace-group and node calls must match between
 * recompositions.
 */
package app.ui.button;















import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.layout.RowKt;
import app.ui.modifier.BackgroundModifiers;
import shapes.RoundedShapes;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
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
import kotlin.Pair;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.ui.d5_2;
import app.ui.p4_2;
import app.ui.w2_2;
import app.ui.w6_2;
import app.ui.x6;

import app.actionbuttons.ActionButtonsKt;
import app.actions.ActionsState;
import app.arrowicons.ArrowIcons;
import app.balance.BalanceActions;
import app.balance.BalanceState;
import app.balancelist.BalanceItemsLambda;
import app.boxicons.BoxIcons;
import app.checkall.ToggleAllLambda;
import app.common.IconSet;
import app.common.Loaders;
import app.composables.ListStates;
import app.composables.RouteViews;
import app.dates.DateFormats;
import app.dates.Dates;
import app.delivery.DeliveryHeader;
import app.delivery.RouteType;
import app.deliverypoint.DeliveryPoint;
import app.dialoglambdas.DialogLambda;
import app.distance.DistanceFormat;
import app.events.EventSink;
import app.fuel.FuelProviderItem;
import app.fuelicons.FuelIcons;
import app.fuelprovider.FuelProvider;
import app.generated.Drawables;
import app.keys.OptionType;
import app.keys.TextKey;
import app.label.CommonStrings;
import app.label.FuelStrings;
import app.label.ItemEnum;
import app.label.PluralStrings;
import app.label.RequestLabelKey;
import app.label.RouteStrings;
import app.label.ShiftStrings;
import app.label.UnloadingStrings;
import app.lambdas.ActionLambda;
import app.lambdas.ClickLambda;
import app.lambdas.ConfirmLambda;
import app.lambdas.PairClickLambda;
import app.listlambdas.ListContentLambda;
import app.location.LocationButtonState;
import app.locationlambdas.LocationButtonContent;
import app.mapcolors.MapColorLocals;
import theme.MapColors;
import app.mapicons.MapIcons;
import app.mapmarker.MarkerStyle;
import app.numbers.Numbers;
import app.offer.OfferActions;
import app.offer.OfferState;
import app.offline.OfflineState;
import app.order.OrderInfo;
import app.order.OrderViews;
import app.outlines.ComposeOutlines;
import theme.ThemeColors;
import app.pickup.PickupState;
import app.pointicons.PointIcons;
import app.refuel.NeedToRefuelInfo;
import app.resources.Res;
import app.routeplan.PointLambda;
import app.routeplan.RoutePlanActions;
import app.routeplan.RoutePlanLambda;
import app.routeplan.RoutePlanState;
import app.routes.RoutesState;
import app.routetitles.RouteTitles;
import app.schedule.ScheduleStrings;
import app.searching.SearchingState;
import app.searching.WarehouseOption;
import app.selection.SelectAllLambda;
import app.shared.IconKey;
import app.shared.Outlines;
import app.sheets.CloseLambda;
import app.sheets.DetailsLambda;
import app.sheets.OfferLambda;
import app.sheets.SheetViews;
import app.shiftstart.ShiftStartState;
import app.sorticons.SortIcons;
import app.storeicons.StoreIcons;
import app.tasklist.TaskListState;
import app.tasksummary.TaskSummaryState;
import app.terms.TermsState;
import app.termstext.TermsStrings;
import app.text.GeneralStrings;
import app.text.OfflineStrings;
import app.text.WarehouseStrings;
import app.textbutton.TextButtonColors;
import app.textbutton.TextButtonSize;
import app.textbutton.TextButtons;
import app.platform.Dimens;
import app.platform.ThemeSetup;
import app.timefmt.TimeFormat;
import app.tracking.TrackingMode;
import app.typography.ThemeHolder;
import app.unloading.UnloadingState;
import app.unloadsummary.UnloadingSummary;
import app.warehousecard.WarehouseCardState;
import app.warehouseroute.WarehouseRouteState;
import app.waybilldata.Waybill;
import app.waybillsheet.WaybillSheetActions;
import app.waybillsheet.WaybillSheetState;
import app.waybilltext.WaybillStrings;
import app.waybillwarning.UnclosedWaybill;

import c2.o2_2;

import com.google.android.gms.internal.measurement.j4_2;
import com.google.android.gms.internal.measurement.j5_2;

import androidx.compose.runtime.ProvidableCompositionLocal;

import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.navigation3.fc_2;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.CompositionLocalKt;

/**
 * Composable lambdas shared by several screens; {@code caseIndex} selects which body runs.
 */
public final class ComposeContentLambda implements Function3 {
    /**
     * Chooses the body that invoke runs. Values 0 to 28 each have their own case, and any other
     * value falls through to the default body, which renders a delivery header with its point
     * details.
     */
    public final int caseIndex;
    /**
     * The first captured value. Each body casts it to the type it needs, so pairing a caseIndex
     * with a value of the wrong type only fails, with ClassCastException, when invoke runs and not
     * when the instance is built.
     */
    public final Object firstArg;
    /**
     * The second captured value, cast per body just like firstArg. Several bodies use it as a key
     * when caching callbacks, so handing in a new instance on every recomposition rebuilds those
     * callbacks each time.
     */
    public final Object secondArg;

    /**
     * The index argument is ignored and caseIndex is always set to 0. Instances built this way
     * therefore always run the column body that calls itemContent once for each element of items.
     */
    public ComposeContentLambda(int index, List items, ComposableLambda itemContent) {
        caseIndex = 0;
        firstArg = items;
        secondArg = itemContent;
    }

    // Picks the snap bound for a fling from the velocity and the current page offset.
    private final Object renderSnapOffset(Object velocityArg, Object lowerArg, Object upperArg) {
        // Reads firstArg as the h2.b0_2 pager-like state and secondArg as an s5.m_2 layout
        // direction. The three Float arguments are unboxed, so a null among them throws
        // NullPointerException. The method returns one of the two incoming bounds as a boxed
        // Float, not Unit.
        h2.b0_2 pagerState = (h2.b0_2) firstArg;
        s5.m_2 layoutDirection = (s5.m_2) secondArg;
        float velocity = (Float) velocityArg;
        float lowerBound = (Float) lowerArg;
        float upperBound = (Float) upperArg;
        // forward starts as whatever hy.g_2.P returns for this state and velocity. The next block
        // inverts it when the orientation is not Vertical and the layout direction is not Ltr, so
        // the same swipe counts the opposite way in a mirrored horizontal layout.
        boolean forward = hy.g_2.P(pagerState, velocity);
        y1.n1_2 orientation = pagerState.n().e;
        y1.n1_2 vertical = y1.n1_2.Vertical;
        // Direction codes: 0 means the velocity is below the threshold, 1 means a positive
        // velocity at or above it, 2 means a negative one. The branch at the end maps each code to
        // one of the two bounds.
        int direction = 0;
        if (orientation != vertical && layoutDirection != s5.m_2.Ltr) {
            if (!forward) {
                forward = true;
            } else {
                forward = false;
            }
        }
        // pageOffset is a position measured in pages. When pagerState.n().b is 0, the division is
        // skipped and the offset is set to 0, which also makes fraction 0. Without this guard a
        // zero size would produce NaN or infinity and poison every later comparison.
        int pageSize = pagerState.n().b;
        float pageOffset;
        if (pageSize == 0) {
            pageOffset = 0.0F;
        } else {
            pageOffset = hy.g_2.E(pagerState) / pageSize;
        }
        // Takes the fractional part by truncation. For example, 2.7 minus (int) 2.7 gives 0.7,
        // while -1.3 minus (int) -1.3 gives -0.3, because the cast rounds toward zero. That is why
        // the test below compares Math.abs(fraction) with 0.5 rather than fraction itself.
        float fraction = pageOffset - (int) pageOffset;
        s5.c_2 density = pagerState.n;
        // A velocity whose magnitude is below density.X(z1.j_2.a) leaves direction at 0, meaning
        // the fling is too slow to choose a side. Otherwise the sign alone picks 1 or 2.
        if (!(Math.abs(velocity) < density.X(z1.j_2.a))) {
            if (velocity > 0.0F) {
                direction = 1;
            } else {
                direction = 2;
            }
        }
        // For a slow fling, upperBound is chosen by the first test that applies. If more than half
        // a page is crossed (fraction above 0.5), take upper when forward. Else, if
        // abs(pageOffset) reaches min(pagerState.n.X(h2.e0_2.a), p()/2) / p(), which is at most
        // 0.5 for a positive p(), take upper when not forward. Otherwise take the bound nearer
        // zero, with ties going to upper. Example: lower -30 and upper 70 keep -30.
        if (direction == 0) {
            if (Math.abs(fraction) > 0.5F ? forward
                    : Math.abs(pageOffset) >= Math.abs(Math.min(pagerState.n.X(h2.e0_2.a), pagerState.p() / 2.0F) / pagerState.p()) ? !forward
                    : !(Math.abs(lowerBound) < Math.abs(upperBound))) {
                lowerBound = upperBound;
            }
        } else if (direction != 1) {
            if (direction != 2) {
                lowerBound = 0.0F;
            }
        } else {
            lowerBound = upperBound;
        }
        // direction only ever takes the values 0, 1 or 2. So the result is always one of the two
        // incoming bounds: upper for a positive fling, lower for a negative one, and the tests
        // above for a slow one.
        return lowerBound;
    }

    /**
     * indexArg is the item index. state supplies the hidden and loading MutableStates, and events
     * receives the button clicks.
     */
    private final Object renderActionButtonsRow(Object indexArg, Object composerArg, Object changedArg) {
        ActionsState state = (ActionsState) firstArg;
        EventSink events = (EventSink) secondArg;
        int index = (Integer) indexArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Fills in the change bits for index when the caller left them unknown: 4 if
        // composer.changed(index) reports a new value, 2 if it is the same. Example: changed 0
        // with an unchanged index becomes 2; 2 & 0x13 is 2, not 18, so shouldExecute gets true and
        // the body runs.
        if ((changed & 6) == 0) {
            changed |= composer.changed(index) ? 4 : 2;
        }
        // The body is skipped when the caller marks every parameter as unchanged. Otherwise
        // composer.skipToGroupEnd() keeps the previous output.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            // Buttons appear only for item 0, and only while state.hidden is false. Any other
            // index, or a hidden state, opens an empty group with a different key. That way,
            // flipping visibility swaps whole groups instead of reading the button slots in the
            // wrong place.
            if (index == 0 && !(Boolean) state.hidden.getValue()) {
                composer.startReplaceGroup(1371701628);
                boolean loading = (Boolean) state.loading.getValue();
                // Each callback is cached in the slot that follows the previous one. A new
                // ClickLambda is built only when events is a different instance (changedInstance
                // compares identity) or when the slot still holds the empty marker on first
                // composition. The three reads run in fixed order; skipping or reordering one
                // would hand every later read the wrong cached lambda.
                boolean eventsChanged = composer.changedInstance(events);
                Object firstAction = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (eventsChanged || firstAction == empty) {
                    firstAction = new ClickLambda(events, 15);
                    composer.updateRememberedValue(firstAction);
                }
                Function0 onFirst = (Function0) firstAction;
                boolean eventsChanged2 = composer.changedInstance(events);
                Object secondAction = composer.rememberedValue();
                if (eventsChanged2 || secondAction == empty) {
                    secondAction = new ClickLambda(events, 10);
                    composer.updateRememberedValue(secondAction);
                }
                Function0 onSecond = (Function0) secondAction;
                boolean eventsChanged3 = composer.changedInstance(events);
                Object thirdAction = composer.rememberedValue();
                if (eventsChanged3 || thirdAction == empty) {
                    thirdAction = new ClickLambda(events, 11);
                    composer.updateRememberedValue(thirdAction);
                }
                // The three cached lambdas and the loading flag go to ActionButtons by position
                // after the 0 and composer arguments. The lambdas built with 15, 10 and 11 must
                // stay in that order to keep their current wiring.
                ActionButtonsKt.ActionButtons(0, composer, onFirst, onSecond, (Function0) thirdAction, loading);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1372303214);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders a select-all row. items is the full list, and selected holds the Set of currently
     * chosen entries; both the label row and the checkbox read that set.
     */
    private final Object renderSelectionListRow(Object scopeArg, Object composerArg, Object changedArg) {
        List items = (List) firstArg;
        MutableState selected = (MutableState) secondArg;
        LazyItemScope itemScope = (LazyItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // getClass() serves only as a null check. A null item scope throws NullPointerException
        // before any group or node is opened, so the composer is never left with an unbalanced
        // group.
        itemScope.getClass();
        // Only bits 0 and 4 of changed are tested. With changed 16 the masked value is 16, so
        // shouldExecute is told nothing changed and the composer may skip the body. With 0 or 17
        // the first argument is true and the body runs.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            boolean allSelected;
            // allSelected is true only for a non-empty set whose size equals items.size().
            // Example: 3 items with 3 selected gives true; 3 items with 2 selected gives false. An
            // empty list with an empty set gives false, so the checkbox starts unchecked in that
            // case.
            if (!((Collection) (Set) selected.getValue()).isEmpty() && ((Set) selected.getValue()).size() == items.size()) {
                allSelected = true;
            } else {
                allSelected = false;
            }
            Modifier fillWidth = LayoutFacade.fillMaxWidth(Modifier.Companion, 1.0F);
            // The keys are allSelected and items, both compared by equality. selected is not a
            // key, because the same MutableState object is passed in every time; its contents
            // change, but the holder does not.
            boolean keysChanged = composer.changed(allSelected) | composer.changed(items);
            Object onRowClick = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (keysChanged || onRowClick == empty) {
                // SelectAllLambda captures allSelected as a plain boolean. Keying on it means the
                // callback is rebuilt each time the flag flips; without that key, a cached click
                // would keep acting on the value from an earlier composition.
                onRowClick = new SelectAllLambda(allSelected, items, selected, 1);
                composer.updateRememberedValue(onRowClick);
            }
            Modifier rowModifier = LayoutFacade.padding(i3.n0_2.r(fillWidth, (Function0) onRowClick), Dimens.spaceL, Dimens.spaceS);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // The row lays out its children from the start edge and centers them vertically. The
            // label gets a weight below, so the checkbox keeps its own size and the label takes
            // the rest of the width.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Emits the row node by hand. Before startReusableNode, it reads the key hash, the
            // current locals and the materialized modifier. It creates a node only while inserting
            // on first composition and reuses the existing one otherwise. Then it pushes the
            // policy, locals, key hash and modifier through ComposerUpdater. Everything composed
            // before endNode becomes a child, so endNode must stay paired with this call.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHashBoxed = keyHash;
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashBoxed);
            ComposerUpdater.b(composer, NodeFields.init);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The weight is the literal 1.0, so this guard passes. LayoutWeightElement(1.0F, true)
            // then gives the label all leftover row width, with fill enabled.
            if (!(1.0F > 0.0)) {
                d2.a_2.a("invalid weight; must be greater than zero");
            }
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            // Cell takes dozens of positional parameters. Shifting any value by one slot silently
            // assigns it to a different property, so edits must keep the count and order of nulls,
            // zeros and flags exactly as they are.
            Components.Cell(Res.string(RouteStrings.SelectAll, composer, 6), ((ThemeHolder) composer.consume(ThemeSetup.localTypography)).title3, 0L, ((ThemeColors) composer.consume(ThemeSetup.localColors)).primary(), 0,
                    0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0F, 0L, null, null, false,
                    false, 0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F, weight, null, null,
                    false, composer, 0, 0, 0, 0, 0, 2147483636, 1919);
            // The checkbox callback is keyed on items only. ToggleAllLambda receives the same
            // selected holder every time, so a change in the set's contents does not by itself
            // force a rebuild.
            boolean itemsChanged = composer.changed(items);
            Object onCheckedChange = composer.rememberedValue();
            if (itemsChanged || onCheckedChange == empty) {
                onCheckedChange = new ToggleAllLambda(items, selected, 1);
                composer.updateRememberedValue(onCheckedChange);
            }
            // The checkbox shows the same allSelected value as the row click. Both controls
            // therefore agree on the state the next click will toggle from.
            Components.Checkbox(null, allSelected, (Function1) onCheckedChange, false, false, composer, 0, 121);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders the refuel card. actions receives the row click, and refuelInfo supplies the title
     * key, an optional list of fuel types and an optional own-station fuel notice.
     */
    private final Object renderAddressBlock(Object scopeArg, Object composerArg, Object changedArg) {
        RoutePlanActions actions = (RoutePlanActions) firstArg;
        NeedToRefuelInfo refuelInfo = (NeedToRefuelInfo) secondArg;
        LazyItemScope itemScope = (LazyItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        itemScope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            Modifier.Companion base = Modifier.Companion;
            Modifier fillWidth = LayoutFacade.fillMaxWidth(base, 1.0F);
            float spaceM = Dimens.spaceM;
            // The modifier chain runs outside to inside: full width, two outer paddings of spaceM,
            // the surface colour with rounded corners of Dimens.cornerRadius, then spaceL inside
            // the background. Moving the background before the paddings would paint over the outer
            // spacing.
            Modifier cardModifier = LayoutFacade.padding(BackgroundModifiers.background(LayoutFacade.padding(LayoutFacade.padding(fillWidth, spaceM, 0.0F, 2), 0.0F, 0.0F, 0.0F, spaceM, 7),
                    ((ThemeColors) composer.consume(ThemeSetup.localColors)).surface(), RoundedShapes.rounded(Dimens.cornerRadius)), Dimens.spaceL);
            Arrangement.Horizontal top = Arrangement.INSTANCE.getStart();
            // The column spaces its children by spaceS and aligns them to the start edge. The
            // title cell and the optional warning notice are its only children.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutValues.spacedBy(Dimens.spaceS), Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHashBoxed = keyHash;
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashBoxed);
            ComposerUpdater.b(composer, NodeFields.init);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            Modifier rowWidth = LayoutFacade.fillMaxWidth(base, 1.0F);
            // The click callback is rebuilt only when a different actions instance arrives.
            // RoutePlanLambda(actions, 0) is then attached to the full-width row through
            // i3.n0_2.r.
            boolean actionsChanged = composer.changedInstance(actions);
            Object onRowClick = composer.rememberedValue();
            if (actionsChanged || onRowClick == Composer.Companion.getEmpty()) {
                onRowClick = new RoutePlanLambda(actions, 0);
                composer.updateRememberedValue(onRowClick);
            }
            Modifier clickableRow = i3.n0_2.r(rowWidth, (Function0) onRowClick);
            String title = Res.string(refuelInfo.titleKey, composer, 0);
            List fuelTypes = refuelInfo.fuelTypes;
            String fuelTypesText;
            // fuelTypes decides the subtitle. A null list gives a null subtitle, an empty list
            // gives an empty string, and otherwise the resolved names are joined with a comma and
            // a space. Example: two keys resolving to Petrol and Diesel give "Petrol, Diesel".
            if (fuelTypes == null) {
                composer.startReplaceGroup(982735577);
                composer.endReplaceGroup();
                fuelTypesText = null;
            } else {
                composer.startReplaceGroup(447343144);
                StringBuilder builder = new StringBuilder();
                // The inner group wraps the loop. The number of Res.string calls inside it grows
                // or shrinks with the list, and the group keeps that variable run from shifting
                // the slots that follow it.
                composer.startReplaceGroup(465662867);
                for (TextKey fuelType : (List<TextKey>) fuelTypes) {
                    // A separator is added only when the builder already holds text, so no comma
                    // appears before the first name or after the last one.
                    if (builder.length() > 0) {
                        builder.append(", ");
                    }
                    builder.append(Res.string(fuelType, composer, 0));
                }
                composer.endReplaceGroup();
                fuelTypesText = builder.toString();
                composer.endReplaceGroup();
            }
            ImageVector leadingIcon = j4_2.C();
            ProvidableCompositionLocal localColors = ThemeSetup.localColors;
            long iconTint = ((ThemeColors) composer.consume(localColors)).accent();
            ImageVector trailingIcon = bs.p_2.o();
            float horizontalPadding = Dimens.spaceM;
            // The title cell shows the joined fuel types as its subtitle, a leading icon tinted
            // with the accent colour and a trailing icon. Its padded, clickable modifier makes the
            // whole row fire the cached RoutePlanLambda.
            Components.Cell(title, null, 0L, 0L, 0, 0, 0, false, null, fuelTypesText, null, 0L, 0L, 0, 0, 0, false, null, leadingIcon, 0.0F, iconTint, null,
                    null, false, false, 0.0F, trailingIcon, 0.0F, 0L, null, null, false, false, 0.0F, null, horizontalPadding, 0.0F, clickableRow, null,
                    null, false, composer, 0, 0, 0, 0, 0, 2010643454, 1887);
            // The warning notice appears only when ownStationFuel is set. It is drawn on a
            // surfaceWarning background, and its text comes from resolving that key. A null key
            // leaves an empty group, so the slots stay aligned when the notice comes and goes.
            TextKey ownStationFuel = refuelInfo.ownStationFuel;
            if (ownStationFuel == null) {
                composer.startReplaceGroup(983165857);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(983165858);
                Modifier noticeModifier = LayoutFacade.padding(BackgroundModifiers.background(LayoutFacade.fillMaxWidth(base, 1.0F), ((ThemeColors) composer.consume(localColors)).surfaceWarning(), RoundedShapes.rounded(Dimens.cornerRadius)),
                        Dimens.spaceXs);
                Components.Cell(Res.string(ItemEnum.RefuelOnWB, composer, 6), null, 0L, 0L, 0, 0, 0, false, null, Res.string(ownStationFuel, composer, 0), null, 0L,
                        ((ThemeColors) composer.consume(localColors)).onSurfaceWarning(), 0, 0, 0, false, null, FuelIcons.refuel(), 0.0F, ((ThemeColors) composer.consume(localColors)).accentStrong(),
                        Alignment.Companion.getTop(), null, false, false, 0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null, horizontalPadding,
                        0.0F, noticeModifier, null, null, false, composer, 0, 0, 384, 0, 0, 2140658686, 1887);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders the points list. state supplies the points and the header, and actions is wrapped in
     * four PointLambda callbacks that differ only in their integer argument, 0 to 3.
     */
    private final Object renderLoadingState(Object scopeArg, Object composerArg, Object changedArg) {
        RoutePlanState state = (RoutePlanState) firstArg;
        RoutePlanActions actions = (RoutePlanActions) secondArg;
        LazyItemScope itemScope = (LazyItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        itemScope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            float spaceM = Dimens.spaceM;
            Modifier padding = LayoutFacade.padding(Modifier.Companion, spaceM, 0.0F, 2);
            // The header text is resolved from state.header through RouteTitles.title on every run
            // of the body. Only the four callbacks are cached.
            List points = state.points;
            String header = RouteTitles.title(state.header, composer, 2);
            // Four cached callbacks are read in sequence, each keyed on the identity of actions. A
            // new actions object rebuilds all four on the same pass, because each one tests
            // changedInstance separately.
            boolean actionsChanged = composer.changedInstance(actions);
            Object firstCallback = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (actionsChanged || firstCallback == empty) {
                firstCallback = new PointLambda(actions, 0);
                composer.updateRememberedValue(firstCallback);
            }
            Function1 onFirst = (Function1) firstCallback;
            boolean actionsChanged2 = composer.changedInstance(actions);
            Object secondCallback = composer.rememberedValue();
            if (actionsChanged2 || secondCallback == empty) {
                secondCallback = new PointLambda(actions, 1);
                composer.updateRememberedValue(secondCallback);
            }
            Function1 onSecond = (Function1) secondCallback;
            boolean actionsChanged3 = composer.changedInstance(actions);
            Object thirdCallback = composer.rememberedValue();
            if (actionsChanged3 || thirdCallback == empty) {
                thirdCallback = new PointLambda(actions, 2);
                composer.updateRememberedValue(thirdCallback);
            }
            Function1 onThird = (Function1) thirdCallback;
            boolean actionsChanged4 = composer.changedInstance(actions);
            Object fourthCallback = composer.rememberedValue();
            if (actionsChanged4 || fourthCallback == empty) {
                fourthCallback = new PointLambda(actions, 3);
                composer.updateRememberedValue(fourthCallback);
            }
            // PointsList receives the four callbacks by position. Swapping two of them would route
            // one point action to a different PointLambda index.
            RouteViews.PointsList(padding, points, header, onFirst, onSecond, onThird, (Function1) fourthCallback, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Has no skip check: OrderViews.Header runs on every invocation, whatever changed holds. The
     * changed argument is only unboxed, so a null changedArg throws NullPointerException, and a
     * null scope throws at getClass().
     */
    private final Object renderHeader(Object scopeArg, Object composerArg, Object changedArg) {
        OrderInfo order = (OrderInfo) firstArg;
        Function0 onClick = (Function0) secondArg;
        t1.y_2 scope = (t1.y_2) scopeArg;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        scope.getClass();
        OrderViews.Header(order, onClick, composer, 0, 0);
        return Unit.INSTANCE;
    }

    /**
     * Builds the waybill summary column: a loading title, the waybill number, a date and box-count
     * line, and a close button. state may carry a null waybill, and each field read below handles
     * that case.
     */
    private final Object renderStartButtons(Object scopeArg, Object composerArg, Object changedArg) {
        WaybillSheetState state = (WaybillSheetState) firstArg;
        WaybillSheetActions actions = (WaybillSheetActions) secondArg;
        ColumnScope columnScope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        columnScope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            Modifier.Companion base = Modifier.Companion;
            Modifier fillWidth = LayoutFacade.fillMaxWidth(base, 1.0F);
            float spaceL = Dimens.spaceL;
            Modifier padded = LayoutFacade.padding(fillWidth, spaceL, 0.0F, 2);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHashBoxed = keyHash;
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashBoxed);
            ComposerUpdater.b(composer, NodeFields.init);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            ProvidableCompositionLocal localTypography = ThemeSetup.localTypography;
            TextStyle titleStyle = ((ThemeHolder) composer.consume(localTypography)).title2;
            // The first line is always the Loading string in title2 style and the primary colour,
            // whatever the waybill holds.
            String loadingText = Res.string(GeneralStrings.Loading, composer, 6);
            ProvidableCompositionLocal localColors = ThemeSetup.localColors;
            bs.p_2.i(0, 0, 0, 0, 0, 131061, ((ThemeColors) composer.consume(localColors)).primary(), 0L, 0L, 0L, composer, titleStyle, null, loadingText, null, null, false);
            float spaceM = Dimens.spaceM;
            LayoutFacade.spacer(composer, LayoutFacade.height(base, spaceM));
            TextStyle bodyStyle = ((ThemeHolder) composer.consume(localTypography)).body;
            Waybill waybill = state.waybill;
            String number;
            // Falls back to an empty string when the waybill or its number is null, so the text
            // call and its slots are still emitted on every run.
            if (waybill == null || (number = waybill.number) == null) {
                number = "";
            }
            bs.p_2.i(0, 0, 0, 0, 0, 131061, ((ThemeColors) composer.consume(localColors)).primary(), 0L, 0L, 0L, composer, bodyStyle, null, number, null, null, false);
            LayoutFacade.spacer(composer, LayoutFacade.height(base, Dimens.spaceXxs));
            TextStyle smallStyle = ((ThemeHolder) composer.consume(localTypography)).description;
            // When the waybill is null, Dates.parse receives null and DateFormats.format formats
            // whatever that returns. The date part therefore depends on those two calls' handling
            // of a missing timestamp.
            String date = DateFormats.format(Dates.parse(waybill != null ? waybill.createdAt : null), null);
            List boxes;
            int boxCount;
            // Counts boxes twice, once as the int quantity that picks the plural form and once as
            // the long argument placed into the text. Both fall back to 0 when the waybill or its
            // box list is null. Example: 3 boxes give Res.plural(3, AvailableBoxes, {3}).
            if (waybill != null && (boxes = waybill.boxes) != null) {
                boxCount = boxes.size();
            } else {
                boxCount = 0;
            }
            PluralStrings pluralKey = PluralStrings.AvailableBoxes;
            List boxesForArg;
            long boxCountArg;
            if (waybill != null && (boxesForArg = waybill.boxes) != null) {
                boxCountArg = boxesForArg.size();
            } else {
                boxCountArg = 0L;
            }
            // Joins the formatted date and the plural text with a bullet between spaces, then
            // shows the result in description style and the secondary colour.
            String summary = Outlines.concat(date, " \u2022 ", Res.plural(boxCount, pluralKey, new long[]{boxCountArg}));
            bs.p_2.i(0, 0, 0, 0, 0, 131061, ((ThemeColors) composer.consume(localColors)).secondary(), 0L, 0L, 0L, composer, smallStyle, null, summary, null, null, false);
            Modifier closeModifier = LayoutFacade.padding(ComposeOutlines.spacerThenFillWidth(base, spaceM, composer, base, 1.0F), 0.0F, spaceL, 1);
            String closeText = Res.string(CommonStrings.Close, composer, 6);
            TextButtonSize size = TextButtonSize.LARGE;
            // The close callback is rebuilt only when a different actions instance arrives. It is
            // CloseLambda(actions, 0), passed to a large plain TextButton.
            boolean actionsChanged = composer.changedInstance(actions);
            Object onClose = composer.rememberedValue();
            if (actionsChanged || onClose == Composer.Companion.getEmpty()) {
                onClose = new CloseLambda(actions, 0);
                composer.updateRememberedValue(onClose);
            }
            TextButtons.TextButton((Function0) onClose, closeModifier, closeText, null, TextButtonColors.plain, size, false, false, null, 0L, 0.0F, null, composer, 196608, 16328);
            // Closes the column node opened above. Every text, spacer and button composed since
            // startReusableNode became its child.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders the offer buttons. state.simpleStart decides which start button is built, and the
     * refuse button is always added after it.
     */
    private final Object renderBalanceDetails(Object scopeArg, Object composerArg, Object changedArg) {
        OfferState state = (OfferState) firstArg;
        OfferActions actions = (OfferActions) secondArg;
        ColumnScope columnScope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        columnScope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            boolean simpleStart = state.simpleStart;
            Modifier.Companion base = Modifier.Companion;
            Object empty = Composer.Companion.getEmpty();
            // Each form of the start button lives in its own replace group with its own key, so
            // when simpleStart flips, the cached callback in the other group is not reused. The
            // simple form uses OfferLambda index 1 and no subtitle; the other uses index 2 and
            // shows state.startSubtitle.
            if (simpleStart) {
                composer.startReplaceGroup(2132951408);
                String startText = Res.string(RequestLabelKey.GetStarted, composer, 6);
                Modifier fillWidth = LayoutFacade.fillMaxWidth(base, 1.0F);
                ButtonSize size = ButtonSize.Large;
                boolean actionsChanged = composer.changedInstance(actions);
                Object onStart = composer.rememberedValue();
                if (actionsChanged || onStart == empty) {
                    onStart = new OfferLambda(actions, 1);
                    composer.updateRememberedValue(onStart);
                }
                Buttons.Button(startText, (Function0) onStart, null, 0, 0, 0, fillWidth, null, null, 0.0F, null, 0.0F, false, null, size, 0.0F, false,
                        false, null, null, composer, 1572864, 24576, 2080700);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2133289246);
                String startText = Res.string(RequestLabelKey.GetStarted, composer, 6);
                String startSubtitle = state.startSubtitle;
                Modifier fillWidth = LayoutFacade.fillMaxWidth(base, 1.0F);
                ButtonSize size = ButtonSize.Large;
                boolean actionsChanged = composer.changedInstance(actions);
                Object onStart = composer.rememberedValue();
                if (actionsChanged || onStart == empty) {
                    onStart = new OfferLambda(actions, 2);
                    composer.updateRememberedValue(onStart);
                }
                Buttons.Button(startText, (Function0) onStart, null, 0, 0, 0, fillWidth, startSubtitle, null, 0.0F, null, 0.0F, false, null, size, 0.0F, false,
                        false, null, null, composer, 1572864, 24576, 2080572);
                composer.endReplaceGroup();
            }
            // The refuse button is always shown, in the SecondaryDanger style. Only this button
            // receives state.loading, so the start button never shows a loading state.
            String refuseText = Res.string(RequestLabelKey.Refuse, composer, 6);
            ButtonStyle refuseStyle = ButtonStyle.SecondaryDanger;
            Modifier refuseModifier = LayoutFacade.padding(LayoutFacade.fillMaxWidth(base, 1.0F), 0.0F, Dimens.spaceS, 0.0F, 0.0F, 13);
            ButtonSize refuseSize = ButtonSize.Large;
            boolean loading = state.loading;
            boolean actionsChanged = composer.changedInstance(actions);
            Object onRefuse = composer.rememberedValue();
            // The refuse callback is the third cached value on either path. Each start-button
            // group holds exactly one cached value, so this slot lines up the same way in both
            // branches.
            if (actionsChanged || onRefuse == empty) {
                onRefuse = new OfferLambda(actions, 3);
                composer.updateRememberedValue(onRefuse);
            }
            Buttons.Button(refuseText, (Function0) onRefuse, null, 0, 0, 0, refuseModifier, null, null, 0.0F, null, 0.0F, false, refuseStyle, refuseSize, 0.0F, loading, false,
                    null, null, composer, 0, 27648, 2006972);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders the balance screen. state supplies the loading flag, the list data and the sheet
     * fields, and actions receives the details click and the sheet callbacks.
     */
    private final Object renderTabBar(Object scopeArg, Object composerArg, Object changedArg) {
        BalanceState state = (BalanceState) firstArg;
        BalanceActions actions = (BalanceActions) secondArg;
        c2.v_2 boxScope = (c2.v_2) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        boxScope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // While loading, the full-screen loader replaces the list and the button. Both
            // outcomes sit in keyed groups, so switching between them disposes of the other
            // content cleanly.
            if (state.loading) {
                composer.startReplaceGroup(602834963);
                Loaders.FullScreenLoader(0, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(603110336);
                // The list state is requested with a fixed string key. Reusing the same key
                // elsewhere would request the same saved list state for a different list.
                e2.w_2 listState = ListStates.rememberListState(6, composer, "BalanceDetailListStateKey");
                Modifier fillMaxSize = LayoutFacade.fillMaxSize;
                // The box aligns its children at bottom center. The list fills the whole box, so
                // the details button placed after it sits at the bottom edge over the list.
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getBottomCenter(), false);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
                ComposeUiNode.Companion.getClass();
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                Integer keyHashBoxed = keyHash;
                ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashBoxed);
                ComposerUpdater.b(composer, NodeFields.init);
                ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                float spaceM = Dimens.spaceM;
                // The content padding adds spaceM at the top and Dimens.bottomInset at the bottom,
                // so the last list items can scroll clear of the bottom-aligned button.
                PaddingValues contentPadding = LayoutFacade.paddingValues(0.0F, spaceM, 0.0F, Dimens.bottomInset, 5);
                c2.h_2 arrangement = LayoutValues.spacedBy(spaceM);
                boolean stateChanged = composer.changedInstance(state);
                Object listContent = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (stateChanged || listContent == empty) {
                    // The list content is rebuilt only when a different state instance arrives.
                    // BalanceItemsLambda(13, state) is then handed to fc_2.b together with the
                    // list state and the padding.
                    listContent = new BalanceItemsLambda(13, state);
                    composer.updateRememberedValue(listContent);
                }
                fc_2.b(fillMaxSize, listState, contentPadding, false, arrangement, null, null, false, null, (Function1) listContent, composer, 6, 488);
                String detailsText = Res.string(GeneralStrings.RouteDetails, composer, 6);
                Modifier buttonModifier = LayoutFacade.padding(LayoutFacade.fillMaxWidth(Modifier.Companion, 1.0F), Dimens.spaceL);
                boolean actionsChanged = composer.changedInstance(actions);
                Object onDetails = composer.rememberedValue();
                if (actionsChanged || onDetails == empty) {
                    onDetails = new DetailsLambda(actions, 1);
                    composer.updateRememberedValue(onDetails);
                }
                TextButtons.TextButton((Function0) onDetails, buttonModifier, detailsText, null, TextButtonColors.plain, null, false, false, null, 0L, 0.0F, null, composer, 0, 16360);
                // The box node is closed before its enclosing replace group ends. Nodes and groups
                // must close in reverse order of opening.
                composer.endNode();
                composer.endReplaceGroup();
            }
            // The sheet is decided independently of loading, so it can be composed over the loader
            // as well as over the list. It receives the route, the points and the same actions.
            if (state.sheetVisible) {
                composer.startReplaceGroup(610053189);
                SheetViews.RouteSheet(state.sheetRoute, state.sheetPoints, actions, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(610267492);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders an options list. events and option are both captured by a ListContentLambda with
     * index 4.
     */
    private final Object renderActionButtons(Object scopeArg, Object composerArg, Object changedArg) {
        EventSink events = (EventSink) firstArg;
        OptionType option = (OptionType) secondArg;
        ColumnScope columnScope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        columnScope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            Modifier listModifier = LayoutFacade.padding(LayoutFacade.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, Dimens.spaceL, 1);
            // option is keyed by its ordinal through the int overload of composer.changed. A
            // different constant rebuilds the list content, while the same constant keeps the
            // cached lambda.
            boolean keysChanged = composer.changedInstance(events) | composer.changed(option.ordinal());
            Object listContent = composer.rememberedValue();
            if (keysChanged || listContent == Composer.Companion.getEmpty()) {
                listContent = new ListContentLambda(4, events, option);
                composer.updateRememberedValue(listContent);
            }
            fc_2.b(listModifier, null, null, false, null, null, null, false, null, (Function1) listContent, composer, 0, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders the task list. events and state are captured by ListContentLambda index 5, and a
     * spaceL spacer is added below the list.
     */
    private final Object renderSelectionList(Object scopeArg, Object composerArg, Object changedArg) {
        EventSink events = (EventSink) firstArg;
        TaskListState state = (TaskListState) secondArg;
        ColumnScope columnScope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        columnScope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // Both keys use changedInstance, which compares identity. A new TaskListState object
            // rebuilds the content even when it equals the previous one.
            boolean keysChanged = composer.changedInstance(events) | composer.changedInstance(state);
            Object listContent = composer.rememberedValue();
            if (keysChanged || listContent == Composer.Companion.getEmpty()) {
                listContent = new ListContentLambda(5, events, state);
                composer.updateRememberedValue(listContent);
            }
            fc_2.b(null, null, null, false, null, null, null, false, null, (Function1) listContent, composer, 0, 511);
            LayoutFacade.spacer(composer, LayoutFacade.height(Modifier.Companion, Dimens.spaceL));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders the task summary list through ListContentLambda index 6, with spaceL padding below
     * the list.
     */
    private final Object renderStatusCard(Object scopeArg, Object composerArg, Object changedArg) {
        EventSink events = (EventSink) firstArg;
        TaskSummaryState state = (TaskSummaryState) secondArg;
        ColumnScope columnScope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        columnScope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            float spaceL = Dimens.spaceL;
            Modifier listModifier = LayoutFacade.padding(Modifier.Companion, 0.0F, 0.0F, 0.0F, spaceL, 7);
            // state is keyed with composer.changed, which compares by equality. An equal but new
            // TaskSummaryState keeps the cached lambda, unlike the identity key used for events.
            boolean keysChanged = composer.changedInstance(events) | composer.changed(state);
            Object listContent = composer.rememberedValue();
            if (keysChanged || listContent == Composer.Companion.getEmpty()) {
                listContent = new ListContentLambda(6, events, state);
                composer.updateRememberedValue(listContent);
            }
            fc_2.b(listModifier, null, null, false, null, null, null, false, null, (Function1) listContent, composer, 0, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders a warehouse card in two layouts chosen by card.mini. Both end with a pieces line and
     * an add or delete button, all inside one padded column.
     */
    private final Object renderWarehouseInfo(Object scopeArg, Object composerArg, Object changedArg) {
        WarehouseCardState card = (WarehouseCardState) firstArg;
        EventSink events = (EventSink) secondArg;
        ColumnScope columnScope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        columnScope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            Modifier.Companion base = Modifier.Companion;
            Modifier padded = LayoutFacade.padding(c2.d_2.x(base), Dimens.spaceL);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHashBoxed = keyHash;
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashBoxed);
            ComposerUpdater.b(composer, NodeFields.init);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            boolean mini = card.mini;
            String workTo = card.workTo;
            String workFrom = card.workFrom;
            Object empty = Composer.Companion.getEmpty();
            String piecesSubtitle = null;
            // The mini layout shows a title, a clickable name row with a pin and a chevron, and
            // optional opening hours. The full layout shows the name with an optional distance
            // subtitle instead.
            if (mini) {
                composer.startReplaceGroup(-2002075084);
                Modifier titleModifier = LayoutFacade.fillMaxWidth(base, 1.0F);
                Components.Cell(Res.string(ShiftStrings.MiniWarehouseInfo, composer, 6), ((ThemeHolder) composer.consume(ThemeSetup.localTypography)).title2, 0L, 0L, 0, 0, 0, false,
                        null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F,
                        null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F, titleModifier, null, null, false, composer, 0,
                        0, 0, 100663296, 0, 2147483644, 1919);
                Modifier nameModifier = ComposeOutlines.spacerThenFillWidth(base, Dimens.spaceM, composer, base, 1.0F);
                String name = card.name;
                ImageVector pinIcon = MapIcons.pin();
                ProvidableCompositionLocal localColors = ThemeSetup.localColors;
                long iconTint = ((ThemeColors) composer.consume(localColors)).accent();
                ImageVector chevron = ArrowIcons.chevron();
                // The name-row callback is keyed on the identity of both events and card.
                // PairClickLambda receives events first and card second here.
                boolean keysChanged = composer.changedInstance(events) | composer.changedInstance(card);
                Object onNameClick = composer.rememberedValue();
                if (keysChanged || onNameClick == empty) {
                    onNameClick = new PairClickLambda(events, card);
                    composer.updateRememberedValue(onNameClick);
                }
                Components.Cell(name, null, 0L, 0L, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, pinIcon, 0.0F, iconTint,
                        null, null, false, false, 0.0F, chevron, 0.0F, 0L, null, (Function0) onNameClick, false, false, 0.0F, null,
                        0.0F, 0.0F, nameModifier, null, null, false, composer, 0, 0, 0, 100663296, 0, 2010644478, 1918);
                // The hours row appears only when workFrom and workTo are both non-null and
                // bs.o_2.u0 returns false for each. Example: workFrom set but workTo null skips
                // the divider and the hours cell.
                if (workFrom != null && !bs.o_2.u0(workFrom) && workTo != null && !bs.o_2.u0(workTo)) {
                    composer.startReplaceGroup(-2001180827);
                    float rowSpacing = 16;
                    Components.Divider(ComposeOutlines.spacerThenFillWidth(base, rowSpacing, composer, base, 1.0F), false, 0L, composer, 6, 6);
                    Modifier hoursModifier = ComposeOutlines.spacerThenFillWidth(base, rowSpacing, composer, base, 1.0F);
                    // Both times are formatted into the TodayFromTo text as two arguments,
                    // workFrom then workTo.
                    Components.Cell(Res.format(ScheduleStrings.TodayFromTo, new String[]{workFrom, workTo}), null, 0L, 0L, 0, 0, 0, false, null, null,
                            null, 0L, 0L, 0, 0, 0, false, null, FuelIcons.schedule(), 0.0F, ((ThemeColors) composer.consume(localColors)).accent(), null, null,
                            false, false, 0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F, hoursModifier,
                            null, null, false, composer, 0, 0, 0, 100663296, 0, 2144862206, 1919);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-2000532152);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2000483079);
                Modifier nameModifier = LayoutFacade.fillMaxWidth(base, 1.0F);
                String name = card.name;
                Number distance = card.distance;
                String distanceText;
                if (distance == null) {
                    composer.startReplaceGroup(-2000331397);
                    composer.endReplaceGroup();
                    distanceText = null;
                } else {
                    composer.startReplaceGroup(-2000331396);
                    // The distance subtitle is the formatted distance, a space, and the
                    // ApproximatelyFromYou text. A null distance leaves the subtitle null, so the
                    // cell shows the name alone.
                    distanceText = DistanceFormat.format(distance.longValue(), composer) + " " + Res.string(WarehouseStrings.ApproximatelyFromYou, composer, 6);
                    composer.endReplaceGroup();
                }
                Components.Cell(name, null, 0L, 0L, 0, 0, 0, false, null, distanceText, null, 0L, 0L, 0, 0, 0, false, null, BoxIcons.warehouse(), 0.0F,
                        0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F,
                        0.0F, nameModifier, null, null, false, composer, 0, 0, 0, 100663296, 0, 2146958334, 1919);
                composer.endReplaceGroup();
            }
            // A fixed 16 spacer separates the name section from the boxes section in both layouts.
            LayoutFacade.spacer(composer, LayoutFacade.height(base, 16));
            // Only the mini layout adds an AvailableBoxes title above the pieces line. The full
            // layout uses the same text as the pieces subtitle instead.
            if (mini) {
                composer.startReplaceGroup(-2000009213);
                Modifier boxesTitleModifier = LayoutFacade.fillMaxWidth(base, 1.0F);
                Components.Cell(Res.string(WarehouseStrings.AvailableBoxes, composer, 6), ((ThemeHolder) composer.consume(ThemeSetup.localTypography)).title2, 0L, 0L, 0, 0, 0, false,
                        null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F,
                        null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F, boxesTitleModifier, null, null, false, composer, 0,
                        0, 0, 100663296, 0, 2147483644, 1919);
                ComposeOutlines.spacerThenEnd(base, Dimens.spaceM, composer, false);
            } else {
                composer.startReplaceGroup(-1999696888);
                composer.endReplaceGroup();
            }
            Modifier piecesModifier = LayoutFacade.fillMaxWidth(base, 1.0F);
            // The pieces text starts with an approximately sign. Example: pieces 40 yields the
            // sign, 40, a space and the resolved Pieces word.
            String piecesText = "\u2248" + card.pieces + " " + Res.string(WarehouseStrings.Pieces, composer, 6);
            if (mini) {
                composer.startReplaceGroup(-1999466621);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1320975277);
                piecesSubtitle = Res.string(WarehouseStrings.AvailableBoxes, composer, 6);
                composer.endReplaceGroup();
            }
            // The pieces icon depends on the layout: j5_2.p() for mini, BoxIcons.box() otherwise.
            // piecesSubtitle stays null in the mini layout.
            Components.Cell(piecesText, null, 0L, 0L, 0, 0, 0, false, null, piecesSubtitle, null, 0L, 0L, 0, 0, 0, false, null,
                    mini ? j5_2.p() : BoxIcons.box(), 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null,
                    false, false, 0.0F, null, 0.0F, 0.0F, piecesModifier, null, null, false, composer, 0, 0, 0, 100663296, 0, 2146958334,
                    1919);
            Modifier buttonModifier = ComposeOutlines.spacerThenFillWidth(base, 28, composer, base, 1.0F);
            String buttonText;
            // inBasket picks the label: Delete when the card is already in the basket, AddToBasket
            // otherwise. The click callback is the same in both cases.
            if (card.inBasket) {
                composer.startReplaceGroup(1320995909);
                buttonText = Res.string(WarehouseStrings.Delete, composer, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1320997994);
                buttonText = Res.string(WarehouseStrings.AddToBasket, composer, 6);
                composer.endReplaceGroup();
            }
            boolean loading = card.loading;
            ButtonSize size = ButtonSize.Large;
            // This callback is built with card first and events second, the reverse of the
            // name-row callback. Keep each order as written, because PairClickLambda receives its
            // arguments by position.
            boolean keysChanged = composer.changedInstance(card) | composer.changedInstance(events);
            Object onButtonClick = composer.rememberedValue();
            if (keysChanged || onButtonClick == empty) {
                onButtonClick = new PairClickLambda(card, events);
                composer.updateRememberedValue(onButtonClick);
            }
            Buttons.Button(buttonText, (Function0) onButtonClick, null, 0, 0, 0, buttonModifier, null, null, 0.0F, null, 0.0F, false, null, size, 0.0F, loading, false,
                    null, null, composer, 1572864, 24576, 2015164);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders the offline card. It contains an icon circle, a title, a description, a caution
     * notice and a retry button that shows state.loading.
     */
    private final Object renderOfflineState(Object scopeArg, Object composerArg, Object changedArg) {
        OfflineState state = (OfflineState) firstArg;
        EventSink events = (EventSink) secondArg;
        ColumnScope columnScope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        columnScope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            Modifier.Companion base = Modifier.Companion;
            Modifier fillWidth = LayoutFacade.fillMaxWidth(base, 1.0F);
            float smallSpacing = 8;
            Modifier padded = LayoutFacade.padding(fillWidth, smallSpacing, 32);
            // Colours here come from bs.p_2.r(composer) and text styles from bs.p_2.A(composer),
            // not from the ThemeSetup locals that most other bodies consume.
            long surfaceColor = bs.p_2.r(composer).surface();
            float cornerSize = 16;
            Modifier cardModifier = LayoutFacade.padding(BackgroundModifiers.background(padded, surfaceColor, RoundedShapes.rounded(cornerSize)), Dimens.spaceL);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The node setter functions are fetched once and kept in locals, so the inner icon box
            // below reuses them instead of fetching them again.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUpdater.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUpdater.set(composer, setLocalMap, localMap);
            Integer keyHashBoxed = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerUpdater.set(composer, setKeyHash, keyHashBoxed);
            Function1 applyKeyHash = NodeFields.init;
            ComposerUpdater.b(composer, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUpdater.set(composer, setModifier, materialized);
            // The icon circle is 80 in size, centered horizontally through c2.z0_2, on a
            // surfaceVariant background with a circle shape.
            Modifier iconBackground = BackgroundModifiers.background(LayoutFacade.size(new c2.z0_2(centerHorizontally), 80), bs.p_2.r(composer).surfaceVariant(), RoundedCornerShapeKt.getCircleShape());
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, iconBackground);
            // Opens the icon box as a child of the column. Its endNode must come before any
            // further column children, or the title cells would be nested inside the circle.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, setMeasurePolicy, boxPolicy);
            ComposerUpdater.set(composer, setLocalMap, boxLocalMap);
            ComposeOutlines.setKeyHash(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
            ComposerUpdater.set(composer, setModifier, boxMaterialized);
            ImageVector offlineIcon = bs.p_2.w();
            Components.Icon(LayoutFacade.size(base, Dimens.iconSize), offlineIcon, bs.p_2.r(composer).accentStrong(), 48, null, 0.0F, 0L, 0.0F, null, null, false, false,
                    false, null, null, 0.0F, composer, 3072, 0, 65520);
            composer.endNode();
            float largeSpacing = 24;
            Modifier titleModifier = ComposeOutlines.spacerThenFillWidth(base, largeSpacing, composer, base, 1.0F);
            Components.Cell(Res.string(OfflineStrings.NoInternetConnection, composer, 6), bs.p_2.A(composer).titleLarge, 0L, 0L, 3, 0, 0, false, null, null, null,
                    0L, 0L, 0, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null,
                    null, false, false, 0.0F, null, 0.0F, 0.0F, titleModifier, null, null, false, composer, 0, 0, 0, 100663296, 0,
                    2147483628, 1919);
            Modifier descriptionModifier = ComposeOutlines.spacerThenFillWidth(base, smallSpacing, composer, base, 1.0F);
            Components.Cell(Res.string(OfflineStrings.OfflineActionUnavailable, composer, 6), bs.p_2.A(composer).bodySmall, 0L, bs.p_2.r(composer).secondary(), 3, 0, 0, false,
                    null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F,
                    null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F, descriptionModifier, null, null, false, composer, 0, 0,
                    0, 100663296, 0, 2147483620, 1919);
            LayoutFacade.spacer(composer, LayoutFacade.height(base, 20));
            String importantLabel = Res.string(OfflineStrings.ImportantLabel, composer, 6);
            TextStyle labelStyle = bs.p_2.A(composer).titleSmall;
            long labelColor = bs.p_2.r(composer).onSurfaceCaution();
            String cacheWarning = Res.string(OfflineStrings.OfflineCacheWarning, composer, 6);
            TextStyle warningStyle = bs.p_2.A(composer).bodySmall;
            long warningColor = bs.p_2.r(composer).primary();
            ImageVector warningIcon = j5_2.t();
            Alignment.Vertical alignTop = Alignment.Companion.getTop();
            // The caution notice pairs the ImportantLabel title with the cache warning as its
            // subtitle, on a surfaceCaution background with corners of 16 and spaceXs padding.
            Components.Cell(importantLabel, labelStyle, 0L, labelColor, 0, 0, 0, false, null, cacheWarning, warningStyle, 0L, warningColor, 0, 0, 0, false, null, warningIcon, 0.0F, bs.p_2.r(composer).accent(),
                    alignTop, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null, smallSpacing, 0.0F,
                    LayoutFacade.padding(BackgroundModifiers.background(LayoutFacade.fillMaxWidth(base, 1.0F), bs.p_2.r(composer).surfaceCaution(), RoundedShapes.rounded(cornerSize)), Dimens.spaceXs), null, null, false,
                    composer, 0, 0, 384, 1572864, 0, 2140656628, 1887);
            LayoutFacade.spacer(composer, LayoutFacade.height(base, largeSpacing));
            // state.loading is passed to the retry button. The callback ActionLambda(events, 20)
            // is rebuilt only when a different events instance arrives.
            boolean loading = state.loading;
            String retryText = Res.string(OfflineStrings.RetryButton, composer, 6);
            ButtonStyle style = ButtonStyle.Primary;
            ButtonSize size = ButtonSize.Large;
            Modifier buttonModifier = LayoutFacade.fillMaxWidth(base, 1.0F);
            boolean eventsChanged = composer.changedInstance(events);
            Object onRetry = composer.rememberedValue();
            if (eventsChanged || onRetry == Composer.Companion.getEmpty()) {
                onRetry = new ActionLambda(events, 20);
                composer.updateRememberedValue(onRetry);
            }
            Buttons.Button(retryText, (Function0) onRetry, null, 0, 0, 0, buttonModifier, null, null, 0.0F, null, 0.0F, false, style, size, 0.0F, loading, false,
                    null, null, composer, 1572864, 27648, 2006972);
            // Closes the outer column node. The icon box closed earlier, so the node opens and
            // closes stay balanced.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders the unloading panel: a title, the address, an optional total box count, an optional
     * summary block and a ShowRoutes button.
     */
    private final Object renderUnloadingInfo(Object scopeArg, Object composerArg, Object changedArg) {
        UnloadingState state = (UnloadingState) firstArg;
        EventSink events = (EventSink) secondArg;
        ColumnScope columnScope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        columnScope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            float spaceL = Dimens.spaceL;
            Modifier.Companion base = Modifier.Companion;
            Modifier padded = LayoutFacade.padding(base, spaceL, spaceL, spaceL, 0.0F, 8);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHashBoxed = keyHash;
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashBoxed);
            ComposerUpdater.b(composer, NodeFields.init);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            Modifier titleModifier = LayoutFacade.fillMaxWidth(base, 1.0F);
            String title = Res.string(UnloadingStrings.Unloading, composer, 6);
            ProvidableCompositionLocal localTypography = ThemeSetup.localTypography;
            Components.Cell(title, ((ThemeHolder) composer.consume(localTypography)).title2, 0L, 0L, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null,
                    null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F,
                    null, 0.0F, 0.0F, titleModifier, null, null, false, composer, 0, 0, 0, 100663296, 0, 2147483644, 1919);
            Modifier addressModifier = LayoutFacade.padding(LayoutFacade.fillMaxWidth(base, 1.0F), 0.0F, 10, 0.0F, 0.0F, 13);
            String address = state.address;
            UnloadingSummary summary = state.summary;
            Components.Cell(address, ((ThemeHolder) composer.consume(localTypography)).body, 0L, 0L, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null,
                    com.google.crypto.tink.shaded.protobuf.n1_2.w(), 0.0F, 0L, null, null, false, false, 0.0F, null,
                    0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F, addressModifier, null, null, false, composer, 0, 0, 0,
                    100663296, 0, 2146959356, 1919);
            // The total count row appears only when state.boxCount is set. The value is narrowed
            // to int before formatting, whereas the summary rows below use long.
            Number boxCount = state.boxCount;
            if (boxCount == null) {
                composer.startReplaceGroup(-927319849);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-927319848);
                String[] formatArgs = new String[1];
                int boxCountValue = boxCount.intValue();
                Modifier countModifier = LayoutFacade.padding(LayoutFacade.fillMaxWidth(base, 1.0F), 0.0F, 16, 0.0F, 0.0F, 13);
                UnloadingStrings countKey = UnloadingStrings.AllBoxCount;
                formatArgs[0] = Numbers.format(boxCountValue);
                Components.Cell(Res.format(countKey, formatArgs), ((ThemeHolder) composer.consume(localTypography)).body, 0L, 0L, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0,
                        0, false, null, BoxIcons.box(), 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null,
                        null, false, false, 0.0F, null, 0.0F, 0.0F, countModifier, null, null, false, composer, 0, 0, 0, 100663296, 0,
                        2146959356, 1919);
                composer.endReplaceGroup();
            }
            // The summary block appears only when the summary exists and its visible flag is true.
            // A null summary takes the empty branch.
            if (summary != null && summary.visible) {
                composer.startReplaceGroup(-926732367);
                Modifier summaryTitleModifier = LayoutFacade.padding(LayoutFacade.fillMaxWidth(base, 1.0F), 0.0F, 24, 0.0F, 0.0F, 13);
                Components.Cell(Res.string(UnloadingStrings.Title, composer, 6), ((ThemeHolder) composer.consume(localTypography)).title2, 0L, 0L, 0, 0, 0, false, null, null, null,
                        0L, 0L, 0, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L,
                        null, null, false, false, 0.0F, null, 0.0F, 0.0F, summaryTitleModifier, null, null, false, composer, 0, 0, 0, 100663296,
                        0, 2147483644, 1919);
                Modifier boxesModifier = LayoutFacade.padding(LayoutFacade.fillMaxWidth(base, 1.0F), 0.0F, 14, 0.0F, 0.0F, 13);
                Number boxes = summary.boxes;
                String volumeText = null;
                String boxesText;
                if (boxes == null) {
                    composer.startReplaceGroup(-926338854);
                    composer.endReplaceGroup();
                    boxesText = null;
                } else {
                    composer.startReplaceGroup(-926338853);
                    String[] formatArgs = new String[1];
                    long boxesValue = boxes.longValue();
                    UnloadingStrings boxesKey = UnloadingStrings.AllBoxCount;
                    formatArgs[0] = Numbers.format(boxesValue);
                    boxesText = Res.format(boxesKey, formatArgs);
                    composer.endReplaceGroup();
                }
                String placeholder = "-";
                // Each summary row keeps its place when its value is missing and shows a hyphen
                // instead, so the three rows always appear together.
                String boxesShown = boxesText == null ? "-" : boxesText;
                Components.Cell(boxesShown, ((ThemeHolder) composer.consume(localTypography)).body, 0L, 0L, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null,
                        j5_2.p(), 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false, false,
                        0.0F, null, 0.0F, 0.0F, boxesModifier, null, null, false, composer, 0, 0, 0, 100663296, 0, 2146959356, 1919);
                Modifier rowWidth = LayoutFacade.fillMaxWidth(base, 1.0F);
                float rowSpacing = 16;
                Modifier barcodesModifier = LayoutFacade.padding(rowWidth, 0.0F, rowSpacing, 0.0F, 0.0F, 13);
                Number barcodes = summary.barcodes;
                String barcodesText;
                if (barcodes == null) {
                    composer.startReplaceGroup(-925797253);
                    composer.endReplaceGroup();
                    barcodesText = null;
                } else {
                    composer.startReplaceGroup(-925797252);
                    String[] formatArgs = new String[1];
                    long barcodesValue = barcodes.longValue();
                    UnloadingStrings barcodesKey = UnloadingStrings.ShkCount;
                    formatArgs[0] = Numbers.format(barcodesValue);
                    barcodesText = Res.format(barcodesKey, formatArgs);
                    composer.endReplaceGroup();
                }
                String barcodesShown = barcodesText == null ? "-" : barcodesText;
                Components.Cell(barcodesShown, ((ThemeHolder) composer.consume(localTypography)).body, 0L, 0L, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null,
                        ve0.o0_2.s(), 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false,
                        false, 0.0F, null, 0.0F, 0.0F, barcodesModifier, null, null, false, composer, 0, 0, 0, 100663296, 0, 2146959356,
                        1919);
                Modifier volumeModifier = LayoutFacade.padding(LayoutFacade.fillMaxWidth(base, 1.0F), 0.0F, rowSpacing, 0.0F, 0.0F, 13);
                Number volume = summary.volume;
                if (volume == null) {
                    composer.startReplaceGroup(-925348838);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-925348837);
                    String[] formatArgs = new String[1];
                    long volumeValue = volume.longValue();
                    UnloadingStrings volumeKey = UnloadingStrings.VolumeLiters;
                    // The volume is divided by 1000 before rounding and formatting into
                    // VolumeLiters. Example: 2500 becomes 2.5, which then goes to Res.round.
                    formatArgs[0] = Numbers.format(Res.round(volumeValue / 1000.0));
                    volumeText = Res.format(volumeKey, formatArgs);
                    composer.endReplaceGroup();
                }
                String volumeShown = volumeText != null ? volumeText : placeholder;
                Components.Cell(volumeShown, ((ThemeHolder) composer.consume(localTypography)).body, 0L, 0L, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false,
                        null, org.slf4j.helpers.l_2.o(), 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null,
                        null, false, false, 0.0F, null, 0.0F, 0.0F, volumeModifier, null, null, false, composer, 0, 0, 0, 100663296, 0,
                        2146959356, 1919);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-924967010);
                composer.endReplaceGroup();
            }
            // The ShowRoutes callback is ActionLambda(events, 22), keyed on the identity of
            // events. The button never shows a loading state.
            Modifier buttonModifier = LayoutFacade.padding(LayoutFacade.fillMaxWidth(base, 1.0F), 0.0F, 24, 0.0F, 16, 5);
            String buttonText = Res.string(UnloadingStrings.ShowRoutes, composer, 6);
            ButtonSize size = ButtonSize.Large;
            boolean eventsChanged = composer.changedInstance(events);
            Object onShowRoutes = composer.rememberedValue();
            if (eventsChanged || onShowRoutes == Composer.Companion.getEmpty()) {
                onShowRoutes = new ActionLambda(events, 22);
                composer.updateRememberedValue(onShowRoutes);
            }
            Buttons.Button(buttonText, (Function0) onShowRoutes, null, 0, 0, 0, buttonModifier, null, null, 0.0F, null, 0.0F, false, null, size, 0.0F, false,
                    false, null, null, composer, 1572864, 24576, 2080700);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders route rows when routes exist. state may be null, in which case nothing but an empty
     * group is emitted.
     */
    private final Object renderRouteList(Object scopeArg, Object composerArg, Object changedArg) {
        RoutesState state = (RoutesState) firstArg;
        EventSink events = (EventSink) secondArg;
        ColumnScope columnScope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        columnScope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            List routes;
            // A null state is treated like a null route list, so both lead to the same empty group
            // and no list is composed.
            if (state != null) {
                routes = state.routes;
            } else {
                routes = null;
            }
            if (routes == null) {
                composer.startReplaceGroup(454270004);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(454270005);
                // The cached content is keyed on routes and state by equality and on events by
                // identity. It is a w2_2 built from routes, events, state and 12.
                boolean keysChanged = composer.changed(routes) | composer.changedInstance(events) | composer.changed(state);
                Object listContent = composer.rememberedValue();
                if (keysChanged || listContent == Composer.Companion.getEmpty()) {
                    listContent = new w2_2(routes, events, state, 12);
                    composer.updateRememberedValue(listContent);
                }
                fc_2.b(null, null, null, false, null, null, null, false, null, (Function1) listContent, composer, 0, 511);
                ComposeOutlines.spacerThenEnd(Modifier.Companion, Dimens.spaceL, composer, false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders a pickup-point row with its name and optional distance, followed by a ShowRoutes
     * button.
     */
    private final Object renderDistanceRow(Object scopeArg, Object composerArg, Object changedArg) {
        PickupState state = (PickupState) firstArg;
        EventSink events = (EventSink) secondArg;
        ColumnScope columnScope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        columnScope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            Modifier.Companion base = Modifier.Companion;
            Modifier fillWidth = LayoutFacade.fillMaxWidth(base, 1.0F);
            float spaceL = Dimens.spaceL;
            Modifier cellModifier = LayoutFacade.padding(fillWidth, spaceL, Dimens.spaceM);
            String name = state.name;
            Number distance = state.distance;
            String distanceText;
            // Unlike the warehouse cards, the distance here is formatted into the DistanceFromYou
            // template rather than joined to a separate text with a space.
            if (distance == null) {
                composer.startReplaceGroup(-1756199827);
                composer.endReplaceGroup();
                distanceText = null;
            } else {
                composer.startReplaceGroup(-1756199826);
                String[] formatArgs = new String[1];
                long distanceValue = distance.longValue();
                WarehouseStrings distanceKey = WarehouseStrings.DistanceFromYou;
                formatArgs[0] = DistanceFormat.format(distanceValue, composer);
                distanceText = Res.format(distanceKey, formatArgs);
                composer.endReplaceGroup();
            }
            Components.Cell(name, null, 0L, 0L, 0, 0, 0, false, null, distanceText, null, 0L, 0L, 0, 0, 0, false, null, StoreIcons.store(), 0.0F, 0L,
                    null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F,
                    cellModifier, null, null, false, composer, 0, 0, 0, 0, 0, 2146958334, 1919);
            Modifier buttonModifier = LayoutFacade.padding(LayoutFacade.fillMaxWidth(base, 1.0F), spaceL);
            String buttonText = Res.string(WarehouseStrings.ShowRoutes, composer, 6);
            ButtonSize size = ButtonSize.Large;
            boolean eventsChanged = composer.changedInstance(events);
            Object onShowRoutes = composer.rememberedValue();
            if (eventsChanged || onShowRoutes == Composer.Companion.getEmpty()) {
                // The callback is ActionLambda(events, 28), rebuilt only when a different events
                // instance arrives.
                onShowRoutes = new ActionLambda(events, 28);
                composer.updateRememberedValue(onShowRoutes);
            }
            Buttons.Button(buttonText, (Function0) onShowRoutes, null, 0, 0, 0, buttonModifier, null, null, 0.0F, null, 0.0F, false, null, size, 0.0F, false,
                    false, null, null, composer, 0, 24576, 2015164);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders a start-shift row: the name and distance cell, then a button whose label and enabled
     * state depend on state.
     */
    private final Object renderStartShiftRow(Object scopeArg, Object composerArg, Object changedArg) {
        ShiftStartState state = (ShiftStartState) firstArg;
        EventSink events = (EventSink) secondArg;
        ColumnScope columnScope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        columnScope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            Modifier.Companion base = Modifier.Companion;
            Modifier fillWidth = LayoutFacade.fillMaxWidth(base, 1.0F);
            float spaceL = Dimens.spaceL;
            Modifier cellModifier = LayoutFacade.padding(fillWidth, spaceL, Dimens.spaceM);
            String name = state.name;
            Number distance = state.distance;
            String distanceText;
            if (distance == null) {
                composer.startReplaceGroup(-2115350682);
                composer.endReplaceGroup();
                distanceText = null;
            } else {
                composer.startReplaceGroup(-2115350681);
                String[] formatArgs = new String[1];
                long distanceValue = distance.longValue();
                WarehouseStrings distanceKey = WarehouseStrings.DistanceFromYou;
                formatArgs[0] = DistanceFormat.format(distanceValue, composer);
                distanceText = Res.format(distanceKey, formatArgs);
                composer.endReplaceGroup();
            }
            Components.Cell(name, null, 0L, 0L, 0, 0, 0, false, null, distanceText, null, 0L, 0L, 0, 0, 0, false, null, StoreIcons.store(), 0.0F, 0L,
                    null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F,
                    cellModifier, null, null, false, composer, 0, 0, 0, 0, 0, 2146958334, 1919);
            Modifier buttonModifier = LayoutFacade.padding(LayoutFacade.fillMaxWidth(base, 1.0F), spaceL);
            // The label is StartShift unless needsWarehouse is true, in which case it is
            // SelectWarehouse2.
            String buttonText = Res.string(!state.needsWarehouse ? ShiftStrings.StartShift : ShiftStrings.SelectWarehouse2, composer, 0);
            ButtonSize size = ButtonSize.Large;
            boolean loading = state.loading;
            // The button is disabled while loading and shows the loading indicator at the same
            // time, which blocks repeated taps during a request.
            boolean enabled = !loading;
            boolean keysChanged = composer.changedInstance(state) | composer.changedInstance(events);
            Object onClick = composer.rememberedValue();
            if (keysChanged || onClick == Composer.Companion.getEmpty()) {
                // d5_2 receives 24, state and events. It is rebuilt when either state or events is
                // a different instance.
                onClick = new d5_2(24, state, events);
                composer.updateRememberedValue(onClick);
            }
            Buttons.Button(buttonText, (Function0) onClick, null, 0, 0, 0, buttonModifier, null, null, 0.0F, null, 0.0F, enabled, null, size, 0.0F, loading, false,
                    null, null, composer, 0, 24576, 2011068);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders a list with a Confirm button. selection holds the chosen collection, and onConfirm
     * receives it through ConfirmLambda.
     */
    private final Object renderConfirmButton(Object scopeArg, Object composerArg, Object changedArg) {
        MutableState selection = (MutableState) firstArg;
        Function1 onConfirm = (Function1) secondArg;
        ColumnScope columnScope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        columnScope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            Modifier.Companion base = Modifier.Companion;
            Modifier fillWidth = LayoutFacade.fillMaxWidth(base, 1.0F);
            float spaceL = Dimens.spaceL;
            Modifier listModifier = LayoutFacade.padding(fillWidth, spaceL);
            Object listContent = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The list content is built only when the slot is empty, with no key. If a different
            // selection holder arrives later, the cached a3.c1_2 keeps the first one.
            if (listContent == empty) {
                listContent = new a3.c1_2(selection, 13);
                composer.updateRememberedValue(listContent);
            }
            fc_2.b(listModifier, null, null, false, null, null, null, false, null, (Function1) listContent, composer, 805306368, 510);
            String confirmText = Res.string(CommonStrings.Confirm, composer, 6);
            ButtonSize size = ButtonSize.Large;
            // Confirm is enabled only while the selection is non-empty, and this is re-read on
            // every execution of the body.
            boolean hasSelection = !((Collection) selection.getValue()).isEmpty();
            Modifier buttonModifier = LayoutFacade.padding(LayoutFacade.fillMaxWidth(base, 1.0F), spaceL);
            boolean callbackChanged = composer.changedInstance(onConfirm);
            Object onClick = composer.rememberedValue();
            // This callback is keyed on onConfirm only. selection is captured at build time, which
            // makes it the same holder the list content uses.
            if (callbackChanged || onClick == empty) {
                onClick = new ConfirmLambda(onConfirm, selection, 1);
                composer.updateRememberedValue(onClick);
            }
            Buttons.Button(confirmText, (Function0) onClick, null, 0, 0, 0, buttonModifier, null, null, 0.0F, null, 0.0F, hasSelection, null, size, 0.0F, false, false,
                    null, null, composer, 0, 24576, 2076604);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders the warehouse card with a ShowRoutesAndPoints button. state.loading appears on the
     * button, and the click goes through ClickLambda(events, 5).
     */
    private final Object renderRoutesAndPoints(Object scopeArg, Object composerArg, Object changedArg) {
        WarehouseRouteState state = (WarehouseRouteState) firstArg;
        EventSink events = (EventSink) secondArg;
        ColumnScope columnScope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        columnScope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            Modifier.Companion base = Modifier.Companion;
            Modifier fillWidth = LayoutFacade.fillMaxWidth(base, 1.0F);
            float padding = 16;
            // 16 of horizontal padding and 16 at the bottom surround a top-aligned column that
            // holds the cell and the button.
            Modifier padded = LayoutFacade.padding(LayoutFacade.padding(fillWidth, padding, 0.0F, 2), 0.0F, 0.0F, 0.0F, padding, 7);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHashBoxed = keyHash;
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashBoxed);
            ComposerUpdater.b(composer, NodeFields.init);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            Modifier cellModifier = ComposeOutlines.spacerThenFillWidth(base, 20, composer, base, 1.0F);
            String name = state.name;
            Number distance = state.distance;
            String distanceText;
            if (distance == null) {
                composer.startReplaceGroup(-2004196676);
                composer.endReplaceGroup();
                distanceText = null;
            } else {
                composer.startReplaceGroup(-2004196675);
                distanceText = DistanceFormat.format(distance.longValue(), composer) + " " + Res.string(WarehouseStrings.ApproximatelyFromYou, composer, 6);
                composer.endReplaceGroup();
            }
            // The name cell uses the STORAGE_WB icon and the same
            // distance-plus-ApproximatelyFromYou subtitle as the warehouse option case.
            Components.Cell(name, null, 0L, 0L, 0, 0, 0, false, null, distanceText, null, 0L, 0L, 0, 0, 0, false, null,
                    IconSet.icon(IconKey.STORAGE_WB), 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null,
                    null, false, false, 0.0F, null, 0.0F, 0.0F, cellModifier, null, null, false, composer, 0, 0, 0, 100663296, 0,
                    2146958334, 1919);
            Modifier buttonModifier = ComposeOutlines.spacerThenFillWidth(base, 28, composer, base, 1.0F);
            String buttonText = Res.string(WarehouseStrings.ShowRoutesAndPoints, composer, 6);
            ButtonSize size = ButtonSize.Large;
            boolean loading = state.loading;
            boolean eventsChanged = composer.changedInstance(events);
            Object onShowRoutes = composer.rememberedValue();
            if (eventsChanged || onShowRoutes == Composer.Companion.getEmpty()) {
                onShowRoutes = new ClickLambda(events, 5);
                composer.updateRememberedValue(onShowRoutes);
            }
            Buttons.Button(buttonText, (Function0) onShowRoutes, null, 0, 0, 0, buttonModifier, null, null, 0.0F, null, 0.0F, false, null, size, 0.0F, loading, false,
                    null, null, composer, 1572864, 24576, 2015164);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders a fuel provider logo, dimmed and badged when item.unavailable is set. modifier comes
     * from the caller and is used as the base of the sized box.
     */
    private final Object renderProviderCard(Object scopeArg, Object composerArg, Object changedArg) {
        FuelProviderItem item = (FuelProviderItem) firstArg;
        Modifier modifier = (Modifier) secondArg;
        ColumnScope columnScope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        columnScope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            FuelProvider provider = item.provider;
            boolean unavailable = item.unavailable;
            ev.f_2 logo;
            // Each known provider maps to its own drawable. UNKNOWN gives null, so no box is
            // drawn. Any other constant runs y2.t_2.f() and returns null instead of Unit.
            switch (provider) {
                case WB_FUEL:
                    logo = (ev.f_2) Drawables.ownFuelLogo.getValue();
                    break;
                case GAZPROMNEFT:
                    logo = (ev.f_2) Drawables.gazpromneftLogo.getValue();
                    break;
                case ROSNEFT:
                    logo = (ev.f_2) Drawables.rosneftLogo.getValue();
                    break;
                case UNKNOWN:
                    logo = null;
                    break;
                default:
                    y2.t_2.f();
                    return null;
            }
            if (logo == null) {
                composer.startReplaceGroup(-1910376111);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1910376110);
                // The box and the image inside it both use 150 by 78, so the badge position is
                // measured against the logo's own bounds.
                float logoWidth = 150;
                float logoHeight = 78;
                Modifier sized = LayoutFacade.size(modifier, logoWidth, logoHeight);
                Modifier.Companion base = Modifier.Companion;
                Modifier unavailableBackground;
                // The unavailable background is a surfaceSelected fill with corners of 16. An
                // available provider gets the bare Modifier.Companion, so nothing is painted
                // behind the logo.
                if (unavailable) {
                    composer.startReplaceGroup(-635625293);
                    unavailableBackground = BackgroundModifiers.background(base, ((ThemeColors) composer.consume(ThemeSetup.localColors)).surfaceSelected(), RoundedShapes.rounded(16));
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-635384795);
                    composer.endReplaceGroup();
                    unavailableBackground = base;
                }
                // The caller's sized modifier comes first and the background is appended through
                // e. The background therefore covers the same 150 by 78 area.
                Modifier boxModifier = sized.e(unavailableBackground);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                ComposeUiNode.Companion.getClass();
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                ComposerUpdater.set(composer, setMeasurePolicy, boxPolicy);
                Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                ComposerUpdater.set(composer, setLocalMap, localMap);
                Integer keyHashBoxed = keyHash;
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                ComposerUpdater.set(composer, setKeyHash, keyHashBoxed);
                Function1 applyKeyHash = NodeFields.init;
                ComposerUpdater.b(composer, applyKeyHash);
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                ComposerUpdater.set(composer, setModifier, materialized);
                // The logo is painted at alpha 0.65 when unavailable and 1.0 otherwise. This value
                // goes to y3.f_2.a together with the image size.
                w1.n_2.c(ev.l_2.c(logo, composer), null, y3.f_2.a(LayoutFacade.size(base, logoWidth, logoHeight), unavailable ? 0.65F : 1.0F), null, null, 0.0F,
                        null, composer, 56, 120);
                // The badge row sits at the top-end corner, 6 in from the top and the end. It
                // carries a warning icon and a short uppercased label on a primary background with
                // a warning border.
                if (unavailable) {
                    composer.startReplaceGroup(2104902599);
                    u3.g_2 topEnd = Alignment.Companion.getTopEnd();
                    float badgeOffset = 6;
                    Modifier badgePosition = LayoutFacade.padding(c2.w_2.a.a(base, topEnd), 0.0F, badgeOffset, badgeOffset, 0.0F, 9);
                    ProvidableCompositionLocal localColors = ThemeSetup.localColors;
                    long badgeBackground = ((ThemeColors) composer.consume(localColors)).primary();
                    float badgeCorner = 12;
                    Modifier badgeModifier = LayoutFacade.padding(w1.n_2.k(BackgroundModifiers.background(badgePosition, badgeBackground, RoundedShapes.rounded(badgeCorner)), 1, ((ThemeColors) composer.consume(localColors)).warning(),
                            RoundedShapes.rounded(badgeCorner)), 8, 3);
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, badgeModifier);
                    // Opens the badge row inside the logo box, reusing the cached setters. Its
                    // endNode at the end of the badge closes it before the box closes.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.set(composer, setMeasurePolicy, rowPolicy);
                    ComposerUpdater.set(composer, setLocalMap, rowLocalMap);
                    ComposeOutlines.setKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    ComposerUpdater.set(composer, setModifier, rowMaterialized);
                    Components.Icon(LayoutFacade.size(base, badgeCorner), IconSet.icon(IconKey.WARNING_FILL), ((ThemeColors) composer.consume(localColors)).warning(), badgeCorner, null, 0.0F,
                            0L, 0.0F, null, null, false, false, false, null, null, 0, composer, 3078, 196608, 32752);
                    Modifier labelModifier = LayoutFacade.padding(base, 4, 0.0F, 0.0F, 0.0F, 14);
                    // Uppercasing with Locale.ROOT keeps the label independent of the device
                    // language's case rules.
                    String label = Res.string(FuelStrings.ProviderUnavailableShort, composer, 6).toUpperCase(Locale.ROOT);
                    label.getClass();
                    TextStyle labelStyle = ((ThemeHolder) composer.consume(ThemeSetup.localTypography)).caption;
                    bs.p_2.i(0, 0, 0, 6, 0, 131060, ((ThemeColors) composer.consume(localColors)).warning(), 0L, 0L, 0L, composer, labelStyle, null, label, null, labelModifier,
                            false);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(2106432511);
                    composer.endReplaceGroup();
                }
                // Closes the logo box and then its replace group, in reverse order of opening,
                // after the optional badge row has closed.
                composer.endNode();
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // Dispatches on caseIndex. Cases 0, 1 and 3 break out to the final Unit return. Case 19
        // returns a Float, and case 18 may return null. Every other case returns its own Unit.
        switch (this.caseIndex) {
            case 0:
                {
                    // Case 0 lays out items in a padded column. itemContent is invoked once for
                    // each element, in list order, with changed 0. No skip check runs, so every
                    // invocation recomposes every item.
                    List items = (List) firstArg;
                    ComposableLambda itemContent = (ComposableLambda) secondArg;
                    t1.y_2 scope = (t1.y_2) o;
                    Composer composer = (Composer) o1;
                    ((Integer) o2).getClass();
                    // The boxed zero is passed as the changed value for each item, so itemContent
                    // receives no change hints from this column.
                    Integer noChanges = 0;
                    scope.getClass();
                    float verticalPadding = 8;
                    Modifier padded = LayoutFacade.padding(LayoutFacade.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, verticalPadding, 0.0F, verticalPadding, 5);
                    // The items are spaced 12 apart, and 8 of padding sits above and below the
                    // whole column.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutValues.spacedBy(12), Alignment.Companion.getStart(), composer, 6);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Integer keyHashBoxed = keyHash;
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashBoxed);
                    ComposerUpdater.b(composer, NodeFields.init);
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    // The loop sits in its own replace group, so a longer or shorter list only
                    // shifts slots inside it, not the slots after the column.
                    composer.startReplaceGroup(429991652);
                    for (Object item : items) {
                        itemContent.invoke(item, composer, noChanges);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                    break;
                }
            case 1:
                {
                    // Case 1 draws a map marker. firstArg is the density and secondArg the style;
                    // o is the draw scope, o1 the packed offset and o2 the layout direction.
                    s5.c_2 density = (s5.c_2) firstArg;
                    MarkerStyle markerStyle = (MarkerStyle) secondArg;
                    b4.k drawScope = (b4.k) o;
                    a4.f_2 offset = (a4.f_2) o1;
                    s5.m_2 layoutDirection = (s5.m_2) o2;
                    drawScope.getClass();
                    layoutDirection.getClass();
                    // The offset long packs two float bit patterns: x in the upper 32 bits and y
                    // in the lower 32. Shifting right by 32 and masking with 0xffffffff recovers
                    // each, and intBitsToFloat turns them back into coordinates.
                    RouteViews.drawMarker(drawScope, Float.intBitsToFloat((int) (offset.a >> 32)),
                            Float.intBitsToFloat((int) (offset.a & 0xffffffffL)), density.X(12), 0.0F, density.a(), markerStyle, true, true);
                    break;
                }
            case 2:
                {
                    // Case 2 renders the terms screen. A list takes the weighted height, and below
                    // it sit Agreed and Cancel buttons, both sending through DialogLambda.
                    TermsState state = (TermsState) firstArg;
                    EventSink events = (EventSink) secondArg;
                    ColumnScope columnScope = (ColumnScope) o;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    columnScope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        Modifier.Companion base = Modifier.Companion;
                        Modifier fillWidth = LayoutFacade.fillMaxWidth(base, 1.0F);
                        float spaceL = Dimens.spaceL;
                        Modifier padded = LayoutFacade.padding(fillWidth, 0.0F, spaceL, 1);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                        ComposeUiNode.Companion.getClass();
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposerUpdater.set(composer, setMeasurePolicy, columnPolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposerUpdater.set(composer, setLocalMap, localMap);
                        Integer keyHashBoxed = keyHash;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposerUpdater.set(composer, setKeyHash, keyHashBoxed);
                        Function1 applyKeyHash = NodeFields.init;
                        ComposerUpdater.b(composer, applyKeyHash);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposerUpdater.set(composer, setModifier, materialized);
                        Modifier listWidth = LayoutFacade.fillMaxWidth(base, 1.0F);
                        // The weight literal is 1.0, so this guard passes. The list modifier built
                        // next takes the column's spare height, keeping the buttons at the bottom.
                        if (!(1.0F > 0.0)) {
                            d2.a_2.a("invalid weight; must be greater than zero");
                        }
                        Modifier listModifier = t.g_2.t(1.0F, false, listWidth);
                        PaddingValues contentPadding = LayoutFacade.paddingValuesSymmetric(2, spaceL, 0.0F);
                        // The list content is keyed on state by equality. An equal state object
                        // keeps the cached a3.x3_2(14, state).
                        boolean stateChanged = composer.changed(state);
                        Object listContent = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (stateChanged || listContent == empty) {
                            listContent = new a3.x3_2(14, state);
                            composer.updateRememberedValue(listContent);
                        }
                        fc_2.b(listModifier, null, contentPadding, false, null, null, null, false, null, (Function1) listContent, composer, 0, 506);
                        // A second column, spaced by spaceM and centered horizontally, holds the
                        // two buttons. It is opened inside the outer column and must close first.
                        Modifier buttonsModifier = LayoutFacade.padding(LayoutFacade.fillMaxWidth(base, 1.0F), spaceL, spaceL, spaceL, 0.0F, 8);
                        Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                        MeasurePolicy buttonsPolicy = ColumnKt.columnMeasurePolicy(LayoutValues.spacedBy(Dimens.spaceM), centerHorizontally, composer, 48);
                        int buttonsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap buttonsLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier buttonsMaterialized = ComposedModifierKt.materializeModifier(composer, buttonsModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.set(composer, setMeasurePolicy, buttonsPolicy);
                        ComposerUpdater.set(composer, setLocalMap, buttonsLocalMap);
                        ComposeOutlines.setKeyHash(buttonsKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposerUpdater.set(composer, setModifier, buttonsMaterialized);
                        Modifier agreeModifier = LayoutFacade.fillMaxWidth(base, 1.0F);
                        String agreeText = Res.string(TermsStrings.Agreed, composer, 6);
                        ButtonStyle primary = ButtonStyle.Primary;
                        ButtonSize size = ButtonSize.Large;
                        boolean eventsChanged = composer.changedInstance(events);
                        Object onAgree = composer.rememberedValue();
                        if (eventsChanged || onAgree == empty) {
                            // Agreed sends through DialogLambda(events, 1) and Cancel through
                            // index 2. Both are keyed on the identity of events and read in that
                            // fixed order.
                            onAgree = new DialogLambda(events, 1);
                            composer.updateRememberedValue(onAgree);
                        }
                        Buttons.Button(agreeText, (Function0) onAgree, null, 0, 0, 0, agreeModifier, null, null, 0.0F, null, 0.0F, false, primary, size, 0.0F,
                                false, false, null, null, composer, 1572864, 27648, 2072508);
                        Modifier cancelModifier = LayoutFacade.fillMaxWidth(base, 1.0F);
                        String cancelText = Res.string(CommonStrings.Cancel, composer, 6);
                        ButtonStyle secondary = ButtonStyle.Secondary;
                        boolean eventsChanged2 = composer.changedInstance(events);
                        Object onCancel = composer.rememberedValue();
                        if (eventsChanged2 || onCancel == empty) {
                            onCancel = new DialogLambda(events, 2);
                            composer.updateRememberedValue(onCancel);
                        }
                        Buttons.Button(cancelText, (Function0) onCancel, null, 0, 0, 0, cancelModifier, null, null, 0.0F, null, 0.0F, false, secondary, size, 0.0F,
                                false, false, null, null, composer, 1572864, 27648, 2072508);
                        // The first endNode closes the button column and the second closes the
                        // outer column.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // Case 3 renders the map location button. The icon colour, an optional N label
                    // and a ripple configuration are derived from state.mode, then
                    // LocationButtonContent is wrapped in a CompositionLocalProvider.
                    LocationButtonState state = (LocationButtonState) firstArg;
                    Modifier modifier = (Modifier) secondArg;
                    t1.y_2 scope = (t1.y_2) o;
                    Composer composer = (Composer) o1;
                    ((Integer) o2).getClass();
                    scope.getClass();
                    ProvidableCompositionLocal localMapColors = MapColorLocals.localMapColors;
                    long background = ((MapColors) composer.consume(localMapColors)).buttonBackground;
                    TrackingMode mode = state.mode;
                    long iconColor;
                    // The two tracking modes share one colour and the two free modes share
                    // another. Each choice runs in its own group so the composition-local reads
                    // stay aligned.
                    switch (mode) {
                        case NONE:
                            composer.startReplaceGroup(1008818140);
                            iconColor = ((MapColors) composer.consume(localMapColors)).iconIdle;
                            composer.endReplaceGroup();
                            break;
                        case TRACKING_GPS:
                        case TRACKING_NORTH:
                            composer.startReplaceGroup(1008824698);
                            iconColor = ((MapColors) composer.consume(localMapColors)).iconTracking;
                            composer.endReplaceGroup();
                            break;
                        case FREE:
                        case FREE_NORTH:
                            composer.startReplaceGroup(1008821243);
                            iconColor = ((MapColors) composer.consume(localMapColors)).iconFree;
                            composer.endReplaceGroup();
                            break;
                        default:
                            // Any TrackingMode constant not listed throws the exception from
                            // Outlines.noBranch instead of composing with an unset colour.
                            throw Outlines.noBranch(1008816268, composer, false);
                    }
                    long disabledBackground = ((MapColors) composer.consume(localMapColors)).disabled.background;
                    long disabledIcon = ((MapColors) composer.consume(localMapColors)).disabledIcon;
                    a3.g_2 buttonColors = new a3.g_2(background, iconColor, disabledBackground, disabledIcon);
                    Pair labelAndSize;
                    // Only the two north-locked modes show the N label, at size 14. All other
                    // modes pass a null label with size 0.
                    if (mode != TrackingMode.FREE_NORTH && mode != TrackingMode.TRACKING_NORTH) {
                        s5.f_2 labelSize = new s5.f_2(0);
                        labelAndSize = new Pair(null, labelSize);
                    } else {
                        s5.f_2 labelSize = new s5.f_2(14);
                        labelAndSize = new Pair("N", labelSize);
                    }
                    String label = (String) labelAndSize.a;
                    float labelSizeValue = ((s5.f_2) labelAndSize.b).a;
                    e3.v_2 localRippleConfiguration = x6.a;
                    long rippleColor = ((MapColors) composer.consume(localMapColors)).ripple.color;
                    // The ripple uses the map colours' ripple colour with the alpha pair 0.12 and
                    // 0.2, supplied through the x6.a local only for the button content.
                    z2.b_2 rippleAlpha = new z2.b_2(0.12F, 0.2F);
                    // The content lambda is created with a fixed key, and it captures state,
                    // modifier, colours, label size and label. The provider then composes it with
                    // the ripple local in place.
                    CompositionLocalKt.CompositionLocalProvider(localRippleConfiguration.a(new w6_2(rippleColor, rippleAlpha)), ComposableLambdaFactory.create(1809777687, true, new LocationButtonContent(state, modifier, buttonColors, labelSizeValue, label), composer), composer,
                            56);
                    break;
                }
            case 4:
                {
                    // Case 4 renders an unclosed-waybill notice: an icon circle, the title with
                    // the waybill number beneath it, and a single dismiss button.
                    UnclosedWaybill waybill = (UnclosedWaybill) firstArg;
                    Function0 onDismiss = (Function0) secondArg;
                    ColumnScope columnScope = (ColumnScope) o;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    columnScope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        Modifier.Companion base = Modifier.Companion;
                        Modifier padded = LayoutFacade.padding(LayoutFacade.fillMaxWidth(base, 1.0F), Dimens.spaceL, 0.0F, 2);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                        ComposeUiNode.Companion.getClass();
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposerUpdater.set(composer, setMeasurePolicy, columnPolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposerUpdater.set(composer, setLocalMap, localMap);
                        Integer keyHashBoxed = keyHash;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposerUpdater.set(composer, setKeyHash, keyHashBoxed);
                        Function1 applyKeyHash = NodeFields.init;
                        ComposerUpdater.b(composer, applyKeyHash);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposerUpdater.set(composer, setModifier, materialized);
                        Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                        Modifier iconCircle = LayoutFacade.size(new c2.z0_2(centerHorizontally), 80);
                        ProvidableCompositionLocal localColors = ThemeSetup.localColors;
                        Modifier iconBackground = BackgroundModifiers.background(iconCircle, ((ThemeColors) composer.consume(localColors)).surfaceVariant(), RoundedCornerShapeKt.getCircleShape());
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, iconBackground);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.set(composer, setMeasurePolicy, boxPolicy);
                        ComposerUpdater.set(composer, setLocalMap, boxLocalMap);
                        ComposeOutlines.setKeyHash(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposerUpdater.set(composer, setModifier, boxMaterialized);
                        ImageVector tripIcon = IconSet.icon(IconKey.FILE_TASK_TRIP);
                        Components.Icon(LayoutFacade.size(base, Dimens.iconSize), tripIcon, ((ThemeColors) composer.consume(localColors)).accentStrong(), 48, null, 0.0F, 0L, 0.0F, null, null,
                                false, false, false, null, null, 0.0F, composer, 3072, 0, 65520);
                        composer.endNode();
                        Modifier textModifier = LayoutFacade.fillMaxWidth(LayoutFacade.padding(base, 0.0F, 36, 0.0F, 0.0F, 13), 1.0F);
                        float textSpacing = 12;
                        String title = Res.string(WaybillStrings.FoundUnclosedWaybill, composer, 6);
                        ProvidableCompositionLocal localTypography = ThemeSetup.localTypography;
                        TextStyle titleStyle = ((ThemeHolder) composer.consume(localTypography)).title2;
                        // A null waybill leaves the number subtitle null, so the cell shows the
                        // title alone.
                        String number = waybill != null ? waybill.number : null;
                        long numberColor = ((ThemeColors) composer.consume(localColors)).secondary();
                        Components.Cell(title, titleStyle, 0L, 0L, 3, 0, 0, false, null, number, ((ThemeHolder) composer.consume(localTypography)).description, 0L, numberColor, 3, 0, 0, false,
                                null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false,
                                false, 0.0F, null, 0.0F, textSpacing, textModifier, null, null, false, composer, 0, 0, 0, 113246208, 0,
                                2147455980, 1855);
                        Modifier buttonModifier = LayoutFacade.fillMaxWidth(LayoutFacade.padding(base, 0.0F, 24, 0.0F, 0.0F, 13), 1.0F);
                        String buttonText = Res.string(CommonStrings.Clearly, composer, 6);
                        ButtonSize size = ButtonSize.Large;
                        boolean callbackChanged = composer.changedInstance(onDismiss);
                        Object onClick = composer.rememberedValue();
                        if (callbackChanged || onClick == Composer.Companion.getEmpty()) {
                            // p4_2 receives 15 and onDismiss, and it is rebuilt only when a
                            // different onDismiss instance arrives.
                            onClick = new p4_2(15, onDismiss);
                            composer.updateRememberedValue(onClick);
                        }
                        Buttons.Button(buttonText, (Function0) onClick, null, 0, 0, 0, buttonModifier, null, null, 0.0F, null, 0.0F, false, null, size, 0.0F,
                                false, false, null, null, composer, 1572864, 24576, 2080700);
                        composer.endNode();
                        // This spacer comes after the column's endNode, so it belongs to the
                        // caller's ColumnScope rather than to the padded column.
                        LayoutFacade.spacer(composer, LayoutFacade.height(base, 16));
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    // Case 5 renders the searching screen: a status line, the selected warehouse,
                    // an info notice and two buttons sending DialogLambda indices 11 and 12.
                    SearchingState state = (SearchingState) firstArg;
                    EventSink events = (EventSink) secondArg;
                    ColumnScope columnScope = (ColumnScope) o;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    columnScope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        float padding = 16;
                        Modifier.Companion base = Modifier.Companion;
                        Modifier padded = LayoutFacade.padding(base, padding, 0.0F, 2);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                        ComposeUiNode.Companion.getClass();
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                        Integer keyHashBoxed = keyHash;
                        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashBoxed);
                        ComposerUpdater.b(composer, NodeFields.init);
                        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                        String searchingText = Res.string(ShiftStrings.SearchingTaskNow, composer, 6);
                        long searchingColor = bs.p_2.r(composer).tertiary();
                        Components.Cell(searchingText, bs.p_2.A(composer).body, 0L, searchingColor, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false,
                                null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false,
                                false, 0.0F, null, 0.0F, 0.0F, null, null, null, false, composer, 0, 0, 0, 0, 0, 2147483636,
                                2047);
                        float sectionSpacing = 26;
                        LayoutFacade.spacer(composer, LayoutFacade.height(base, sectionSpacing));
                        Modifier selectedModifier = LayoutFacade.padding(base, 40, 0.0F, 0.0F, 0.0F, 14);
                        String selectedText = Res.string(ShiftStrings.SelectedWarehouse, composer, 6);
                        long selectedColor = bs.p_2.r(composer).secondary();
                        Components.Cell(selectedText, bs.p_2.A(composer).caption, 0L, selectedColor, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false,
                                null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false,
                                false, 0.0F, null, 0.0F, 0.0F, selectedModifier, null, null, false, composer, 0, 0, 0, 100663296, 0,
                                2147483636, 1919);
                        LayoutFacade.spacer(composer, LayoutFacade.height(base, 4));
                        String warehouseName = state.warehouseName;
                        // A null warehouseName is shown as an empty string, so the cell is still
                        // composed with the same slots.
                        String warehouseText = warehouseName == null ? "" : warehouseName;
                        long warehouseColor = bs.p_2.r(composer).primary();
                        Components.Cell(warehouseText, bs.p_2.A(composer).body, 0L, warehouseColor, 0, 0, 0, false, null, null, bs.p_2.A(composer).bodySmall, 0L, 0L, 0, 0, 0,
                                false, null, com.google.crypto.tink.shaded.protobuf.n1_2.w(), 0.0F, 0L, null, null,
                                false, false, 0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F,
                                null, null, null, false, composer, 0, 0, 0, 0, 0, 2146957300, 2047);
                        LayoutFacade.spacer(composer, LayoutFacade.height(base, sectionSpacing));
                        // The info notice has a surfaceInfo background with corners of 16 and 12
                        // of inner padding, and its icon is tinted with the info colour.
                        Modifier noticeModifier = LayoutFacade.padding(BackgroundModifiers.background(base, bs.p_2.r(composer).surfaceInfo(), RoundedShapes.rounded(padding)), 12);
                        String importantLabel = Res.string(ShiftStrings.ImportantLabel, composer, 6);
                        long labelColor = bs.p_2.r(composer).primary();
                        TextStyle labelStyle = bs.p_2.A(composer).titleSmall;
                        String importantDescription = Res.string(ShiftStrings.ImportantDescription, composer, 6);
                        long descriptionColor = bs.p_2.r(composer).primary();
                        TextStyle descriptionStyle = bs.p_2.A(composer).bodySmall;
                        ImageVector noticeIcon = j4_2.D();
                        Alignment.Vertical alignTop = Alignment.Companion.getTop();
                        Components.Cell(importantLabel, labelStyle, 0L, labelColor, 0, 0, 0, false, null, importantDescription, descriptionStyle, 0L, descriptionColor, 0, 0, 0, false, null, noticeIcon, 0.0F,
                                bs.p_2.r(composer).info(), alignTop, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false,
                                false, 0.0F, null, 0.0F, 0.0F, noticeModifier, null, null, false, composer, 0, 0, 384, 0, 0, 2140656628,
                                1919);
                        Modifier stayModifier = ComposeOutlines.spacerThenFillWidth(base, sectionSpacing, composer, base, 1.0F);
                        String stayText = Res.string(ShiftStrings.StayOnlineFull, composer, 6);
                        ButtonSize size = ButtonSize.Large;
                        boolean eventsChanged = composer.changedInstance(events);
                        Object onStay = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (eventsChanged || onStay == empty) {
                            onStay = new DialogLambda(events, 11);
                            composer.updateRememberedValue(onStay);
                        }
                        Buttons.Button(stayText, (Function0) onStay, null, 0, 0, 0, stayModifier, null, null, 0.0F, null, 0.0F, false, null, size, 0.0F,
                                false, false, null, null, composer, 1572864, 24576, 2080700);
                        Modifier offlineModifier = ComposeOutlines.spacerThenFillWidth(base, 8, composer, base, 1.0F);
                        String offlineText = Res.string(ShiftStrings.GoOfflineFull, composer, 6);
                        ButtonStyle lightDanger = ButtonStyle.LightDanger;
                        boolean eventsChanged2 = composer.changedInstance(events);
                        Object onGoOffline = composer.rememberedValue();
                        if (eventsChanged2 || onGoOffline == empty) {
                            // Both button callbacks are keyed on the identity of events, and they
                            // share the empty marker read once before the first.
                            onGoOffline = new DialogLambda(events, 12);
                            composer.updateRememberedValue(onGoOffline);
                        }
                        Buttons.Button(offlineText, (Function0) onGoOffline, null, 0, 0, 0, offlineModifier, null, null, 0.0F, null, 0.0F, false, lightDanger, size, 0.0F,
                                false, false, null, null, composer, 1572864, 27648, 2072508);
                        ComposeOutlines.spacerThenEnd(base, 48, composer, true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    // Case 6 renders a warehouse option with a name and distance cell, then a
                    // SelectThisWarehouse button showing option.loading.
                    WarehouseOption option = (WarehouseOption) firstArg;
                    EventSink events = (EventSink) secondArg;
                    ColumnScope columnScope = (ColumnScope) o;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    columnScope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        float padding = 16;
                        Modifier.Companion base = Modifier.Companion;
                        // The 16 spacer comes before the column node opens, so it is placed in the
                        // caller's ColumnScope above the option.
                        LayoutFacade.spacer(composer, LayoutFacade.height(base, padding));
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, base);
                        ComposeUiNode.Companion.getClass();
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                        Integer keyHashBoxed = keyHash;
                        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashBoxed);
                        ComposerUpdater.b(composer, NodeFields.init);
                        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                        Modifier cellModifier = LayoutFacade.padding(LayoutFacade.fillMaxWidth(base, 1.0F), padding, 0.0F, 2);
                        String name = option.name;
                        Number distance = option.distance;
                        String distanceText;
                        if (distance == null) {
                            composer.startReplaceGroup(981927053);
                            composer.endReplaceGroup();
                            distanceText = null;
                        } else {
                            composer.startReplaceGroup(981927054);
                            distanceText = DistanceFormat.format(distance.longValue(), composer) + " " + Res.string(WarehouseStrings.ApproximatelyFromYou, composer, 6);
                            composer.endReplaceGroup();
                        }
                        Components.Cell(name, null, 0L, 0L, 0, 0, 0, false, null, distanceText, null, 0L, 0L, 0, 0, 0, false, null,
                                IconSet.icon(IconKey.STORAGE_WB), 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F,
                                0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F, cellModifier, null, null, false, composer, 0, 0,
                                0, 100663296, 0, 2146958334, 1919);
                        Modifier buttonModifier = LayoutFacade.padding(ComposeOutlines.spacerThenFillWidth(base, 24, composer, base, 1.0F), padding, 0.0F, 2);
                        String buttonText = Res.string(ShiftStrings.SelectThisWarehouse, composer, 6);
                        ButtonSize size = ButtonSize.Large;
                        boolean loading = option.loading;
                        boolean keysChanged = composer.changedInstance(events) | composer.changedInstance(option);
                        Object onSelect = composer.rememberedValue();
                        if (keysChanged || onSelect == Composer.Companion.getEmpty()) {
                            // d5_2 receives 21, events and option. It is rebuilt when either
                            // events or option is a different instance.
                            onSelect = new d5_2(21, events, option);
                            composer.updateRememberedValue(onSelect);
                        }
                        Buttons.Button(buttonText, (Function0) onSelect, null, 0, 0, 0, buttonModifier, null, null, 0.0F, null, 0.0F, false, null, size, 0.0F,
                                loading, false, null, null, composer, 1572864, 24576, 2015164);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Cases 7 to 19 hand the three raw arguments to private methods. Each method does its
            // own casting and its own skip check.
            case 7:
                return renderActionButtons(o, o1, o2);
            case 8:
                return renderSelectionList(o, o1, o2);
            case 9:
                return renderStatusCard(o, o1, o2);
            case 10:
                return renderWarehouseInfo(o, o1, o2);
            case 11:
                return renderOfflineState(o, o1, o2);
            case 12:
                return renderUnloadingInfo(o, o1, o2);
            case 13:
                return renderRouteList(o, o1, o2);
            case 14:
                return renderDistanceRow(o, o1, o2);
            case 15:
                return renderStartShiftRow(o, o1, o2);
            case 16:
                return renderConfirmButton(o, o1, o2);
            case 17:
                return renderRoutesAndPoints(o, o1, o2);
            case 18:
                return renderProviderCard(o, o1, o2);
            case 19:
                return renderSnapOffset(o, o1, o2);
            case 20:
                {
                    // Case 20 forwards to the function in field b of firstArg, passing secondArg
                    // and a changed of 0. It runs only when shouldExecute allows and ignores o.
                    ha.e_2 slot = (ha.e_2) firstArg;
                    ha.d_2 slotScope = (ha.d_2) secondArg;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        slot.b.invoke(slotScope, composer, Integer.valueOf(0));
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 21:
                return renderActionButtonsRow(o, o1, o2);
            case 22:
                return renderSelectionListRow(o, o1, o2);
            case 23:
                return renderAddressBlock(o, o1, o2);
            case 24:
                return renderLoadingState(o, o1, o2);
            case 25:
                return renderHeader(o, o1, o2);
            case 26:
                return renderStartButtons(o, o1, o2);
            case 27:
                return renderBalanceDetails(o, o1, o2);
            case 28:
                return renderTabBar(o, o1, o2);
            default:
                {
                    // The default body renders a delivery header for any caseIndex outside 0 to
                    // 28. firstArg supplies the title and secondArg the point's time, type and
                    // route type.
                    DeliveryHeader header = (DeliveryHeader) firstArg;
                    DeliveryPoint point = (DeliveryPoint) secondArg;
                    // point.time is read before the scope check, so a null point throws
                    // NullPointerException at this line, and a null time throws later at length().
                    String time = point.time;
                    LazyItemScope itemScope = (LazyItemScope) o;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    itemScope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        Modifier.Companion base = Modifier.Companion;
                        // A rectangle surface background fills the full width, with spaceL padding
                        // on the sides and the children aligned to the start edge.
                        Modifier padded = LayoutFacade.padding(BackgroundModifiers.background(LayoutFacade.fillMaxWidth(base, 1.0F), ((ThemeColors) composer.consume(ThemeSetup.localColors)).surface(), RectangleShapeKt.getRectangleShape()),
                                Dimens.spaceL, 0.0F, 2);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                        ComposeUiNode.Companion.getClass();
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                        Integer keyHashBoxed = keyHash;
                        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashBoxed);
                        ComposerUpdater.b(composer, NodeFields.init);
                        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                        String title = header.title;
                        ProvidableCompositionLocal localTypography = ThemeSetup.localTypography;
                        TextStyle bodyStyle = ((ThemeHolder) composer.consume(localTypography)).body;
                        ImageVector titleIcon = Res.infoIcon();
                        Modifier titleWidth = LayoutFacade.fillMaxWidth(base, 1.0F);
                        // Every row uses Dimens.minRowHeight as the minimum height passed to
                        // o2_2.b, so the rows keep a uniform minimum height.
                        float minHeight = Dimens.minRowHeight;
                        Components.Cell(title, bodyStyle, 0L, 0L, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, titleIcon, 0.0F,
                                0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F,
                                null, 0.0F, 0.0F, o2_2.b(titleWidth, 0.0F, minHeight, 1), null, null, false, composer, 0, 0, 0, 0, 0,
                                2146959356, 1919);
                        // The time row is shown only when the time string is non-empty. It is
                        // formatted through TimeFormat.format.
                        if (time.length() > 0) {
                            composer.startReplaceGroup(406897302);
                            Components.Cell(TimeFormat.format(time, composer), ((ThemeHolder) composer.consume(localTypography)).body, 0L, 0L, 0, 0, 0, false, null, null, null, 0L,
                                    0L, 0, 0, 0, false, null, org.slf4j.helpers.l_2.s(), 0.0F, 0L, null, null, false,
                                    false, 0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F,
                                    o2_2.b(LayoutFacade.fillMaxWidth(base, 1.0F), 0.0F, minHeight, 1), null, null, false, composer, 0, 0, 0, 0, 0,
                                    2146959356, 1919);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(407282663);
                            composer.endReplaceGroup();
                        }
                        TextKey typeKey = point.typeKey;
                        // The type row is shown only when typeKey is set. A null key leaves an
                        // empty group.
                        if (typeKey == null) {
                            composer.startReplaceGroup(407341345);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(407341346);
                            // An SC_SC route type gets the sort-center icon. Every other route
                            // type, including null, gets the pickup-point icon.
                            Components.Cell(Res.string(typeKey, composer, 0), ((ThemeHolder) composer.consume(localTypography)).body, 0L, 0L, 0, 0, 0, false, null, null, null,
                                    0L, 0L, 0, 0, 0, false, null, point.routeType == RouteType.SC_SC ? SortIcons.sortCenter() : PointIcons.pickupPoint(),
                                    0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false, false,
                                    0.0F, null, 0.0F, 0.0F, o2_2.b(LayoutFacade.fillMaxWidth(base, 1.0F), 0.0F, minHeight, 1), null, null, false, composer,
                                    0, 0, 0, 0, 0, 2146959356, 1919);
                            composer.endReplaceGroup();
                        }
                        // Closes the column node. The optional rows were composed inside it, so
                        // they stay its children whether or not they appear.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
        // Cases 0, 1 and 3 break out of the switch and return here.
        return Unit.INSTANCE;
    }

    /**
     * The general constructor. It stores the case and both captured values as given, and nothing
     * is checked until invoke casts them.
     */
    public ComposeContentLambda(int caseIndex, Object firstArg, Object secondArg) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }
}
