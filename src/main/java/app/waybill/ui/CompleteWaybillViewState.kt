/*
 * An immutable snapshot of the waybill-completion screen: vehicle and photo progress, waybill
 * number, status, preformatted dates, second-driver details and loading flags.
 */
package app.waybill.ui

import app.core.coroutines.ViewState
import app.delivery.domain.VehicleType
import app.domain2.PrileriaStatus

/**
 * In WaybillStateLoader.buildState, isEnabledButton is always the negation of isLoadingData.
 */
data class CompleteWaybillViewState(
    val hasDeliveryActs: Boolean,
    val currentVehicleType: VehicleType?,
    val vehiclePhotos: List<VehiclePhotoDomain>,
    val isAllVehiclePhotosBeenTaken: Boolean,
    val waybillNumber: String,
    val waybillStatus: PrileriaStatus,
    val dateClosedPlanWaybill: String,
    val dateOpenedWaybill: String,
    val dateCheckedEvreTro: String?,
    val secondDriverFio: String?,
    val secondDriverPhone: String?,
    val isLoadingData: Boolean,
    val isEnabledButton: Boolean
) : ViewState
