/*
 * ViewModel for a screen that walks through a list of vehicles one at a time, collecting photos
 * and checks for each before the act or trip is sent. onStart loads the current vehicle into
 * vehicleInfoFlow, and handleEvent reads it once per event to route photo, chip, navigation and
 * sheet actions. A submit goes to getEvreTroScreenAction: for any vehicle but the last, checkType
 * marks it completed in the repository cache and opens the photo flow for the next vehicle. On the
 * last vehicle it sends either a trip request or a delivery act request. onBackClick reverses this
 * by clearing the previous vehicle's completed flag.
 */
package app.evretro

import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.delivery.domain.EvreTroCheckType
import app.delivery.domain.EvreTroType
import app.delivery.domain.PhotoType
import app.delivery.domain.VehicleInfoDomain
import app.delivery.photos.requiredPhotoTypes
import app.tasks5.DispatchTask
import app.input.ValidationKind
import app.pages.PageCache
import app.photokind.PhotoKind
import app.navigation.screens.CreatePhotoScreen
import app.navigation.screens.EquipmentDAScreen as EquipmentScreen
import app.navigation.screens.ViewWaybillScreen
import app.navigation.screens.ViewPhotosScreen
import app.request.executeRequest
import app.payments.PrileriaAnalytics
import app.model.PhotoTarget
import app.request3.RequestType
import app.launchmode.Navigator
import app.violations.ScopedTaskHost
import lorvotor.LorvoTorStoreRepository
import evretro.withCheck
import evretro.withVehicleCompleted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.delivery.domain.VehicleType

