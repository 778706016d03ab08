package app.ui.common

import app.delivery.domain.VehicleType
import ui.state.VehicleMalfunctionChipViewState

/**
 * What the vehicle acceptance certificate (app/dispatch8 WaybillScreens.WaybillInfoSection and
 * its header CertificateCard) hands on: the back arrow, a step's tab, the vehicle's type and
 * photos, a check, the bottom bar's button and the dialog's answers. No file held it; only the
 * members the first commit's bodies call.
 */
interface AcceptanceCertificateActions {
    fun onBackClick()

    fun onStepSelect(index: Int)

    fun onVehicleTypeSelect(type: VehicleType)

    fun onPhotosClick()

    fun onChecklistCheck(item: VehicleMalfunctionChipViewState)

    fun onBottomBarClick()

    fun onDialogConfirm()

    fun onDialogDismiss()
}
