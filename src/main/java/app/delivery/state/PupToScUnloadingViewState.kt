package app.delivery.state

import app.core.coroutines.ViewState
import app.items.ReturnTaresItemState as ReturnTareDelivery
import office.OfficeAction as AlertDialogResponse
import office.OfficeCardItem.Empty as NoProgress
import office.OfficeCardItem as ProgressType

/**
 * Immutable screen state; every field has a default, so the no-argument instance is the initial
 * state. It starts with no progress, no dialog, an empty tare list and all buttons hidden.
 */
data class PupToScUnloadingViewState(
    val deliveryId: Long = 0,
    val route: String? = null,
    val totalPrice: String? = null,
    val progressType: ProgressType = NoProgress,
    val warehouse: ReturnWarehouse? = null,
    val tares: List<ReturnTareDelivery> = emptyList(),
    val bottomSheetDialog: AlertDialogResponse? = null,
    val geoErrorInputCode: String = "",
    val surveyVersion: Int = 0,
    val showQRButton: Boolean = false,
    val showReturnOnboardingBS: String? = null,
    val isShowTnButton : Boolean = false,
    val isShowEpdQrButton : Boolean = false,
    val isEpdQRLoading : Boolean = false,
    val isUnloadLoading : Boolean = false
) : ViewState
