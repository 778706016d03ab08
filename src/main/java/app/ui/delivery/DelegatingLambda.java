/*
 * Adapts one of fifteen screen composables to the shape of a function taking a Composer and an
 * Integer of flags, so it can be passed around as screen content. Each instance carries two
 * untyped values and a kind. invoke casts the two values to the state and view-model types that
 * the selected screen expects, derives fresh changed flags, and passes the stored flags value as
 * the last argument. The casts only succeed if the constructor received the pair that matches its
 * kind. A mismatch fails with ClassCastException at invoke time, not at construction.
 */
package app.ui.delivery;





import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.feedback2.SelectionCallStatusViewState;
import app.feedback2.SelectionCallScreenStore;
import app.delivery4.ScanUnloadingWarehouseViewState;
import app.delivery4.ScanUnloadingViewModel;
import app.notify.model.SellerLoadingStatusScreenState;
import app.notify.model.SelectionSellerLoadingStatusViewState;
import app.lorrotra.LorroTraViewModel;
import app.lorrotra.LorroTraViewState;
import app.photo2.ZenbeTecClientViewModel;
import app.photo2.ZenbeTecClientViewState;
import app.scan6.ScanScreenKt;
import app.scanner.ui.ScannerScreensKt;
import app.shipment.actions.FilterState;
import app.shipment.actions.ScanLoadingViewModel;
import app.tasks4.WarehouseDynamicQRViewModel;
import app.tasks4.WarehouseDynamicQRViewState;
import app.bluetooth.settings.BluetoothSettingsViewModel;
import app.bluetooth.settings.BluetoothSettingsViewState;
import app.odometer.OdometerViewModel;
import app.odometer.OdometerViewState;
import app.odometer.TripCompletionScreen;
import returns.readytoget.ReadyToGetReturnsScreenViewState;
import returns.readytoget.ReadyToGetReturnsViewModel;
import selection.issues.SelectionIssuesScreenModel;
import selection.issues.SelectionIssuesScreenState;
import shipmentstatus.ShipmentStatusViewModel;
import shipmentstatus.ShipmentStatusViewState;
import scannersetup.ScannerSetupViewModel;
import scannersetup.ScannerSetupViewState;
import scannerinstruction.ScannerInstructionState;
import scannerinstruction.ScannerInstructionViewModel;

