package app.fuel2

import app.zentador.ZentaDorEntry
import app.refuel2.NeedToRefuelInfo
import app.core.coroutines.ViewState

/**
 * Loading staff screen state for one prileria and route, holding gate reservation, QR, gate timer,
 * refuel and fuel card data; every field is required, so each copy carries them all.
 */
data class ScToScLoadingStaffViewState(
    val progress: Boolean,
    val prileriaId: String,
    val routeId: String,

    val gate: String,
    val warehouseAddress: String,
    val offices: List<ShipmentStaffOffice>,
    val bottomSheet: ReservationGate?,

    val qr: String?,
    val qrBase64: String?,
    val isDynamicQrEnabled: Boolean,
    val isQrLoading: Boolean,
    val isQrError: Boolean,

    val isReserveGateButtonVisible: Boolean,
    val isShowQRButtonVisible: Boolean,
    val isAlertInfoVisible: Boolean,
    val isWarningVisible: Boolean,

    val gateTimer: Long,
    val isGateTimerWarning: Boolean,

    val needToRefuelInfoViewState: NeedToRefuelInfo?,
    val fuelCards: List<ZentaDorEntry>,

    val tareCount: String,
    val showGateBusyNotify: Boolean,
) : ViewState
