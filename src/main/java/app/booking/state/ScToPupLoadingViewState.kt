package app.booking.state

import app.cargo.plan.CargoPlanBSViewState
import app.core.coroutines.ViewState
import app.dialog.state.InfoDialogState
import app.items.ScanItem
import app.label.ScanTitle
import app.locale2.TextTranslations
import app.model.TransferType
import app.model3.DialogReminder
import app.qr.state.DynamicQrBSViewState
import app.cart.model.EmptyRoute
import app.cart.model.WarehouseItem

/**
 * Screen state for loading boxes from a sorting centre to pickup points. Every field has a
 * default, so a fresh instance is a valid empty screen. The timer fields start at zero and
 * warehouse starts as EmptyRoute.EMPTY rather than null, so the view must treat those values as
 * "not loaded yet". (The class is PupLoadingViewState, as its view model and its R8 pieces name it.)
 */
data class PupLoadingViewState(
    val boxType: TransferType = TransferType.ScToPupLoading,
    val offices: List<SCWarehouseInfo> = emptyList(),
    val search: String = "",
    val showRejectTask: Boolean = true,
    val taskNumber: String = "",
    val route: String = "",
    val title: TextTranslations = ScanTitle.TitleFromWarehouse,
    val progress: Boolean = false,
    val timerProgress: Boolean = false,
    val warehouse: WarehouseItem = EmptyRoute.EMPTY,
    val timerTitle: String = "",
    val leftTimeTimer: Long = 0L,
    val fullTimeTimer: Long = 0L,
    val isShowGateReserveRules: Boolean = false,
    val isGateReserveTimeRunningOut: Boolean = false,
    val bottomSheetState: DialogReminder? = null,
    val cargoPlanBS: CargoPlanBSViewState? = null,
    val sectorOffices: List<SectorItemWrapper> = emptyList(),
    val listOffices: List<SectorOfficeInfo> = emptyList(),
    val selectedTabIndex: Int = 0,
    val dynamicQrBSViewState: DynamicQrBSViewState? = null,
    val isPriviRixEnabled: Boolean = false,
    val priviRixOnboardingShow: Boolean = false,
    // Set by PupLoadingScreenViewModel (its QR sheet, QR code, info and exit dialogs, the finish's
    // progress, the selected pick-up point and the scanner's office and boxes).
    val isQrDialogVisible: Boolean = false,
    val qrCode: String? = null,
    val infoDialog: InfoDialogState? = null,
    val isExitDialogVisible: Boolean = false,
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val selectedPupId: Long? = null,
    val office: SCWarehouseInfo = SCWarehouseInfo(0L, "", "", 0, 0),
    val boxes: List<ScanItem> = emptyList(),
) : ViewState
