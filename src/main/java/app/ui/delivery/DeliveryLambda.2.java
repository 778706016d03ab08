package app.ui.delivery;

import helpers.HashUtils;
import runtime.ComposerEmpty2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

import app.core.collections.CollectionChecks;
import app.core.di.ServiceLocator;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import runtime.ComposerUpdaters;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;
import app.ui.runtime.RuntimeFunctions;
import androidx.compose.runtime.State;

import androidx.compose.foundation.layout.Arrangement;
import layout.Arrangements;
import layout.Box;
import layout.ButtonComponent;
import app.ui.foundation.ColorModifiers;
import layout.SizeModifiers;

import androidx.compose.ui.layout.MeasurePolicy;

import java.util.List;

import app.ui.button.ButtonKt;
import app.ui.button.ButtonSize;
import app.ui.button.ChipsKt;
import app.ui.button.VehicleProgressIndicator;

import org.jetbrains.compose.resources.StringResourcesKt;

import androidx.compose.ui.Alignment;
import filters.Alignments;
import filters.ColorKey;
import filters.LayoutModifiers;
import androidx.compose.ui.Modifier;

import node.NodeFields;

import androidx.compose.runtime.internal.ComposableLambda;
import composables.ComposableLambdaFactory;
import androidx.compose.runtime.CompositionLocalMap;

import app.platform.Dimens;
import app.platform.ThemeSetup;
import theme.ThemeColors;
import app.typography.ThemeHolder;
import app.ui.shape.Colors;
import app.ui.modifier.BackgroundModifiers;
import app.ui.draw.ClipModifiers;
import androidx.compose.ui.unit.Dp;

import app.ui.anim.AnimatedValueLambda;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.TwoWayConverter;
import app.ui.motion.OffsetAnimationSpecs;
import androidx.compose.ui.geometry.Offset;
import app.ui.effects.AnimationCollector;

import androidx.compose.material3.TextFieldKt;
import app.ui.compose3.PriceDetailsRenderer;
import app.ui.price.PriceDetails;
import app.ui.sheet.ContentOwner;
import app.ui.sheet.ContentBuilder;
import app.navigation3.IconLibrary;
import app.ui3.ShapeHolder;
import androidx.compose.material3.ShapeDefaults;
import app.net.builder.RequestExecutor;
import app.ui.actions.ActionLambda;
import app.datetime.DayOfWeekCode;
import app.datetime.DateFormatter;
import app.adapters.AdapterFactories;
import app.strings.QrCodeStrings;
import app.strings.WarehouseStrings;
import app.cart.model.DeliveryConfirmation;
import app.delivery.model.ActionKind;
import app.delivery.model.DeliveryStatus;
import app.cargo.SerializerProvider;
import app.dispatch10.ActionDispatcher;
import app.mapping3.DispatchLambda;
import app.coroutines2.DeliveryRescheduleViewModel;
import app.coroutines2.DeliveryRescheduleState;
import app.delivery.sheets.MultiUnloadingMapViewState;
import app.packagedetails.PackageDetailsState;
import app.packagedetails.PackageDetailsViewModel;
import app.lorrotra.LorroTraViewModel;
import app.lorrotra.LorroTraViewState;
import returns.readytoget.Answer;
import returns.readytoget.ReadyToGetReturnsScreenViewState;
import app.feedback2.SelectionCallScreenStore;
import app.feedback2.SelectionCallStatusViewState;
import app.delivery6.ReturnAction;
import app.state.update.DeliveryRejectionViewState;
import app.scan3.PhotoItem;
import selection.issues.SelectionIssuesScreenModel;
import selection.issues.SelectionIssuesState;
import app.notify.model.NotifyParams;
import app.notify.model.SelectionSellerLoadingStatusViewState;
import app.tasks4.WarehouseDynamicQRViewModel;
import app.tasks4.WarehouseDynamicQRViewState;
import app.bluetooth.settings.BluetoothSettingsViewModel;
import app.bluetooth.settings.BluetoothSettingsViewState;
import app.scanner.ui.ResultCallbackAction;

/**
 * Composable lambda bodies; {@link #variant} selects which one runs.
 */
public final class DeliveryLambda implements Function3 {
    /**
     * Chooses which body invoke runs; 0 to 15 have their own case, and every other value, negative
     * ones included, falls through to the Bluetooth settings case.
     */
    public final int variant;
    /**
     * Meaning and type depend on variant; each case casts it, so a mismatched capture fails with
     * ClassCastException on first invoke.
     */
    public final Object firstCapture;
    public final Object secondCapture;

