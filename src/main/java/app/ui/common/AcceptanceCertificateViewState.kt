package app.ui.common

import app.delivery.domain.VehicleType
import app.locale2.TextTranslations
import ui.state.VehicleMalfunctionChipViewState

/**
 * The vehicle acceptance certificate's view (app/dispatch8 WaybillScreens.WaybillInfoSection and
 * its header CertificateCard): the certificate's status (null or blank: under review), the steps
 * (one tab each) with the one selected, whether it is loading; the vehicle's number, photos and
 * type (with the types to choose from), the checks, the signatures (driver, when signed, inspector;
 * hidden or not), the bottom bar (shown or not, while sending) and the dialog shown over it (its
 * text). A null field stands for none. No file held it; only the fields the first commit's bodies
 * read. Guess: the types of the checks (the act's check chips), the photos (addresses) and the
 * dialog (a text).
 */
data class AcceptanceCertificateViewState(
    val status: String? = null,
    val steps: List<String>,
    val selectedStep: Int,
    val isLoading: Boolean,
    val vehicleNumber: String,
    val photos: List<String>,
    val vehicleType: VehicleType? = null,
    val vehicleTypes: List<VehicleType>,
    val checklist: List<VehicleMalfunctionChipViewState>,
    val areSignaturesHidden: Boolean,
    val driverName: String? = null,
    val driverSignedAt: String? = null,
    val inspectorName: String? = null,
    val isBottomBarVisible: Boolean,
    val isSubmitting: Boolean,
    val dialog: TextTranslations? = null,
)