internal class CreateEvreTroViewModel(
    private val actTypeProvider: LorvoTorStoreRepository,
    private val photoEventRepository: PageCache,
    private val navActionProvider: ScopedTaskHost,
    private val flowController: app.filecache.DocumentFileStore,
    private val eventRecorder: Navigator,
    private val eventChannel5: DispatchTask,
    private val analytics: PrileriaAnalytics
) : BaseViewModel<CreateEvreTroViewState>(
    initialState = CreateEvreTroViewState(),
    stateKey = "CreateEvreTroScreenStateKey"
) {
    /**
     * Starts empty; getEvreTroScreenAction calls getTripAction only when this list is
     * non-empty, and otherwise posts the delivery act for the last vehicle.
     */
    private val checkListFlow =
        MutableStateFlow<List<VehicleInfoDomain>>(emptyList())

    /**
     * Holds the latest fuel input paired with its validation kind; in this class it is written
     * only by the ChangeFuelRemainingInputField handler, each new pair replacing the last.
     */
    private val checkErrorFlow =
        MutableStateFlow<Pair<String, ValidationKind?>>("" to null)

    /**
     * The vehicle being worked on, null until onStart's coroutine sets it; the vehicle-dependent
     * handlers and getEvreTroScreenAction return early while it is null.
     */
    private val vehicleInfoFlow =
        MutableStateFlow<VehicleInfoDomain?>(null)

    /**
     * For vehicles [A, B, C] with B current, index is 1, so A gets its completed flag cleared and
     * the screen pops; with A current (index 0) or no vehicle (indexOf(null) gives -1), the
     * close-act sheet opens instead.
     */
    suspend fun onBackClick() {
        val models = photoEventRepository.loadVehicles().toMutableList()
        val index = models.indexOf(vehicleInfoFlow.value)

        // The first (or unknown) vehicle has no previous one to return to
        if (index <= 0) {
            updateState { copy(isOpenBSCloseDA = true) }
            return
        }

        val previousReport = models[index - 1]

        // Undoes the completed flag that checkType sets to true for a vehicle before moving on.
        photoEventRepository.cache.transform {
            it.withVehicleCompleted(previousReport, false)
        }

        eventRecorder.popBackStack()
    }

    // The handlers of the first commit's body (app/dispatch8 WaybillScreens.VehicleEditForm,
    // compile-only). Guesses: the act's vehicle is the waybill's (nextVehicle) and the form shows it
    // locked, so the vehicle's handlers do nothing; Retry asks for the photos again; the error closes.
    fun onVehicleTypeClick() {}

    fun onVehicleNumberChange(number: String) {}

    fun onVehicleTypeSelect(type: VehicleType) {}

    /**
     * Sends AddPhotoClicked(false) so handleEvent reopens the photo flow with the required photo
     * types rather than the defect type.
     */
    fun onPhotoRetryClick() = sendEvent(AddPhotoClicked(false))

    /**
     * updateState runs in a coroutine launched in viewModelScope, so this call returns before the
     * error is cleared.
     */
    fun onErrorDismiss() {
        viewModelScope.launch { updateState { copy(error = null) } }
    }

    override suspend fun onStart() {
        // Runs in a new scope on screenJob, so onStart returns before the vehicle is loaded
        // and events handled before then see null.
        CoroutineScope(screenJob).launch {
            vehicleInfoFlow.value = photoEventRepository.nextVehicle()
        }
    }

    override suspend fun handleEvent(event: UiAction) {

        // Read once before dispatch, so a vehicle that onStart sets while an event is being
        // handled is not seen by that event.
        val selectedVehicle = vehicleInfoFlow.value

        when (event) {

            is AddPhotoClicked -> {
                val vehicleInfo = selectedVehicle ?: return
                // A defect request asks only for PhotoType.DEFECT; otherwise the photo types
                // required for this vehicle type under PICKUP are requested.
                val photoTypes = if (event.isDefect) {
                    listOf(PhotoType.DEFECT)
                } else {
                    requiredPhotoTypes(vehicleInfo.vehicleType, EvreTroType.PICKUP)
                }
                // Opens the photo screen with a single target whose photo types are passed as
                // their enum names.
                eventRecorder.navigate(
                    CreatePhotoScreen(
                        listOf(
                            PhotoTarget(
                                null,
                                vehicleInfo.vehicleId,
                                vehicleInfo.vehicleType,
                                photoTypes.map { it.name },
                                EvreTroType.PICKUP
                            )
                        )
                    )
                )
            }

            is DeletePhotoByDriver -> {
                photoEventRepository.cacheImage(event.fileName)
            }

            is VehicleImageClicked -> {
                // Photo ids are taken in the order of the view states; this viewer starts at
                // event.index, the damage viewer below always starts at 0, and the next one starts
                // at event.defectId.
                val photos = state.value.photosByDriverItemViewStates.map { it.id }
                eventRecorder.navigate(
                    ViewPhotosScreen(PhotoKind.VehiclePhotos, true, photos, event.index)
                )
            }

            is DamageImageClicked -> {
                val photos = state.value.photosDefectsByDriverItemViewStates.map { it.id }
                eventRecorder.navigate(
                    ViewPhotosScreen(PhotoKind.DamagePhotos, true, photos, 0)
                )
            }

            is ImagePressedByDriver -> {
                val photos = state.value.photosDefectsItemViewStates.map { it.id }
                eventRecorder.navigate(
                    ViewPhotosScreen(PhotoKind.DamagePhotos, false, photos, event.defectId)
                )
            }

            is SelectMissingDocumentChip -> {
                val vehicleInfo = selectedVehicle ?: return
                // Finds the vehicle's DOCUMENT check whose checkId equals the chip id; a chip with
                // no matching check changes nothing. The stored value is the inverse of the chip's
                // current selection, so a selected chip is stored as false.
                val check = photoEventRepository.loadChecks(vehicleInfo.vehicleId)
                    .filter { it.checkType == EvreTroCheckType.DOCUMENT }
                    .firstOrNull { it.checkId == event.chip.id }
                if (check != null) {
                    photoEventRepository.cache.transform {
                        it.withCheck(vehicleInfo, check, !event.chip.isSelected)
                    }
                }
            }

            is SelectVehicleMalfunctionChip -> {
                val vehicleInfo = selectedVehicle ?: return
                // Same toggle as the document chip, limited to CONDITION checks.
                val check = photoEventRepository.loadChecks(vehicleInfo.vehicleId)
                    .filter { it.checkType == EvreTroCheckType.CONDITION }
                    .firstOrNull { it.checkId == event.chip.id }
                if (check != null) {
                    photoEventRepository.cache.transform {
                        it.withCheck(vehicleInfo, check, !event.chip.isSelected)
                    }
                }
            }

            is OpenEquipment -> {
                eventRecorder.navigate(EquipmentScreen)
            }

            is ChangeFuelRemainingInputField -> {
                // emit on a MutableStateFlow does not suspend; the new pair replaces the previous
                // one.
                checkErrorFlow.emit(event.newValue to event.error)
            }

            is SubmitReportType -> {
                getEvreTroScreenAction()
            }

            is DiscardAct -> {
                // The stored act is cleared before the task selection opens and the sheet closes,
                // so nothing of the discarded act is left in the repository.
                photoEventRepository.clear()
                eventChannel5.dispatch(null)
                updateState { copy(isOpenBSCloseDA = false) }
            }

            is CloseClicked -> {
                // Only hides the sheet; unlike DiscardAct, the stored act stays in the repository.
                updateState { copy(isOpenBSCloseDA = false) }
            }

            is CloseAllClicked -> {
                // Setting unclosedWaybillBS to null hides the unclosed-waybill sheet.
                updateState { copy(unclosedWaybillBS = null) }
            }

            else -> Unit
        }
    }

    /**
     * Sends the CREATE_TRIP request through executeRequest with three lambdas: one that creates
     * the trip from the given vehicles, one that pops the back stack and one that hides the close
     * sheet.
     */
    suspend fun getTripAction(
        deliveryModel: List<VehicleInfoDomain>,
    ) {
        // The chosen second driver's freelancer id, null with none chosen; it is passed on as is.
        val tripId = actTypeProvider.loadStore()?.freelancerId
        executeRequest(
            RequestType.CREATE_TRIP,
            { photoEventRepository.createTrip(tripId, deliveryModel) },
            { eventRecorder.popBackStack() },
            { updateState { copy(isOpenBSCloseDA = false) } }
        )
    }

    suspend fun getEvreTroScreenAction() {
        val vehicleInfo = vehicleInfoFlow.value ?: return
        // Compared by equality. With vehicles [A, B], A current goes to checkType, while B current
        // sends either the trip or the delivery act request.
        val isLastVehicle = photoEventRepository.lastVehicle() == vehicleInfo
        val checkList = checkListFlow.value

        if (!isLastVehicle) {
            checkType(vehicleInfo)
        } else if (checkList.isNotEmpty()) {
            getTripAction(checkList)
        } else {
            // Taken when the current vehicle is the last and checkListFlow is empty; this posts
            // the delivery act with the same back-stack and sheet lambdas as getTripAction.
            executeRequest(
                RequestType.REQUEST_POST_CREATE_DELIVERY_ACT,
                { photoEventRepository.postEvreTro() },
                { eventRecorder.popBackStack() },
                { updateState { copy(isOpenBSCloseDA = false) } }
            )
        }
    }

    /**
     * Marks vi completed before asking for the next vehicle; if nextVehicle returns null, no
     * navigation happens and vi stays marked.
     */
    suspend fun checkType(vi: VehicleInfoDomain) {
        photoEventRepository.cache.transform {
            it.withVehicleCompleted(vi, true)
        }

        // Read after the completed flag is set, so the repository sees vi as completed when it
        // picks the next vehicle.
        val nextVehicle = photoEventRepository.nextVehicle() ?: return

        // Open the trip screen with the photo flow of the next vehicle on top of it
        eventRecorder.replaceStacks(arrayOf(
            ViewWaybillScreen(false),
                CreatePhotoScreen(
                    listOf(
                        PhotoTarget(
                            null,
                            nextVehicle.vehicleId,
                            nextVehicle.vehicleType,
                            requiredPhotoTypes(nextVehicle.vehicleType, EvreTroType.PICKUP).map { it.name },
                            EvreTroType.PICKUP
                        )
                    )
                )
        ), null)
    }
}
