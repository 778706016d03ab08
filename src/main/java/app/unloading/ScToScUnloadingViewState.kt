/*
 * Immutable snapshot of unloading state that implements ViewState. Every property has a default,
 * so the no-argument constructor gives the starting state and updates are made with copy. One
 * derived flag combines doppStatus and hasDOPPQR.
 */
package app.unloading

import app.core.coroutines.ViewState
import app.model3.ArrivalStatus
import app.refuel2.NeedToRefuelInfo
import app.scan5.LoadState
import azs.entities.ZentaDorResponse

/**
 * isDoppQrVisible is declared in the body, so it is left out of equals, hashCode and the copy
 * parameters. It is still recomputed each time an instance is built, including by copy.
 */
data class ScToScUnloadingViewState(
    val taskNumber: String = "",
    val route: String = "",
    val totalPrice: String? = null,
    val offices: List<OfficeItemDelivery> = emptyList(),
    val selectedOffice: OfficeItemDelivery? = null,
    val qr: String? = null,
    val bottomSheet: ArrivalStatus? = null,
    val isOpenSurveyNpsBottomSheet: Boolean = false,
    val surveyVersion: Int = 0,
    val isEnabledCloseDeliveryButton: Boolean = false,
    val dateTo: Long? = null,
    val refreshProgress: Boolean = false,
    val closeProgress: Boolean = false,
    val needToRefuelInfoViewState: NeedToRefuelInfo? = null,
    val fuelCards: List<ZentaDorResponse> = emptyList(),
    val leftTimeTimer: Long = 0,
    val fullTimeTimer: Long = 0,
    val isShowTNButton: Boolean = true,
    val isShowDOPPInfoBottomSheet: Boolean = false,
    val isShowDOPPErrorBottomSheet: Boolean = false,
    val doppStatus: LoadState? = null,
    val hasDOPPQR: Boolean = false,
    val isShowEpdQRButton: Boolean = false,

    val isEpdQRLoading: Boolean = false,
    val isNavigatorLoading: Boolean = false,

    val isBottomSheetLoading: Boolean = false,
    val isDocumentsCheckLoading: Boolean = false,
    val checkInLoadingOfficeId: Long? = null,
) : ViewState {

    // The QR is always shown while a DOPP is in progress or finished; otherwise it depends on hasDOPPQR.
    val isDoppQrVisible: Boolean = when (doppStatus) {
        // Without a DOPP that is creating, completed or failed, visibility falls back to
        // hasDOPPQR. The when has no else branch, so it must list every LoadState value.
        null -> hasDOPPQR
        LoadState.UNINITIALIZED -> hasDOPPQR
        LoadState.SKIPPED -> hasDOPPQR
        LoadState.CREATING -> true
        LoadState.COMPLETED -> true
        LoadState.FAILED -> true
    }
}
