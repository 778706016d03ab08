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
 * dialog (a text). Every field has a default (FactoryDispatcher's preview 20 sets four).
 */
data class AcceptanceCertificateViewState(
    val status: String? = null,
    val steps: List<String> = emptyList(),
    val selectedStep: Int = 0,
    val isLoading: Boolean = false,
    val vehicleNumber: String = "",
    val photos: List<String> = emptyList(),
    val vehicleType: VehicleType? = null,
    val vehicleTypes: List<VehicleType> = emptyList(),
    val checklist: List<VehicleMalfunctionChipViewState> = emptyList(),
    val areSignaturesHidden: Boolean = false,
    val driverName: String? = null,
    val driverSignedAt: String? = null,
    val inspectorName: String? = null,
    val isBottomBarVisible: Boolean = false,
    val isSubmitting: Boolean = false,
    val dialog: TextTranslations? = null,
)
