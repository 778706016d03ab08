package app.odometer

import app.core.coroutines.ViewState
import app.delivery.domain.VehicleType
import app.domain2.PrileriaStatus
import app.model.OdometerPhotoModel

/**
 * Связка состояния с вью
 */
data class OdometerViewState(
    val isCanNavigateBack: Boolean = false,

    val odometerInputField: String = "",
    val overrunInputField: String = "",

    val isOpenSurveyNpsBottomSheet: Boolean = false,

    val surveyVersion: Int = 0,

    val isLoadingButton: Boolean = false,

    val isShownOverrun: Boolean = false,

    val currentVehicleType: VehicleType? = null,

    // The vehicle's photos (app.items.VehicleImageViewState, in no file): no screen of the tree shows them here.
    // val vehiclePhotos: List<VehicleImageViewState> = emptyList(),

    val isAllVehiclePhotosBeenTaken: Boolean = false,

    val odometerPhoto: OdometerPhotoModel? = null,
    val waybillNumber: String = "",
    val waybillStatus: PrileriaStatus = PrileriaStatus.CREATED,
    val dateClosedPlanWaybill: String = "",
    val dateOpenedWaybill: String = "",
    val dateCheckedEvreTro: String? = null
) : ViewState
