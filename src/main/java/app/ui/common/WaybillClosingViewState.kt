package app.ui.common

import app.delivery.domain.VehicleType

/**
 * The waybill's closing (app/dispatch8 WaybillScreens.WaybillClosingPanel): whether the vehicle
 * block is shown (the hint opens with it), the vehicle's type with the types to choose from and
 * whether it may be changed, whether the waybill is being closed, the reviewer's comment with its
 * author (null: none) and whether Close may be pressed. No file held it; only the fields the first
 * commit's body reads. The tree's other form of this state, app.waybill.ui.CompleteWaybillViewState,
 * is kept out and holds other fields.
 */
data class WaybillClosingViewState(
    val isVehicleBlockVisible: Boolean,
    val vehicleType: VehicleType? = null,
    val vehicleTypes: List<VehicleType>,
    val isVehicleTypeLocked: Boolean,
    val isClosing: Boolean,
    val comment: String? = null,
    val commentAuthor: String? = null,
    val isCloseEnabled: Boolean,
)