    public DeliveryLambda(int variant, Object firstCapture, Object secondCapture) {
        this.variant = variant;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    /**
     * Radio indicator for one return action, selected when it is the same instance as the state's
     * selected return status.
     */
    private final Object invokeCase0(Object p1, Object p2, Object p3) {
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        // When the change bits report nothing new and the composer allows skipping, the whole
        // group is skipped and the previous output is kept.
        if (!composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        ReturnAction returnAction = (ReturnAction) firstCapture;
        DeliveryRejectionViewState state = (DeliveryRejectionViewState) secondCapture;
        // Reference comparison, so selection only matches when the state holds the very same
        // ReturnAction value.
        VehicleProgressIndicator.progressIndicator(returnAction == state.getSelectedReturnStatus(), null, null, false, false, 0L, 0L, composer, 0, 126);
        return Unit.INSTANCE;
    }

    /**
     * Full-size box holding a rounded card with a title and one selectable row per reschedule
     * date, separated by dividers.
     */
    private final Object invokeCase1(Object p1, Object p2, Object p3) {
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        if (!composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        DeliveryRescheduleState state = (DeliveryRescheduleState) firstCapture;
        List list = state.dates;
        DeliveryRescheduleViewModel vm = (DeliveryRescheduleViewModel) secondCapture;

        ColorModifiers modifier = SizeModifiers.fillMaxSize;
        MeasurePolicy boxPolicy = Box.boxMeasurePolicy(Alignments.TopStart, false);
        int hash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier composed = LayoutModifiers.materialize(composer, modifier);
        Function0 factory = NodeFields.Constructor;
        // Node steps keep this order: start, create on first insertion or reuse afterwards, then
        // set measure policy, locals, key hash and modifier.
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        Function2 setMeasurePolicy = NodeFields.SetMeasurePolicy;
        ComposerUpdaters.set(composer, setMeasurePolicy, boxPolicy);
        Function2 setLocalMap = NodeFields.SetResolvedCompositionLocals;
        ComposerUpdaters.set(composer, setLocalMap, localMap);
        Integer hashBoxed = hash;
        Function2 setCompositeKeyHash = NodeFields.SetCompositeKeyHash;
        ComposerUpdaters.set(composer, setCompositeKeyHash, hashBoxed);
        Function1 init = NodeFields.init;
        ComposerUpdaters.init(composer, init);
        Function2 setModifier = NodeFields.SetModifier;
        ComposerUpdaters.set(composer, setModifier, composed);
        Modifier.Companion modifier2 = Modifier.Companion;
        Modifier modifier3 = SizeModifiers.fillMaxWidth(modifier2, 1.0f);
        long background = ((ThemeColors) composer.consume(ThemeSetup.localColors)).getBackground();
        float dpValue = 16;
        Modifier margin = ButtonComponent.padding(BackgroundModifiers.background(modifier3, background, Colors.cornerRadius(dpValue)), 0.0f, dpValue, 0.0f, 4, 5);
        MeasurePolicy policy = Arrangements.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignments.CenterVertically, composer, 0);
        int hash2 = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
        Modifier composed2 = LayoutModifiers.materialize(composer, margin);
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        ComposerUpdaters.set(composer, setMeasurePolicy, policy);
        ComposerUpdaters.set(composer, setLocalMap, localMap2);
        HashUtils.updateCompositeKeyHash(hash2, composer, setCompositeKeyHash, composer, init);
        ComposerUpdaters.set(composer, setModifier, composed2);
        String titleText = StringResourcesKt.stringResource(ActionKind.SelectNextDeliveryDay, composer, 6);
        ChipsKt.Labeled(titleText, ((ThemeHolder) composer.consume(ThemeSetup.localTypography)).title3, 0L, 0L, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f, ButtonComponent.padding(ButtonComponent.paddingXY(modifier2, Dimens.spacingDefault, 0.0f, 2), 0.0f, 0.0f, 0.0f, Dimens.spacingSmall, 7), null, null, false, composer, 0, 0, 0, 0, 0, 0x7FFFFFFC, 0x77F);
        // Wraps the date rows in one group so the number of rows can change between recompositions
        // without shifting the slots that follow.
        composer.startReplaceableGroup(1935039941);
        int i = 0;
        for (Object item : list) {
            int index = i + 1;
            // The index is incremented before this check, so it only trips after the int counter
            // wrapped past its maximum.
            if (i < 0) {
                CollectionChecks.throwIndexOverflow();
                throw null;
            }
            DayOfWeekCode code = (DayOfWeekCode) item;
            Modifier modifier6 = SizeModifiers.fillMaxWidth(modifier2, 1.0f);
            // Click handler is rebuilt when the view model or this date changes; otherwise the
            // remembered one is reused.
            boolean skipNext = composer.changed(vm) | composer.changedInstance(code);
            // Each rememberedValue call reads the next slot, so remembered values must be
            // requested in the same order on every pass.
            Object next = composer.rememberedValue();
            if (skipNext || next == ComposerEmpty2.EMPTY) {
                next = new ActionLambda(22, vm, code);
                composer.updateRememberedValue(next);
            }
            Modifier clickable = RequestExecutor.clickable(modifier6, (Function0) next);
            Modifier padded = ButtonComponent.padding(clickable, Dimens.spacingDefault, Dimens.spacingMedium);
            String dayMonth = DateFormatter.formatDayMonth(code);
            String separator = ", ";
            String weekName = DateFormatter.dayOfWeekName(code.getCode());
            String joined = AdapterFactories.join(dayMonth, separator, weekName);
            // Trailing slot draws a radio indicator tied to this date and the current state
            // through variant 2.
            ChipsKt.Labeled(joined, null, 0L, 0L, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f, padded, null, ComposableLambdaFactory.create(-1100687975, true, new DeliveryLambda(2, code, state), composer), false, composer, 0, 0, 0, 0, 6, 0x7FFFFFFE, 0x57F);
            // Dividers go only between rows; with three dates, rows 0 and 1 get one and row 2 does
            // not.
            if (list.size() - 1 != i) {
                composer.startReplaceableGroup(1696853105);
                ChipsKt.renderDivider(ButtonComponent.paddingXY(SizeModifiers.fillMaxWidth(modifier2, 1.0f), dpValue, 0.0f, 2), false, 0L, composer, 6, 6);
                composer.endReplaceableGroup();
            } else {
                // Empty group keeps the slot layout the same shape as the divider branch.
                composer.startReplaceableGroup(1062970362);
                composer.endReplaceableGroup();
            }
            i = index;
        }
        ServiceLocator.endGroup(composer, false, true, true);
        return Unit.INSTANCE;
    }

    private final Object invokeCase2(Object p1, Object p2, Object p3) {
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        if (!composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        // Radio indicator for one date, selected when it equals the state's selected date by
        // equals, not by reference.
        DayOfWeekCode deliveryDate = (DayOfWeekCode) firstCapture;
        DeliveryRescheduleState state = (DeliveryRescheduleState) secondCapture;
        VehicleProgressIndicator.progressIndicator(deliveryDate.equals(state.selectedDate), null, null, false, false, 0L, 0L, composer, 0, 126);
        return Unit.INSTANCE;
    }

    private final Object invokeCase4(Object p1, Object p2, Object p3) {
        Composer composer = (Composer) p2;
        int _changed = (Integer) p3;
        if (!composer.shouldExecute((_changed & 0x11) != 16, _changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        PackageDetailsState state = (PackageDetailsState) firstCapture;
        PackageDetailsViewModel vm = (PackageDetailsViewModel) secondCapture;

        String text = StringResourcesKt.stringResource(state.getBottomButtonText(), composer, 0);
        ButtonSize size = ButtonSize.Large;
        boolean loading = state.bottomButtonLoading;
        Modifier modifier = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f);
        // Only the view model keys the remembered click handler, so the button text and loading
        // flag can change without rebuilding it.
        boolean changed = composer.changed(vm);
        boolean skipNext = changed;
        Object existing = composer.rememberedValue();
        if (skipNext || (existing == ComposerEmpty2.EMPTY)) {
            existing = new CategoryState(vm, 1);
            composer.updateRememberedValue(existing);
        }
        // The loading flag drives the button's progress display.
        ButtonKt.LabeledButton(text, (Function0) existing, null, 0, 0, 0, modifier, null, null, 0.0f, null, 0.0f, false, null, size, 0.0f, loading, false, null, null, composer, 0x180000, 0x6000, 2015164);
        return Unit.INSTANCE;
    }

    private final Object invokeCase12(Object p1, Object p2, Object p3) {
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        if (!composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;

        }
        // Scope object is remembered with no key and reused across recompositions.
        Function1 contentBuilder = (Function1) firstCapture;
        ContentOwner contentOwner = (ContentOwner) secondCapture;
        Object remembered = composer.rememberedValue();

        if (remembered == ComposerEmpty2.EMPTY) {
            remembered = new ContentBuilder();
            composer.updateRememberedValue(remembered);
        }

        ContentBuilder scopeRef = (ContentBuilder) remembered;
        // Cleared before the content lambda runs again so items from an earlier pass do not pile
        // up.
        scopeRef.items.clear();
        contentBuilder.invoke(scopeRef);
        scopeRef.build(contentOwner, composer, 0);
        return Unit.INSTANCE;
    }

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

    private final Object invokeCase14(Object p1, Object p2, Object p3) {
        // Runs without the change-bit skip check, so it recomposes on every call.
        State stateVal = (MutableState) firstCapture;
        PriceDetails details = (PriceDetails) secondCapture;
        Composer composer = (Composer) p2;

        // Bottom padding follows the current Dp held in the state.
        Modifier outerMod = ButtonComponent.padding(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 0.0f, ((Dp) stateVal.getValue()).getValue(), 0.0f, 11);
        // Children are stacked top-down with 8 dp between them.
        ButtonComponent.styledColumn(outerMod, Arrangement.INSTANCE.getTop(), Arrangements.spacedBy(8), null, 0, 0, ComposableLambdaFactory.create(1776827891, true, new PriceDetailsRenderer(details, 0), composer), composer, 1573296, 56);
        return Unit.INSTANCE;
    }

    // Builds a modifier from an animated offset that follows the derived target value.
    private final Object invokeCase15(Object p1, Object p2, Object p3) {
        Function0 targetProvider = (Function0) firstCapture;
        Function1 modifierFactory = (Function1) secondCapture;
        Composer composer = (Composer) p2;
        // Returns a Modifier rather than Unit, so it opens and closes its own group instead of
        // skipping; every exit must end that group.
        composer.startReplaceableGroup(759876635);
        Object remembered = composer.rememberedValue();
        Object empty = ComposerEmpty2.EMPTY;
        // The derived target is remembered without keys, so a later different targetProvider is
        // not picked up by this slot.
        if (remembered == empty) {
            remembered = RuntimeFunctions.derivedStateOf(targetProvider);
            composer.updateRememberedValue(remembered);
        }
        State targetState = (State) remembered;
        Object rememberedAnimatable = composer.rememberedValue();
        // The animatable starts at the current target so the first frame does not animate from
        // zero.
        if (rememberedAnimatable == empty) {
            long initialValue = ((Offset) targetState.getValue()).getPackedValue();
            Offset initialOffset = new Offset(initialValue);
            TwoWayConverter converter = OffsetAnimationSpecs.converter;
            long threshold = OffsetAnimationSpecs.threshold;
            Offset thresholdOffset = new Offset(threshold);
            rememberedAnimatable = new Animatable(initialOffset, converter, thresholdOffset, 8);
            composer.updateRememberedValue(rememberedAnimatable);
        }
        Animatable animatable = (Animatable) rememberedAnimatable;
        boolean animatableChanged = composer.changedInstance(animatable);
        Object effect = composer.rememberedValue();
        // The collector is recreated if the animatable instance changes; the effect is keyed on
        // Unit so it starts once and keeps running.
        if (animatableChanged || effect == empty) {
            effect = new AnimationCollector(targetState, animatable, null, 5);
            composer.updateRememberedValue(effect);
        }
        RuntimeFunctions.launchedEffect(composer, (Function2) effect, Unit.INSTANCE);
        AnimationState animationState = animatable.state;
        boolean stateChanged = composer.changed(animationState);
        Object valueReader = composer.rememberedValue();
        // The modifier factory receives a reader of the animated value rather than the value, so
        // reads happen where the lambda is called.
        if (stateChanged || valueReader == empty) {
            valueReader = new AnimatedValueLambda(animationState, 7);
            composer.updateRememberedValue(valueReader);
        }
        Modifier result = (Modifier) modifierFactory.invoke((Function0) valueReader);
        composer.endReplaceableGroup();
        return result;
    }

    private final Object invokeDefaultCase(Object p1, Object p2, Object p3) {
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        if (!composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        BluetoothSettingsViewState state = (BluetoothSettingsViewState) firstCapture;
        BluetoothSettingsViewModel vm = (BluetoothSettingsViewModel) secondCapture;
        // Toggle shows the enabled flag; its change handler is keyed only on the view model.
        boolean enabled = state.enabled;
        boolean skipNext = composer.changed(vm);
        Object existing = composer.rememberedValue();
        if (skipNext || existing == ComposerEmpty2.EMPTY) {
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
            case 4: return invokeCase4(p1, p2, p3);
            case 5: return invokeCase5(p1, p2, p3);
            case 6: return invokeCase6(p1, p2, p3);
            case 10: return invokeCase10(p1, p2, p3);
            case 12: return invokeCase12(p1, p2, p3);
            case 13: return invokeCase13(p1, p2, p3);
            case 14: return invokeCase14(p1, p2, p3);
            case 15: return invokeCase15(p1, p2, p3);
            default: return invokeDefaultCase(p1, p2, p3);
        }
    }
}
