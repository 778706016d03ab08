package app.checkin

import app.core.coroutines.ViewState
import app.refuel2.NeedToRefuelInfo
import app.transport2.TransportRequestOffice
import app.unloading.OfficeItemDelivery
import warehouses.WarehouseDelivery

/**
 * The defaults form the initial screen. Only the TN button is shown, and nothing is loading or
 * open.
 */
data class ScToScUnloadingStaffViewState(
    val taskNumber: String = "",
    val route: String = "",
    val offices: List<Any> = emptyList(),
    val dateTo: Long? = null,
    val isProgress: Boolean = false,
    val qr: String? = null,
    val bottomSheet: BottomSheetInfo? = null,
    val isOpenSurveyNpsBottomSheet: Boolean = false,
    val surveyVersion: Int = 0,
    val leftTimeTimer: Long = 0L,
    val fullTimeTimer: Long = 0L,
    val needToRefuelInfoViewState: NeedToRefuelInfo? = null,
    val fuelCards: List<Any> = emptyList(),
    val isEnabledCloseDeliveryButton: Boolean = false,
    val isShowTNButton: Boolean = true,
    val isShowEpdQRButton: Boolean = false,
    val isEpdQRLoading: Boolean = false,
    val isNavigatorLoading: Boolean = false,
    val isBottomSheetLoading: Boolean = false,
    val checkInLoadingOfficeId: Long? = null,
    // What ScToScUnloadingStaffViewModel keeps besides (no field held them): the unloading's offices
    // from the server and as listed, the PDF viewer, the error, the QR scan, the driver's transport
    // and the transport request's destination offices.
    val tasks: List<OfficeItemDelivery> = emptyList(),
    val warehouseDeliveries: List<WarehouseDelivery> = emptyList(),
    val isPdfViewerDialogShown: Boolean = false,
    val deliveryError: Any? = null,
    val scanQrEnabled: Boolean = false,
    val transport: Any? = null,
    val destinations: List<TransportRequestOffice> = emptyList(),
) : ViewState
