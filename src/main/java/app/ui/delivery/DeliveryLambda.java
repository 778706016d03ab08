package app.ui.delivery;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import layout.SizeModifiers;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import app.navigation3.IconLibrary;
import app.mapping3.DispatchLambda;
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

/**
 * Composable lambda bodies; {@link #variant} selects which one runs. This file holds kind 5 (the
 * route point's packages, DeliveryScreens.OrderItemCard's content), kind 6 (a returns check
 * answer's selection mark, DeliveryScreens.AcceptanceScreen's rows), kind 10 (a seller warehouse
 * status's selection mark, DeliveryScreens.LoadingWarehouseScreen's rows) and kind 11 (the warehouse QR
 * card's button, DeliveryScreens.WarehouseCard's bottom); the other kinds wait in
 * DeliveryLambda.2.java.
 */
public final class DeliveryLambda implements Function3 {
    /**
     * Chooses which body invoke runs.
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

    private final Object invokeCase5(Object p1, Object p2, Object p3) {
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        if (!composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        LorroTraViewState state = (LorroTraViewState) firstCapture;
        LorroTraViewModel vm = (LorroTraViewModel) secondCapture;

        // Card whose content is built by a lambda remembered against both the state and the view
        // model.
        LazyListState shape = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
        Modifier modifier = SizeModifiers.fillMaxSize;
        boolean changed2 = composer.changed(state);
        boolean changed3 = composer.changed(vm);
        boolean skipNext = changed2 | changed3;
        Object existing = composer.rememberedValue();
        // Rebuilt when either the state or the view model changes, so the content always reads the
        // latest state.
        if (skipNext || (existing == Composer.Companion.getEmpty())) {
            existing = new DispatchLambda(29, state, vm);
            composer.updateRememberedValue(existing);
        }
        IconLibrary.ContentCard(modifier, shape, null, false, null, null, null, false, null, (Function1) existing, composer, 6, 0, 0x1FC);
        return Unit.INSTANCE;
    }

    private final Object invokeCase6(Object p1, Object p2, Object p3) {
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        if (!composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        ReadyToGetAnswers answer = (ReadyToGetAnswers) firstCapture;
        ReadyToGetReturnsScreenViewState viewState = (ReadyToGetReturnsScreenViewState) secondCapture;
        // Reference comparison against the selected status.
        VehicleProgressIndicator.progressIndicator(answer == viewState.getSelectedStatus(), null, null, false, false, 0L, 0L, composer, 0, 126);
        return Unit.INSTANCE;
    }

    private final Object invokeCase11(Object p1, Object p2, Object p3) {
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        if (!composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        WarehouseDynamicQRViewState state = (WarehouseDynamicQRViewState) firstCapture;
        WarehouseDynamicQRViewModel vm = (WarehouseDynamicQRViewModel) secondCapture;

        // With no QR image the button offers a refresh; otherwise it shows the QR-is-shown text.
        String buttonText = TextsKt.resolveStringResource(state.isQrBase64Empty() ? MessageKey.RefreshQrCode : MessageKey.QrCodeIsShown, composer, 0);
        boolean progress = state.isButtonProgress();
        // Disabled while either the button action or the QR load is in progress.
        boolean enabled = !progress && !state.getProgressQr();
        Modifier modifier = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f);
        ButtonSize buttonSize = ButtonSize.Large;
        boolean changed2 = composer.changed(vm);
        boolean changed3 = composer.changed(state);
        boolean skipNext = changed2 | changed3;
        Object existing = composer.rememberedValue();
        // Rebuilt whenever the view model or the state changes, so the action sees the current
        // state.
        if (skipNext || (existing == Composer.Companion.getEmpty())) {
            existing = new WarehouseQrButtonClick(vm, state);
            composer.updateRememberedValue(existing);
        }
        ButtonKt.LabeledButton(buttonText, (Function0) existing, null, 0, 0, 0, modifier, null, null, 0.0f, null, 0.0f, enabled, null, buttonSize, 0.0f, progress, false, null, null, composer, 0x180000, 0x6000, 2011068);
        return Unit.INSTANCE;
    }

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

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.variant) {
            case 5: return invokeCase5(p1, p2, p3);
            case 6: return invokeCase6(p1, p2, p3);
            case 10: return invokeCase10(p1, p2, p3);
            case 11: return invokeCase11(p1, p2, p3);
            default: throw new IllegalStateException("DeliveryLambda kind " + variant + " waits in DeliveryLambda.2.java");
        }
    }
}
