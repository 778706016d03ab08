package app.ui.delivery;

import app.tasks4.WarehouseDynamicQRViewModel;
import app.tasks4.WarehouseDynamicQRViewState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.lorrotra.LorroTraViewModel;
import app.lorrotra.LorroTraViewState;
import app.feedback2.SelectionCallScreenStore;
import app.feedback2.SelectionCallStatusViewState;
import selection.issues.SelectionIssuesScreenModel;
import selection.issues.SelectionIssuesScreenState;
import app.photo2.ZenbeTecClientViewModel;
import app.photo2.ZenbeTecClientViewState;
import returns.readytoget.ReadyToGetReturnsScreenViewState;
import returns.readytoget.ReadyToGetReturnsViewModel;
import app.notify.model.SelectionSellerLoadingStatusViewState;
import app.notify.model.SellerLoadingStatusScreenState;
import app.core.coroutines.BaseViewModel;
import app.orderinfo.OrderInfoViewModel;
import app.orderinfo.OrderInfoViewState;
import app.delivery4.ScanUnloadingViewModel;
import app.delivery4.ScanUnloadingWarehouseViewState;
import app.shipment.actions.ScanLoadingScreenState;
import app.shipment.actions.ScanLoadingViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart of DeliveryScreens' screens: redraws the screen its kind names with the arguments of
 * the skipped pass (0 the route point's packages, OrderItemCard; 1 the order info, OrderInfoRow; 3 the loading scan at a warehouse,
 * DefectsScanScreen; 4 the box photos at a client,
 * PhotoFixingScreen; 5 the unloading scan at a warehouse, PhotoFixingBlock; 6 the call status, CallStatusCard; 7 the courier's issues, IssuesCard; 8 the
 * courier's returns check, AcceptanceScreen; 12 the warehouse QR card, WarehouseCard; 16 the seller
 * warehouse's loading status, LoadingWarehouseScreen; 20 and 21 the help cards under the call status
 * and the issues, DeliveryIssuesSection and UndeliveredIssuesSection, which take only the view model).
 */
public final class ScreenRestart implements Function2<Composer, Integer, Unit> {
    private final Object state;
    private final Object viewModel;
    private final int changed;
    private final int defaults;
    private final int kind;

    public ScreenRestart(Object state, Object viewModel, int changed, int defaults, int kind) {
        this.state = state;
        this.viewModel = viewModel;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 0 -> DeliveryScreens.OrderItemCard((LorroTraViewState) state, (LorroTraViewModel) viewModel, composer, flags, defaults);
            case 1 -> DeliveryScreens.OrderInfoRow((OrderInfoViewState) state, (OrderInfoViewModel) viewModel, composer, flags, defaults);
            case 3 -> DeliveryScreens.DefectsScanScreen((ScanLoadingScreenState) state, (ScanLoadingViewModel) viewModel, composer, flags, defaults);
            case 4 -> DeliveryScreens.PhotoFixingScreen((ZenbeTecClientViewState) state, (ZenbeTecClientViewModel) viewModel, composer, flags, defaults);
            case 5 -> DeliveryScreens.PhotoFixingBlock((ScanUnloadingWarehouseViewState) state, (ScanUnloadingViewModel) viewModel, composer, flags, defaults);
            case 6 -> DeliveryScreens.CallStatusCard((SelectionCallStatusViewState) state, (SelectionCallScreenStore) viewModel, composer, flags, defaults);
            case 7 -> DeliveryScreens.IssuesCard((SelectionIssuesScreenState) state, (SelectionIssuesScreenModel) viewModel, composer, flags, defaults);
            case 8 -> DeliveryScreens.AcceptanceScreen((ReadyToGetReturnsScreenViewState) state, (ReadyToGetReturnsViewModel) viewModel, composer, flags, defaults);
            case 12 -> DeliveryScreens.WarehouseCard((WarehouseDynamicQRViewState) state, (WarehouseDynamicQRViewModel) viewModel, composer, flags, defaults);
            case 16 -> DeliveryScreens.LoadingWarehouseScreen((SelectionSellerLoadingStatusViewState) state, (SellerLoadingStatusScreenState) viewModel, composer, flags, defaults);
            case 20 -> DeliveryScreens.DeliveryIssuesSection((BaseViewModel<?>) viewModel, composer, flags);
            case 21 -> DeliveryScreens.UndeliveredIssuesSection((BaseViewModel<?>) viewModel, composer, flags);
            default -> throw new IllegalStateException("ScreenRestart kind " + kind + " stands in no file");
        }
        return Unit.INSTANCE;
    }
}