public final class DelegatingLambda
        implements Function2 {
    /**
     * For most kinds this is the screen state. For kind 10 it is the Modifier for the hint text.
     */
    public final Object first;
    /**
     * For most kinds this is the view model or store. For kind 10 it is the hint string.
     */
    public final Object second;

    /**
     * Passed unchanged as the last argument of every forwarded call. The callee decides what it
     * means.
     */
    public final int flags;
    /**
     * Chooses the target screen. Any value outside 0 to 13 renders the trip-completion content.
     */
    public final int kind;

    /**
     * The fourth argument is stored as flags and the fifth as kind. The third argument is not
     * kept.
     */
    public DelegatingLambda(
            Object first,
            Object second,
            int i,
            int i2,
            int i3
    ) {
        this.kind = i3;
        this.first = first;
        this.second = second;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object aComposer, Object integer) {
        // Arrow cases do not fall through, so each branch makes exactly one call and then reaches
        // the shared Unit return at the end.
        switch (kind) {
            case 0 -> {
                LorroTraViewState packagesNoteState =
                        (LorroTraViewState) first;
                LorroTraViewModel packagesNoteViewModel = (LorroTraViewModel) second;
                Composer composer =
                        (Composer) aComposer;
                ((Integer) integer).getClass();
                // The incoming Integer is only null-checked by the getClass call above. The flags
                // sent on come from updateChangedFlags(1) whatever its value, and the same pattern
                // repeats in every branch.
                int i =
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // Kind 0 needs a LorroTraViewState first and a LorroTraViewModel second.
                DeliveryScreens.lorroTraScreen(packagesNoteState,
                        packagesNoteViewModel,
                        composer,
                        i,
                        flags);
            }

            case 1 -> {
                ShipmentStatusViewState packagesNotePaymentState =
                        (ShipmentStatusViewState) first;
                ShipmentStatusViewModel packagesNotePaymentViewModel = (ShipmentStatusViewModel) second;
                Composer composer =
                        (Composer) aComposer;
                ((Integer) integer).getClass();
                int i =
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // Kind 1 needs the ShipmentStatusViewState and ShipmentStatusViewModel pair and
                // forwards it to the shipment status screen.
                DeliveryScreens.shipmentStatusScreen(packagesNotePaymentState,
                        packagesNotePaymentViewModel,
                        composer,
                        i,
                        flags);
            }

            case 2 -> {
                ReadyToGetReturnsScreenViewState packagesNoteScreenState =
                        (ReadyToGetReturnsScreenViewState) first;
                ReadyToGetReturnsViewModel packagesNoteViewModel =
                        (ReadyToGetReturnsViewModel) second;
                Composer composer = (Composer) aComposer;
                ((Integer) integer).getClass();
                int i =
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // Kind 2 expects a ReadyToGetReturnsScreenViewState and a
                // ReadyToGetReturnsViewModel.
                DeliveryScreens.readyToGetReturnsScreen(packagesNoteScreenState,
                        packagesNoteViewModel,
                        composer,
                        i,
                        flags);
            }

            case 3 -> {
                FilterState error =
                        (FilterState) first;
                ScanLoadingViewModel viewModel =
                        (ScanLoadingViewModel) second;
                Composer composer = (Composer) aComposer;
                ((Integer) integer).getClass();
                int i =
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // Kind 3 requires a FilterState in first and a ScanLoadingViewModel in second,
                // whatever the local names suggest.
                DeliveryScreens.scanLoadingScreen(error,
                        viewModel,
                        composer,
                        i,
                        flags);
            }

            case 4 -> {
                ZenbeTecClientViewState packagesRefundState =
                        (ZenbeTecClientViewState) first;
                ZenbeTecClientViewModel packagesRefundScreenScanViewModel = (ZenbeTecClientViewModel) second;
                Composer composer = (Composer) aComposer;
                ((Integer) integer).getClass();
                int i =
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // Kind 4 requires the ZenbeTecClientViewState and ZenbeTecClientViewModel pair.
                DeliveryScreens.zenbeTecClientScreen(packagesRefundState,
                        packagesRefundScreenScanViewModel,
                        composer,
                        i,
                        flags);
            }

            case 5 -> {
                ScanUnloadingWarehouseViewState zenbeTecWarehouseViewState =
                        (ScanUnloadingWarehouseViewState) first;
                ScanUnloadingViewModel zenbeTecWarehouseViewModel = (ScanUnloadingViewModel) second;
                Composer composer = (Composer) aComposer;
                ((Integer) integer).getClass();
                int i =
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // Kind 5 takes the ScanUnloadingWarehouseViewState and the ScanUnloadingViewModel.
                DeliveryScreens.scanUnloadingScreen(zenbeTecWarehouseViewState,
                        zenbeTecWarehouseViewModel,
                        composer,
                        i,
                        flags);
            }

            case 6 -> {
                SelectionCallStatusViewState selectionCallStatusViewState =
                        (SelectionCallStatusViewState) first;
                SelectionCallScreenStore selectionCallScreenStore = (SelectionCallScreenStore) second;
                Composer composer = (Composer) aComposer;
                ((Integer) integer).getClass();
                int i =
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // Kind 6 is the only delivery branch whose second value is a store,
                // SelectionCallScreenStore, rather than a view model class.
                DeliveryScreens.selectionCallStatusScreen(selectionCallStatusViewState,
                        selectionCallScreenStore,
                        composer,
                        i,
                        flags);
            }

            case 7 -> {
                SelectionIssuesScreenState selectionMessagesViewState =
                        (SelectionIssuesScreenState) first;
                SelectionIssuesScreenModel selectionMessagesViewModel =
                        (SelectionIssuesScreenModel) second;
                Composer composer = (Composer) aComposer;
                ((Integer) integer).getClass();
                int i =
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // Kind 7 pairs SelectionIssuesScreenState with SelectionIssuesScreenModel.
                DeliveryScreens.selectionIssuesScreen(selectionMessagesViewState,
                        selectionMessagesViewModel,
                        composer,
                        i,
                        flags);
            }

            case 8 -> {
                SelectionSellerLoadingStatusViewState selectionStatusScreenViewState =
                        (SelectionSellerLoadingStatusViewState) first;
                SellerLoadingStatusScreenState selectionStatusScreenViewModel = (SellerLoadingStatusScreenState) second;
                Composer composer = (Composer) aComposer;
                ((Integer) integer).getClass();
                int i =
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // For kind 8, second must be a SellerLoadingStatusScreenState, since that is the
                // type sellerLoadingStatusScreen receives here.
                DeliveryScreens.sellerLoadingStatusScreen(selectionStatusScreenViewState,
                        selectionStatusScreenViewModel,
                        composer,
                        i,
                        flags);
            }

            case 9 -> {
                WarehouseDynamicQRViewState pendingReceiptsViewState =
                        (WarehouseDynamicQRViewState) first;
                WarehouseDynamicQRViewModel pendingReceiptsViewModel = (WarehouseDynamicQRViewModel) second;
                Composer composer = (Composer) aComposer;
                ((Integer) integer).getClass();
                int i =
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // Kind 9 forwards the WarehouseDynamicQRViewState and WarehouseDynamicQRViewModel
                // pair to the dynamic QR screen.
                DeliveryScreens.warehouseDynamicQrScreen(pendingReceiptsViewState,
                        pendingReceiptsViewModel,
                        composer,
                        i,
                        flags);
            }

            // Kind 10 is the only branch that draws a small element rather than a whole screen. It
            // renders hint text, so the instance must have been built with a Modifier and a
            // String.
            case 10 -> {
                Modifier modifier =
                        (Modifier) first;
                String str =
                        (String) second;
                Composer composer = (Composer) aComposer;
                ((Integer) integer).getClass();
                int i =
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ScanScreenKt.hintText(modifier,
                        str,
                        composer,
                        i,
                        flags);
            }

            case 11 -> {
                ScannerSetupViewState scannerSetupState =
                        (ScannerSetupViewState) first;
                ScannerSetupViewModel scannerSetupViewModel = (ScannerSetupViewModel) second;
                Composer composer = (Composer) aComposer;
                ((Integer) integer).getClass();
                int i =
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // Kinds 11 to 13 forward to the scanner screens module instead of DeliveryScreens.
                // Kind 11 takes the scanner setup state and view model.
                ScannerScreensKt.scannerSetupScreen(scannerSetupState,
                        scannerSetupViewModel,
                        composer,
                        i,
                        flags);
            }

            case 12 -> {
                BluetoothSettingsViewState bluetoothScannerState =
                        (BluetoothSettingsViewState) first;
                BluetoothSettingsViewModel bluetoothScannerService = (BluetoothSettingsViewModel) second;
                Composer composer = (Composer) aComposer;
                ((Integer) integer).getClass();
                int i =
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // Kind 12 expects BluetoothSettingsViewState and BluetoothSettingsViewModel.
                ScannerScreensKt.bluetoothSettingsScreen(bluetoothScannerState,
                        bluetoothScannerService,
                        composer,
                        i,
                        flags);
            }

            case 13 -> {
                ScannerInstructionState listItems =
                        (ScannerInstructionState) first;
                ScannerInstructionViewModel listItemsScreen =
                        (ScannerInstructionViewModel) second;
                Composer composer = (Composer) aComposer;
                ((Integer) integer).getClass();
                int i =
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // Kind 13 uses ScannerInstructionState with ScannerInstructionViewModel.
                ScannerScreensKt.scannerInstructionScreen(listItems,
                        listItemsScreen,
                        composer,
                        i,
                        flags);
            }

            // Covers kind 14 and every other value not matched above, including negatives, so
            // those instances must carry an OdometerViewState and an OdometerViewModel.
            default -> {
                OdometerViewState odometerScreenState =
                        (OdometerViewState) first;
                OdometerViewModel odometerScreenViewModel =
                        (OdometerViewModel) second;
                Composer composer = (Composer) aComposer;
                ((Integer) integer).getClass();
                int i =
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                TripCompletionScreen.TripCompletionContent(odometerScreenState,
                        odometerScreenViewModel,
                        composer,
                        i,
                        flags);
            }
        }
        return Unit.INSTANCE;
    }
}
