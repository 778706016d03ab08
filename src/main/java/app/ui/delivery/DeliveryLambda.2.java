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

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.variant) {
            case 5: return invokeCase5(p1, p2, p3);
            case 6: return invokeCase6(p1, p2, p3);
            case 10: return invokeCase10(p1, p2, p3);
            case 14: return invokeCase14(p1, p2, p3);
            default: throw new IllegalStateException("DeliveryLambda kind " + variant + " stands in DeliveryLambda.java");
        }
    }
}
