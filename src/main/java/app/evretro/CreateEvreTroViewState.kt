package app.evretro

import accessories.UnclosedWaybillBSViewState
import app.delivery.domain.VehicleType
import app.label.ActionType
import app.locale2.TextTranslations
import app.core.coroutines.Item
import app.core.coroutines.ViewState
import ui.state.MissingDocumentChipViewState
import ui.state.VehicleMalfunctionChipViewState

/**
 * Screen state with defaults for an empty form: no photos, chips or counts, send button disabled,
 * and the bottom button reading ActionType.Send. Each update copies it with the changed fields, so
 * defaults apply until a value is set.
 */
internal data class CreateEvreTroViewState(
    val isSendingData: Boolean = false,
    val bottomButtonText: TextTranslations = ActionType.Send,
    val nextVehicleButtonSubtext: TextTranslations? = null,
    val numberPlate: String = "",
    val currentVehicleType: VehicleType? = null,
    val photosByDriverItemViewStates: List<Item> = emptyList(),
    val isShowAlertAddVehiclePhotos: Boolean = false,
    val isAllVehiclePhotosBeenTaken: Boolean = false,
    val photosDefectsItemViewStates: List<Item> = emptyList(),
    val photosDefectsByDriverItemViewStates: List<Item> = emptyList(),
    val isAllDefectPhotosBeenTaken: Boolean = false,
    val missingDocumentsChips: List<MissingDocumentChipViewState> = emptyList(),
    val vehicleMalfunctionsChips: List<VehicleMalfunctionChipViewState> = emptyList(),
    val positionCount: Int = 0,
    val lackCount: Int = 0,
    val fuelRemainingInputField: String = "",
    val isOpenBSCloseDA: Boolean = false,
    val unclosedWaybillBS: UnclosedWaybillBSViewState? = null,
    val isEnabledButtonSend: Boolean = false,
    // What the first commit's body (app/dispatch8 WaybillScreens.VehicleEditForm) reads beside these;
    // nothing sets them yet. Guesses: the act's vehicle comes from the waybill, so its number and
    // type are locked; the photos asked (null: any); the error shown (null: none).
    val isNumberError: Boolean = false,
    val vehicleTypes: List<VehicleType> = emptyList(),
    val isVehicleLocked: Boolean = true,
    val photoSlots: Int? = null,
    val error: String? = null,
) : ViewState
