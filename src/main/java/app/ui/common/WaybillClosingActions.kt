package app.ui.common

import app.delivery.domain.VehicleType

/**
 * What the waybill's closing (app/dispatch8 WaybillScreens.WaybillClosingPanel) hands on: the
 * vehicle type field's tap, a type chosen, a type removed and Close. No file held it; only the
 * members the first commit's body calls.
 */
interface WaybillClosingActions {
    fun onVehicleTypeClick()

    fun onVehicleTypeSelect(type: VehicleType)

    fun onVehicleRemove(type: VehicleType)

    fun onCloseClick()
}
