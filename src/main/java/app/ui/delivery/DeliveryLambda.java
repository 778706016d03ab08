/*
 * Renders small Compose UI pieces for delivery, rescheduling, returns, call status, courier
 * issues, warehouse QR, cargo price and Bluetooth screens, all through one Function3 whose variant
 * field picks the body. invoke takes an unused first argument, the Composer and the changed
 * bitmask, and dispatches to a private method. Each method casts firstCapture and secondCapture to
 * the types its variant expects, so a caller must pair each variant with matching captures. Most
 * bodies first ask the composer whether they may skip. The larger ones then emit layout nodes by
 * hand and remember click handlers keyed on the view model or state those handlers capture. Kinds
 * 1 and 8 build lists whose rows nest a new DeliveryLambda of kind 2 or 9 as each row's trailing
 * selection mark.
 */
package app.ui.delivery;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

import runtime.ComposerUpdater;
import helpers.HashUtils;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.LayoutValues;
import androidx.compose.foundation.layout.RowKt;
import layout.LayoutFacade;
import androidx.compose.foundation.layout.BoxKt;
import node.NodeFields;
import composables.ComposableLambdaFactory;
import shapes.RoundedShapes;
import app.platform.Dimens;
import app.platform.ThemeSetup;
import theme.ThemeColors;
import app.typography.ThemeHolder;
import app.ui.modifier.BackgroundModifiers;
import app.ui.button.ChipsKt;
import app.ui.compose.TextFieldKt;
import java.util.List;
import app.cart.model.DeliveryConfirmation;
import app.dispatch10.ActionDispatcher;
import app.feedback2.SelectionCallScreenStore;
import app.feedback2.SelectionCallStatusViewState;
import deliverystrings.DeliveryStrings;
import selection.issues.SelectionIssuesScreenModel;
import selection.issues.SelectionIssuesScreenState;
import statuses.DeliveryStatus;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import layout.SizeModifiers;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import app.navigation3.IconLibrary;
import app.mapping3.DispatchLambda;
import app.delivery.sheets.MultiUnloadingMapViewState;
import kotlinx.datetime.LocalDate;
import androidx.compose.runtime.internal.ComposableLambda;
import app.datetime.DateFormatter;
import app.reschedule.RescheduleStrings;
import app.ui.actions.ActionLambda;
import app.coroutines2.DeliveryRescheduleViewModel;
import app.coroutines2.DeliveryRescheduleViewState;
import app.packagedetails.PackageDetailsState;
import app.packagedetails.PackageDetailsViewModel;
import app.delivery6.ReturnAction;
import app.state.update.DeliveryRejectionViewState;
import app.scan3.PhotoItem;
import app.bluetooth.settings.BluetoothSettingsViewModel;
import app.bluetooth.settings.BluetoothSettingsViewState;
import app.scanner.ui.ResultCallbackAction;
import app.lorrotra.LorroTraViewModel;
import app.lorrotra.LorroTraViewState;
import app.tasks4.WarehouseDynamicQRViewModel;
import app.tasks4.WarehouseDynamicQRViewState;
import app.label.MessageKey;
import app.strings.TextsKt;
import app.ui.button.ButtonKt;
import app.ui.button.ButtonSize;
import app.ui.button.VehicleProgressIndicator;
import returns.readytoget.ReadyToGetAnswers;
import app.notify.model.NotifyParams;
import app.notify.model.SelectionSellerLoadingStatusViewState;
import returns.readytoget.ReadyToGetReturnsScreenViewState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Dp;
import androidx.compose.foundation.layout.FlowLayoutKt;
import app.ui.compose3.PriceDetailsRenderer;
import app.cargo.CargoSummary;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Composable lambda bodies; {@link #variant} selects which one runs. This file holds kind 0 (a
 * return action's selection mark), kinds 1 and 2 (the delivery reschedule's days and a day's mark),
 * kind 3 (the multi-unloading map's client list), kind 4 (the package details' bottom button),
 * kind 5 (the route point's packages, DeliveryScreens.OrderItemCard's content), kind 6 (a returns
 * check answer's selection mark, DeliveryScreens.AcceptanceScreen's rows), kind 7 (the call status
 * content, DeliveryScreens.CallStatusCard's), kinds 8 and 9 (the courier's issues list and a row's
 * selection mark, DeliveryScreens.IssuesCard's content), kind 10 (a seller warehouse status's
 * selection mark, DeliveryScreens.LoadingWarehouseScreen's rows), kind 11 (the warehouse QR card's
 * button, DeliveryScreens.WarehouseCard's bottom), kind 13 (a photo's content), kind 14 (the cargo price details) and, for
 * every other value, the Bluetooth settings' search toggle.
 */
public final class DeliveryLambda implements Function3 {
    /**
     * Chooses which body invoke runs.
     */
    public final int variant;
    /**
     * First captured value, cast by the selected body to its own type: a ReturnAction for kind 0,
     * a reschedule view state for kind 1, a LocalDate for kind 2, a ComposableLambda for kind 13.
     * Because the cast happens on every call, a capture of the wrong type fails with
     * ClassCastException when invoke runs, not when the object is built.
     */
    public final Object firstCapture;
    /**
     * Second captured value, usually the view model or view state that a body compares against or
     * hands to a click handler. Kind 2 receives the reschedule state so a day's mark can test it
     * against getSelectedDate, and kind 13 receives the PhotoItem that it passes to the content
     * lambda.
     */
    public final Object secondCapture;

    /**
     * Stores the variant and both captures without any checks; nothing here ties the captures to
     * the variant, so a mismatch surfaces only inside invoke.
     */
    public DeliveryLambda(int variant, Object firstCapture, Object secondCapture) {
        this.variant = variant;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    /**
     * Draws one return action's selection mark. The indicator is on only when this action is the
     * very object the rejection state reports as its selected return status, because the
     * comparison uses == rather than equals.
     */
    private final Object invokeCase0(Object p1, Object p2, Object p3) {
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        // Skip check: when the 0x11 bits of changed equal exactly 16 (for example changed = 16),
        // the first argument is false and the composer may skip. With changed = 17 or 0, the first
        // argument is true and the body runs. On a skip, skipToGroupEnd must still be called so
        // the composer moves past this group's recorded content.
        if (!composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        ReturnAction returnAction = (ReturnAction) firstCapture;
        DeliveryRejectionViewState state = (DeliveryRejectionViewState) secondCapture;
        VehicleProgressIndicator.progressIndicator(returnAction == state.getSelectedReturnStatus(), null, null, false, false, 0L, 0L, composer, 0, 126);
        return Unit.INSTANCE;
    }

    /**
     * Builds the reschedule card: an outer full-size Box node holding a Row node with background
     * and rounded corners, then the title, then one clickable labelled row per offered date, with
     * dividers between rows. Each row's trailing content is a kind 2 DeliveryLambda over that date
     * and the state, so the mark follows the state's selected date.
     */
    private final Object invokeCase1(Object p1, Object p2, Object p3) {
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        if (!composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        DeliveryRescheduleViewState state = (DeliveryRescheduleViewState) firstCapture;
        List list = state.getDates();
        DeliveryRescheduleViewModel vm = (DeliveryRescheduleViewModel) secondCapture;

        Modifier modifier = SizeModifiers.fillMaxSize;
        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
        // The composite key hash and current composition locals are captured before startNode, so
        // the node records the values for its own position. The nested Row reads fresh ones just
        // before its own startNode.
        int hash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier composed = ComposedModifierKt.materializeModifier(composer, modifier);
        Function0 factory = ComposeUiNode.Companion.getConstructor();
        // Node emission: startNode, then createNode from the constructor factory on first
        // composition (getInserting is true), or useNode to reuse the existing node on
        // recomposition. Each startNode is matched by an endNode; the two endNode calls at the end
        // of the method close the Row and then the Box.
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        // Properties are applied in a fixed order: measure policy, resolved composition locals,
        // key hash, init, modifier. Nested nodes pass init through
        // HashUtils.updateCompositeKeyHash instead of a separate init call.
        ComposerUpdater.set(composer, setMeasurePolicy, boxPolicy);
        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        ComposerUpdater.set(composer, setLocalMap, localMap);
        Integer hashBoxed = hash;
        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        ComposerUpdater.set(composer, setCompositeKeyHash, hashBoxed);
        Function1 init = NodeFields.init;
        ComposerUpdater.init(composer, init);
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        ComposerUpdater.set(composer, setModifier, composed);
        Modifier.Companion modifier2 = Modifier.Companion;
        Modifier modifier3 = SizeModifiers.fillMaxWidth(modifier2, 1.0f);
        // The background colour is read from the theme's colours composition local. The 16 dp
        // value serves both as the corner radius and as a padding amount.
        long background = ((ThemeColors) composer.consume(ThemeSetup.localColors)).getBackground();
        float dpValue = 16;
        Modifier margin = LayoutFacade.padding(BackgroundModifiers.background(modifier3, background, RoundedShapes.rounded(dpValue)), 0.0f, dpValue, 0.0f, 4, 5);
        // The Row lays out its children from the start edge and centres them vertically.
        MeasurePolicy policy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 0);
        int hash2 = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
        Modifier composed2 = ComposedModifierKt.materializeModifier(composer, margin);
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        ComposerUpdater.set(composer, setMeasurePolicy, policy);
        ComposerUpdater.set(composer, setLocalMap, localMap2);
        HashUtils.updateCompositeKeyHash(hash2, composer, setCompositeKeyHash, composer, init);
        ComposerUpdater.set(composer, setModifier, composed2);
        // The title comes from RescheduleStrings.SelectNextDeliveryDay in the title3 style, padded
        // with Dimens.spacingDefault and Dimens.spacingSmall.
        String titleText = TextsKt.resolveStringResource(RescheduleStrings.SelectNextDeliveryDay, composer, 6);
        ChipsKt.Labeled(titleText, ((ThemeHolder) composer.consume(ThemeSetup.localTypography)).title3, 0L, 0L, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f, LayoutFacade.padding(LayoutFacade.padding(modifier2, Dimens.spacingDefault, 0.0f, 2), 0.0f, 0.0f, 0.0f, Dimens.spacingSmall, 7), null, null, false, composer, 0, 0, 0, 0, 0, 0x7FFFFFFC, 0x77F);
        // A replaceable group wraps the whole loop, so a change in the number of dates replaces
        // this block as one unit rather than misaligning the slots recorded after it.
        composer.startReplaceableGroup(1935039941);
        // A manual index runs alongside the for-each. If it wraps negative past Integer.MAX_VALUE
        // items, CollectionsKt.throwIndexOverflow throws, and the throw null after it is never
        // reached.
        int i = 0;
        for (Object item : list) {
            int index = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            LocalDate code = (LocalDate) item;
            Modifier modifier6 = SizeModifiers.fillMaxWidth(modifier2, 1.0f);
            // Both changed calls run on every pass because the | operator does not short-circuit.
            // Each call consumes its own slot, so the slot positions stay the same whatever the
            // first result is. The ActionLambda of kind 22 over vm and this date is rebuilt only
            // when vm or the date instance changes; otherwise the remembered one is reused.
            boolean skipNext = composer.changed(vm) | composer.changedInstance(code);
            Object next = composer.rememberedValue();
            if (skipNext || next == Composer.Companion.getEmpty()) {
                next = new ActionLambda(22, vm, code);
                composer.updateRememberedValue(next);
            }
            Modifier clickable = BackgroundModifiers.clickable(modifier6, false, null, null, (Function0) next, 15);
            Modifier padded = LayoutFacade.padding(clickable, Dimens.spacingDefault, Dimens.spacingMedium);
            // The label is the day and month, then a comma and space, then the weekday name, all
            // from DateFormatter for this date; for example, a formatted day-month followed by ",
            // " and the weekday.
            String dayMonth = DateFormatter.INSTANCE.formatDayMonth(code);
            String separator = ", ";
            String weekName = DateFormatter.INSTANCE.dayOfWeekName(code.getDayOfWeek());
            String joined = dayMonth + separator + weekName;
            // The trailing content is a fresh kind 2 DeliveryLambda capturing this date and the
            // outer state, wrapped by ComposableLambdaFactory under a fixed key, so the mark is
            // drawn for the row whose date equals getSelectedDate.
            ChipsKt.Labeled(joined, null, 0L, 0L, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f, padded, null, ComposableLambdaFactory.create(-1100687975, true, new DeliveryLambda(2, code, state), composer), false, composer, 0, 0, 0, 0, 6, 0x7FFFFFFE, 0x57F);
            // A divider follows every row except the last. With three dates, i = 0 and i = 1 get a
            // divider and i = 2 (size - 1) does not. Both branches open a group with its own key,
            // so the slot layout stays consistent when a row becomes or stops being the last one.
            // An empty list runs no iterations and shows only the title.
            if (list.size() - 1 != i) {
                composer.startReplaceableGroup(1696853105);
                ChipsKt.renderDivider(LayoutFacade.padding(SizeModifiers.fillMaxWidth(modifier2, 1.0f), dpValue, 0.0f, 2), false, 0L, composer, 6, 6);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(1062970362);
                composer.endReplaceableGroup();
            }
            i = index;
        }
        // Closes the loop group, then the Row and the Box, in the reverse of the order they were
        // opened.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endNode();
        return Unit.INSTANCE;
    }

    /**
     * Selection mark for one reschedule day. It uses equals because two LocalDate objects for the
     * same day can be distinct instances, which == would treat as different; a null selected date
     * yields false.
     */
    private final Object invokeCase2(Object p1, Object p2, Object p3) {
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        if (!composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        LocalDate deliveryDate = (LocalDate) firstCapture;
        DeliveryRescheduleViewState state = (DeliveryRescheduleViewState) secondCapture;
        VehicleProgressIndicator.progressIndicator(deliveryDate.equals(state.getSelectedDate()), null, null, false, false, 0L, 0L, composer, 0, 126);
        return Unit.INSTANCE;
    }

    /**
     * Delegates completely: the map state's client list items and the captured callback go to
     * ClientListScreens.showClientsList with changed flags of 0.
     */
    private final Object invokeCase3(Object p1, Object p2, Object p3) {
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        if (!composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        MultiUnloadingMapViewState state = (MultiUnloadingMapViewState) firstCapture;
        Function1 callback = (Function1) secondCapture;
        ClientListScreens.showClientsList(state.getClientListItems(), callback, composer, 0);
        return Unit.INSTANCE;
    }

    /**
     * Full-width large bottom button. Its text key and loading flag come from the package details
     * state. The click handler is a CategoryState built from the view model with 1; it captures
     * only the view model, so it is remembered and rebuilt only when the view model instance
     * changes.
     */
    private final Object invokeCase4(Object p1, Object p2, Object p3) {
        Composer composer = (Composer) p2;
        int _changed = (Integer) p3;
        if (!composer.shouldExecute((_changed & 0x11) != 16, _changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        PackageDetailsState state = (PackageDetailsState) firstCapture;
        PackageDetailsViewModel vm = (PackageDetailsViewModel) secondCapture;

        // The button text is resolved from whatever string key the state currently holds, so
        // changing getBottomButtonText changes the label on the next recomposition.
        String text = TextsKt.resolveStringResource(state.getBottomButtonText(), composer, 0);
        ButtonSize size = ButtonSize.Large;
        boolean loading = state.isBottomButtonLoading();
        Modifier modifier = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f);
        boolean changed = composer.changed(vm);
        boolean skipNext = changed;
        Object existing = composer.rememberedValue();
        if (skipNext || (existing == Composer.Companion.getEmpty())) {
            existing = new CategoryState(vm, 1);
            composer.updateRememberedValue(existing);
        }
        ButtonKt.LabeledButton(text, (Function0) existing, null, 0, 0, 0, modifier, null, null, 0.0f, null, 0.0f, false, null, size, 0.0f, loading, false, null, null, composer, 0x180000, 0x6000, 2015164);
        return Unit.INSTANCE;
    }

    private final Object invokeCase5(Object p1, Object p2, Object p3) {
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        if (!composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        LorroTraViewState state = (LorroTraViewState) firstCapture;
        LorroTraViewModel vm = (LorroTraViewModel) secondCapture;

        // The list scroll state starts at the first item with zero offset and is remembered, so
        // scrolling survives recomposition.
        LazyListState shape = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
        Modifier modifier = SizeModifiers.fillMaxSize;
        boolean changed2 = composer.changed(state);
        boolean changed3 = composer.changed(vm);
        // The content lambda, a DispatchLambda of kind 29, captures both state and view model. It
        // is therefore keyed on both and rebuilt when either changes, so the card's content never
        // builds from a stale state.
        boolean skipNext = changed2 | changed3;
        Object existing = composer.rememberedValue();
        if (skipNext || (existing == Composer.Companion.getEmpty())) {
            existing = new DispatchLambda(29, state, vm);
            composer.updateRememberedValue(existing);
        }
        // ContentCard receives the full-size modifier, the remembered list state and the content
        // lambda; the other arguments are left as the callee's defaults.
        IconLibrary.ContentCard(modifier, shape, null, false, null, null, null, false, null, (Function1) existing, composer, 6, 0, 0x1FC);
        return Unit.INSTANCE;
    }

    /**
     * Selection mark for one returns check answer: it is on when this answer is the same object as
     * the screen state's selected status.
     */
    private final Object invokeCase6(Object p1, Object p2, Object p3) {
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        if (!composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        ReadyToGetAnswers answer = (ReadyToGetAnswers) firstCapture;
        ReadyToGetReturnsScreenViewState viewState = (ReadyToGetReturnsScreenViewState) secondCapture;
        VehicleProgressIndicator.progressIndicator(answer == viewState.getSelectedStatus(), null, null, false, false, 0L, 0L, composer, 0, 126);
        return Unit.INSTANCE;
    }

    /**
     * Full-width large button on the warehouse QR card. The label, enabled state and spinner all
     * come from the captured state, and the click goes to a WarehouseQrButtonClick over the view
     * model and state.
     */
    private final Object invokeCase11(Object p1, Object p2, Object p3) {
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        if (!composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        WarehouseDynamicQRViewState state = (WarehouseDynamicQRViewState) firstCapture;
        WarehouseDynamicQRViewModel vm = (WarehouseDynamicQRViewModel) secondCapture;

        // Label choice: an empty QR payload shows the RefreshQrCode text; any other payload shows
        // QrCodeIsShown.
        String buttonText = TextsKt.resolveStringResource(state.isQrBase64Empty() ? MessageKey.RefreshQrCode : MessageKey.QrCodeIsShown, composer, 0);
        boolean progress = state.isButtonProgress();
        // The button is enabled only when neither the button nor the QR itself is in progress. For
        // example, isButtonProgress false with getProgressQr true gives enabled = false, and the
        // spinner stays off because it follows isButtonProgress alone.
        boolean enabled = !progress && !state.getProgressQr();
        Modifier modifier = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f);
        ButtonSize buttonSize = ButtonSize.Large;
        boolean changed2 = composer.changed(vm);
        boolean changed3 = composer.changed(state);
        // The click handler captures the state as well as the view model, so it is keyed on both.
        // Without the state key it would keep acting on the state from when it was first
        // remembered.
        boolean skipNext = changed2 | changed3;
        Object existing = composer.rememberedValue();
        if (skipNext || (existing == Composer.Companion.getEmpty())) {
            existing = new WarehouseQrButtonClick(vm, state);
            composer.updateRememberedValue(existing);
        }
        ButtonKt.LabeledButton(buttonText, (Function0) existing, null, 0, 0, 0, modifier, null, null, 0.0f, null, 0.0f, enabled, null, buttonSize, 0.0f, progress, false, null, null, composer, 0x180000, 0x6000, 2011068);
        return Unit.INSTANCE;
    }

    /**
     * Selection mark for a seller warehouse loading status: it is on when this status is the same
     * object as the view state's selected status.
     */
    private final Object invokeCase10(Object p1, Object p2, Object p3) {
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        if (!composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        NotifyParams status = (NotifyParams) firstCapture;
        SelectionSellerLoadingStatusViewState store = (SelectionSellerLoadingStatusViewState) secondCapture;
        VehicleProgressIndicator.progressIndicator(status == store.getSelectedStatus(), null, null, false, false, 0L, 0L, composer, 0, 126);
        return Unit.INSTANCE;
    }

    /**
     * Call status content: a Box and Row card with a title and one of three status lists, then,
     * outside that card, an optional issues section and an optional comment card containing a
     * limited text field.
     */
    private final Object invokeCase7(Object p1, Object p2, Object p3) {
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        if (!composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        SelectionCallStatusViewState state = (SelectionCallStatusViewState) firstCapture;
        // isFinal is read once, so the list choice inside the card and the issues section after it
        // are decided by the same value.
        boolean isFinal = state.isFinal();
        SelectionCallScreenStore store = (SelectionCallScreenStore) secondCapture;

        Modifier modifier = SizeModifiers.fillMaxSize;
        Alignment topStart = Alignment.Companion.getTopStart();
        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
        int hash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier composed = ComposedModifierKt.materializeModifier(composer, modifier);
        Function0 factory = ComposeUiNode.Companion.getConstructor();
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        ComposerUpdater.set(composer, setMeasurePolicy, boxPolicy);
        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        ComposerUpdater.set(composer, setLocalMap, localMap);
        Integer hashBoxed = hash;
        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        ComposerUpdater.set(composer, setCompositeKeyHash, hashBoxed);
        Function1 init = NodeFields.init;
        ComposerUpdater.init(composer, init);
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        ComposerUpdater.set(composer, setModifier, composed);
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Modifier modifier2 = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
        // The colours local is kept in a variable because the comment card below reads the
        // background colour from it again.
        CompositionLocal local = ThemeSetup.localColors;
        long background = ((ThemeColors) composer.consume(local)).getBackground();
        float dpValue = 16;
        Modifier margin = LayoutFacade.padding(BackgroundModifiers.background(modifier2, background, RoundedShapes.rounded(dpValue)), 0.0f, dpValue, 1);
        Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
        Alignment.Vertical alignKey = Alignment.Companion.getCenterVertically();
        MeasurePolicy policy = RowKt.rowMeasurePolicy(arrangement, alignKey, composer, 0);
        int hash2 = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
        Modifier composed2 = ComposedModifierKt.materializeModifier(composer, margin);
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        ComposerUpdater.set(composer, setMeasurePolicy, policy);
        ComposerUpdater.set(composer, setLocalMap, localMap2);
        HashUtils.updateCompositeKeyHash(hash2, composer, setCompositeKeyHash, composer, init);
        ComposerUpdater.set(composer, setModifier, composed2);
        String titleText = TextsKt.resolveStringResource(DeliveryStrings.SpecifyCallStatus2, composer, 6);
        CompositionLocal local2 = ThemeSetup.localTypography;
        ChipsKt.Labeled(titleText, ((ThemeHolder) composer.consume(local2)).title3, 0L, 0L, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f, LayoutFacade.padding(LayoutFacade.padding(modifierCompanion, Dimens.spacingDefault, 0.0f, 2), 0.0f, 0.0f, 0.0f, Dimens.spacingSmall, 7), null, null, false, composer, 0, 0, 0, 0, 0, 0x7FFFFFFC, 0x77F);
        // isFinal is checked first, so a final state shows the delivery issue list even when
        // isOnlyReturn is also true. Otherwise, only-return states get the return list and all
        // others get the delivery status list. Each branch opens a group with its own key.
        if (isFinal) {
            composer.startReplaceableGroup(-1329504869);
            DeliveryScreens.DeliveryIssueList(state, store, composer, 0);
            composer.endReplaceableGroup();
        } else if (state.isOnlyReturn()) {
            composer.startReplaceableGroup(-1329366826);
            DeliveryScreens.ReturnStatusList(state, store, composer, 0);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(-1329241865);
            DeliveryScreens.DeliveryStatusList(state, store, composer, 0);
            composer.endReplaceableGroup();
        }
        // Closing both nodes here means the issues section and the comment card are emitted after
        // the Box, into whatever layout invoked this lambda, not inside the first card.
        composer.endNode();
        composer.endNode();
        if (isFinal) {
            composer.startReplaceableGroup(-441327660);
            DeliveryScreens.DeliveryIssuesSection(store, composer, 0);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(-441264234);
            composer.endReplaceableGroup();
        }
        // The comment card appears only when the state is not an auto return. Its Box is based on
        // the full-size modifier with 8 dp padding, and its inner Row repeats the background,
        // rounded 16 dp shape and node order used above.
        if (!state.isAutoReturn()) {
            composer.startReplaceableGroup(-441171141);
            Modifier modifier6 = LayoutFacade.padding(modifier, 0.0f, 8, 1);
            MeasurePolicy boxPolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int hash3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            Modifier composed6 = ComposedModifierKt.materializeModifier(composer, modifier6);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, setMeasurePolicy, boxPolicy2);
            ComposerUpdater.set(composer, setLocalMap, localMap3);
            HashUtils.updateCompositeKeyHash(hash3, composer, setCompositeKeyHash, composer, init);
            ComposerUpdater.set(composer, setModifier, composed6);
            Modifier margin2 = LayoutFacade.padding(BackgroundModifiers.background(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), ((ThemeColors) composer.consume(local)).getBackground(), RoundedShapes.rounded(dpValue)), 0.0f, dpValue, 1);
            MeasurePolicy policy2 = RowKt.rowMeasurePolicy(arrangement, alignKey, composer, 0);
            int hash4 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap4 = composer.getCurrentCompositionLocalMap();
            Modifier composed8 = ComposedModifierKt.materializeModifier(composer, margin2);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, setMeasurePolicy, policy2);
            ComposerUpdater.set(composer, setLocalMap, localMap4);
            HashUtils.updateCompositeKeyHash(hash4, composer, setCompositeKeyHash, composer, init);
            ComposerUpdater.set(composer, setModifier, composed8);
            // The label comes from DeliveryStrings.CommentForYourself in the bodyAccent style.
            String labelText = TextsKt.resolveStringResource(DeliveryStrings.CommentForYourself, composer, 6);
            ChipsKt.Labeled(labelText, ((ThemeHolder) composer.consume(local2)).bodyAccent, 0L, 0L, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f, LayoutFacade.padding(modifierCompanion, dpValue, 0.0f, 2), null, null, false, composer, 0, 0, 0, 100663296, 0, 0x7FFFFFFC, 0x77F);
            String comment = state.getCommentText();
            // The text-change callback is an ActionDispatcher of kind 16 over the store. It is
            // keyed only on the store because the comment text itself is passed to the field on
            // each recomposition.
            boolean skipNext = composer.changed(store);
            Object existing = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (skipNext || (existing == empty)) {
                existing = new ActionDispatcher(16, store);
                composer.updateRememberedValue(existing);
            }
            Function1 callback = (Function1) existing;
            Modifier modifier9 = LayoutFacade.padding(modifierCompanion, dpValue, dpValue, dpValue, 0.0f, 8);
            // This second rememberedValue reads the next slot, so this block must stay after the
            // callback's block. The no-op Function0 has no key and is created only when the slot
            // is empty, so one instance lasts for the whole composition.
            Object existing4 = composer.rememberedValue();
            if (existing4 == empty) {
                existing4 = (Function0) () -> Unit.INSTANCE;
                composer.updateRememberedValue(existing4);
            }
            // The text field receives the current comment, the callback, the padded modifier, the
            // example hint, and the maximum and counter description strings from DeliveryStrings.
            TextFieldKt.LimitedTextField(null, comment, callback, modifier9, 0x96, (Function0) existing4, 0x34, DeliveryStrings.ExampleComment, null, false, DeliveryStrings.MaxLimitSymbol, DeliveryStrings.CounterDescription, false, null, composer, 14376960, 0x36, 13057);
            // Closes the comment Row and Box, then the group opened for the non-auto-return
            // branch.
            composer.endNode();
            composer.endNode();
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(-439576842);
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }

    /**
     * Courier issues content. While the state is loading, only UndeliveredIssuesSection is shown.
     * Otherwise a padded Box and a clipped rounded Row list each available defect type as a
     * clickable row, with a title mapped from the status, an optional subtitle and a kind 9
     * selection mark.
     */
    private final Object invokeCase8(Object p1, Object p2, Object p3) {
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        if (!composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        SelectionIssuesScreenState state = (SelectionIssuesScreenState) firstCapture;
        SelectionIssuesScreenModel model = (SelectionIssuesScreenModel) secondCapture;
        boolean flag = state.isLoading();
        List statuses = state.getAvailableDefectTypes();

        if (flag) {
            composer.startReplaceableGroup(166777276);
            DeliveryScreens.UndeliveredIssuesSection(model, composer, 0);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(166941359);
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = SizeModifiers.fillMaxWidth(companion, 1.0f);
            float dpValue = 16;
            // The Box is full width with 8 and 16 dp padding. The Row inside it is given the
            // background and is then clipped to the same 16 dp rounded shape, so the rows' press
            // feedback stays inside the corners.
            Modifier padded = LayoutFacade.padding(modifier, 8, dpValue);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier composed = ComposedModifierKt.materializeModifier(composer, padded);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUpdater.set(composer, setMeasurePolicy, boxPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUpdater.set(composer, setLocalMap, localMap);
            Integer hashBoxed = hash;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerUpdater.set(composer, setCompositeKeyHash, hashBoxed);
            Function1 init = NodeFields.init;
            ComposerUpdater.init(composer, init);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUpdater.set(composer, setModifier, composed);
            Modifier clipped = ClipKt.clip(BackgroundModifiers.background(SizeModifiers.fillMaxWidth(companion, 1.0f), ((ThemeColors) composer.consume(ThemeSetup.localColors)).getBackground(), RoundedShapes.rounded(dpValue)), RoundedShapes.rounded(dpValue));
            MeasurePolicy policy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 0);
            int hash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier composed2 = ComposedModifierKt.materializeModifier(composer, clipped);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, setMeasurePolicy, policy);
            ComposerUpdater.set(composer, setLocalMap, localMap2);
            HashUtils.updateCompositeKeyHash(hash2, composer, setCompositeKeyHash, composer, init);
            ComposerUpdater.set(composer, setModifier, composed2);
            composer.startReplaceableGroup(-1177507898);
            int i = 0;
            for (Object item : statuses) {
                int index = i + 1;
                // subtitleText is declared inside the loop, so each row starts without a subtitle
                // and keeps it only when the rule below sets one.
                String subtitleText = null;
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                DeliveryConfirmation status = (DeliveryConfirmation) item;
                Modifier modifier4 = SizeModifiers.fillMaxWidth(companion, 1.0f);
                // Keys are the model and the status's ordinal, compared as an int. As elsewhere, |
                // keeps both changed calls, so the slot positions stay fixed. CallStatusClick over
                // the model, the status and 280 is rebuilt only when one of them changes.
                boolean skipNext = composer.changed(model) | composer.changed(status.ordinal());
                Object existing = composer.rememberedValue();
                if (skipNext || existing == Composer.Companion.getEmpty()) {
                    existing = new CallStatusClick(model, status, 280);
                    composer.updateRememberedValue(existing);
                }
                Modifier itemModifier = LayoutFacade.padding(BackgroundModifiers.clickable(modifier4, false, null, null, (Function0) existing, 15), Dimens.spacingDefault, Dimens.spacingMedium);
                String titleText;
                // Title mapping: NO_ANSWER shows CALL_FAILED; both REJECT kinds show
                // REJECT_DELIVERY; CONFIRMED shows DELIVERY_CONFIRMED; UNSPECIFIED and UNKNOWN
                // show WAITING_DELIVERY; both POSTPONE kinds show RescheduledDelivery. Each case
                // opens its own group key.
                switch (status) {
                    case NO_ANSWER:
                        composer.startReplaceableGroup(-194885726);
                        titleText = TextsKt.resolveStringResource(DeliveryStatus.CALL_FAILED, composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    case REJECT:
                    case REJECT_WITHOUT_CODE:
                        composer.startReplaceableGroup(-194879162);
                        titleText = TextsKt.resolveStringResource(DeliveryStatus.REJECT_DELIVERY, composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    case CONFIRMED:
                        composer.startReplaceableGroup(-194874423);
                        titleText = TextsKt.resolveStringResource(DeliveryStatus.DELIVERY_CONFIRMED, composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    case UNSPECIFIED:
                    case UNKNOWN:
                        composer.startReplaceableGroup(-194867865);
                        titleText = TextsKt.resolveStringResource(DeliveryStatus.WAITING_DELIVERY, composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    case POSTPONE:
                    case POSTPONE_WITHOUT_CODE:
                        composer.startReplaceableGroup(-194861018);
                        titleText = TextsKt.resolveStringResource(DeliveryStrings.RescheduledDelivery, composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    // Any other constant opens and closes an empty group, then throws
                    // NoWhenBranchMatchedException, which stops composition of the list.
                    default:
                        composer.startReplaceableGroup(-194888268);
                        composer.endReplaceableGroup();
                        throw new NoWhenBranchMatchedException();
                }
                // A subtitle requiring the client code appears only when getDirectResult is false
                // and the status is exactly REJECT or POSTPONE. For example, REJECT gets the
                // subtitle, REJECT_WITHOUT_CODE does not, and no row gets it when getDirectResult
                // is true.
                if (state.getDirectResult()) {
                    composer.startReplaceableGroup(-1745538323);
                    composer.endReplaceableGroup();
                } else if (status != DeliveryConfirmation.REJECT && status != DeliveryConfirmation.POSTPONE) {
                    composer.startReplaceableGroup(-1745268499);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(-194849307);
                    subtitleText = TextsKt.resolveStringResource(DeliveryStrings.ClientCodeRequired, composer, 6);
                    composer.endReplaceableGroup();
                }
                // The trailing content is a fresh kind 9 DeliveryLambda over this status and the
                // state, so the row is marked when the state's issue is this status.
                ChipsKt.Labeled(titleText, null, 0L, 0L, 0, 0, 0, false, null, subtitleText, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f, itemModifier, null, ComposableLambdaFactory.create(637944031, true, new DeliveryLambda(9, status, state), composer), false, composer, 0, 0, 0, 0, 6, 2147482622, 0x57F);
                // As in the reschedule list, a divider follows each row except the last, and an
                // empty defect list draws an empty card.
                if (i != statuses.size() - 1) {
                    composer.startReplaceableGroup(-1744897025);
                    ChipsKt.renderDivider(LayoutFacade.padding(SizeModifiers.fillMaxWidth(companion, 1.0f), dpValue, 0.0f, 2), false, 0L, composer, 6, 6);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(-1744632750);
                    composer.endReplaceableGroup();
                }
                i = index;
            }
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endNode();
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }

    /**
     * Selection mark for one issue row: it is on when this DeliveryConfirmation constant is the
     * state's current issue.
     */
    private final Object invokeCase9(Object p1, Object p2, Object p3) {
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        if (!composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        DeliveryConfirmation status = (DeliveryConfirmation) firstCapture;
        SelectionIssuesScreenState state = (SelectionIssuesScreenState) secondCapture;
        VehicleProgressIndicator.progressIndicator(status == state.getIssue(), null, null, false, false, 0L, 0L, composer, 0, 126);
        return Unit.INSTANCE;
    }

    /**
     * Forwards the captured PhotoItem to the captured composable content lambda with changed flags
     * of 0, leaving any further skip decision to that lambda.
     */
    private final Object invokeCase13(Object p1, Object p2, Object p3) {
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        if (!composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        ComposableLambda content = (ComposableLambda) firstCapture;
        PhotoItem item = (PhotoItem) secondCapture;
        content.invoke(item, composer, 0);
        return Unit.INSTANCE;
    }

    /**
     * Cargo price details. It never reads p3 or calls shouldExecute, so every call emits the
     * FlowColumn.
     */
    private final Object invokeCase14(Object p1, Object p2, Object p3) {
        State stateVal = (MutableState) firstCapture;
        CargoSummary details = (CargoSummary) secondCapture;
        // Reading the MutableState value during composition subscribes this scope, so a new Dp
        // value triggers recomposition.
        Composer composer = (Composer) p2;

        // Bottom padding follows the current Dp held in the state.
        Modifier outerMod = LayoutFacade.padding(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 0.0f, ((Dp) stateVal.getValue()).getValue(), 0.0f, 11);
        // FlowColumn stacks the items from the top with 8 dp between them. Its content is a
        // PriceDetailsRenderer of kind 0 over the cargo summary, wrapped by
        // ComposableLambdaFactory under a fixed key.
        FlowLayoutKt.FlowColumn(outerMod, Arrangement.INSTANCE.getTop(), LayoutValues.spacedBy(8), null, 0, 0, (Function3) ComposableLambdaFactory.create(1776827891, true, new PriceDetailsRenderer(details, 0), composer), composer, 1573296, 56);
        return Unit.INSTANCE;
    }

    /**
     * Bluetooth search toggle row. Its checked state is getEnableSearchDevices, and its change
     * callback is a ResultCallbackAction over the view model with 0, remembered and rebuilt only
     * when the view model instance changes.
     */
    private final Object invokeDefaultCase(Object p1, Object p2, Object p3) {
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        if (!composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        BluetoothSettingsViewState state = (BluetoothSettingsViewState) firstCapture;
        BluetoothSettingsViewModel vm = (BluetoothSettingsViewModel) secondCapture;
        boolean enabled = state.getEnableSearchDevices();
        boolean skipNext = composer.changed(vm);
        Object existing = composer.rememberedValue();
        if (skipNext || existing == Composer.Companion.getEmpty()) {
            existing = new ResultCallbackAction(vm, 0);
            composer.updateRememberedValue(existing);
        }
        ChipsKt.toggleRow(0, composer, (Function1) existing, null, enabled);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.variant) {
            case 0: return invokeCase0(p1, p2, p3);
            case 1: return invokeCase1(p1, p2, p3);
            case 2: return invokeCase2(p1, p2, p3);
            case 3: return invokeCase3(p1, p2, p3);
            case 4: return invokeCase4(p1, p2, p3);
            case 5: return invokeCase5(p1, p2, p3);
            case 6: return invokeCase6(p1, p2, p3);
            case 7: return invokeCase7(p1, p2, p3);
            case 8: return invokeCase8(p1, p2, p3);
            case 9: return invokeCase9(p1, p2, p3);
            case 10: return invokeCase10(p1, p2, p3);
            case 11: return invokeCase11(p1, p2, p3);
            case 13: return invokeCase13(p1, p2, p3);
            case 14: return invokeCase14(p1, p2, p3);
            default: return invokeDefaultCase(p1, p2, p3);
        }
    }
}
