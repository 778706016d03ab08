/*
 * Runs the screen for recording defects on a tare within a shipment. UI actions arrive in
 * handleEvent, which navigates, toggles camera mode, starts a photo, or stores and sends defects
 * through the repository helpers; results come back as state changes and one-off messages. Four
 * collectors started in onStart keep the state in step with the scanner, the photo-limit flag, the
 * defect count and the stored tare entry. The camera-mode collector from init is started once, at
 * construction. photoLimitFlow is set in addDefect and cleared by the photo upload callbacks or by
 * HidePhotoLimit, and the camera button stays disabled while it is set.
 */
package app.tare.defect2

import androidx.lifecycle.viewModelScope
import app.veltavel.SyncStore
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.courier.data.DownloadRepository
import app.courier.data.toTareDefect
import app.driver.model.SyncState
import app.brirenia.LazyStateHolder
import app.error2.AuthorEmpty
import app.launchmode.Navigator
import app.locale.TareMessage
import app.navigation3.PriviRixInputScreen
import app.navigation3.PriviRixListScreen
import app.navigation3.PriviRixScreen
import app.jallavik.PdfDownloader
import app.office.store.AvailableBoxRepository
import app.scan3.LabeledValue
import app.scan2.ScannerViewModel
import clock.ClockProvider
import diagnostics.DiagnosticTarget
import app.filecache.DocumentFileStore
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.slf4j.helpers.loadRouteItem
import app.scan2.ScanResult
import app.label.ActionType2
import app.driver.model.DefectType
import photo.TakePhoto

/**
 * The screen starts with the AuthorEmpty state, photo mode off, an empty title, tareId 0 and empty
 * defect and photo lists, until the repository observer in onStart fills them. Every state builder
 * below passes fields by position, so their order must follow PriviRixViewState's constructor.
 */
class PriviRixViewModel(
    val tare: PriviRixScreen,
    val router: Navigator,
    val repository: DownloadRepository,
    val uploader: LazyStateHolder,
    val storage: DocumentFileStore,
    val tracker: PdfDownloader,
    val photoSource: SyncStore,
    val defectSource: AvailableBoxRepository,
    val tareSource: ClockProvider
) : BaseViewModel<PriviRixViewState>(
    initialState = PriviRixViewState(
        AuthorEmpty,
        false,
        ActionType2.Empty,
        null,
        false,
        false,
        false,
        0L,
        emptyList(),
        0,
        emptyList(),
        null
    ),
    stateKey = "PriviRixScreenStateKey"
) {

    /**
     * Drives isPhotoMode through the collector in init; ShowCameraMode and HideCameraMode set it,
     * and uploadPhotos clears it.
     */
    val cameraModeFlow = MutableStateFlow(false)
    /**
     * emptyTareFlow and noDefectsFlow are raised when ConfirmUpload or ConfirmDefects meets an
     * empty defect list; nothing in this class sets them back to false.
     */
    val emptyTareFlow = MutableStateFlow(false)
    val noDefectsFlow = MutableStateFlow(false)
    /**
     * True from addDefect until an upload callback or HidePhotoLimit clears it; while it is true,
     * the onStart collector keeps the camera button disabled.
     */
    val photoLimitFlow = MutableStateFlow(false)
    private var bottomSheet: LabeledValue? = null

    init {
        // Launched in viewModelScope rather than screenJob like the onStart collectors; each copy
        // changes only isPhotoMode.
        viewModelScope.launch {
            cameraModeFlow.collect { photoMode ->
                val current = state.value
                updateState { PriviRixViewState(
                    current.screenState,
                    photoMode,
                    current.modeTitle,
                    current.modeSubtitle,
                    current.cameraButtonEnabled,
                    current.showActionButton,
                    current.actionsEnable,
                    current.tareId,
                    current.tareDefects,
                    current.tareDefectItemCount,
                    current.photos,
                    current.showSelectDefectsBS
                ) }
            }
        }
    }

    override suspend fun onStart() {
        // The scanner's codes while the screen is shown (TareUploadLambda kind 0): the scanned tare is
        // asked for and kept as a typed one is, then its step (TareScanLambda 0), else the scan's error (1).
        CoroutineScope(screenJob).launch {
            ScannerViewModel.scanResults.collect { code ->
                app.privirix.input.requestTareDefect(repository, uploader, tare.shipmentId, code.value, { TareScanLambda(this@PriviRixViewModel, 0)() }, TareScanLambda(this@PriviRixViewModel, 1))
            }
        }
        CoroutineScope(screenJob).launch {
            // The flag reaches cameraButtonEnabled inverted: true (a photo in progress) disables
            // the button and false enables it.
            photoLimitFlow.collect { inProgress ->
                val current = state.value
                updateState { PriviRixViewState(
                    current.screenState,
                    current.isPhotoMode,
                    current.modeTitle,
                    current.modeSubtitle,
                    !inProgress,
                    current.showActionButton,
                    current.actionsEnable,
                    current.tareId,
                    current.tareDefects,
                    current.tareDefectItemCount,
                    current.photos,
                    current.showSelectDefectsBS
                ) }
            }
        }

        CoroutineScope(screenJob).launch {
            state.collect { current ->
                if (current.tareDefectItemCount != current.tareDefects.size) {
                    updateState { PriviRixViewState(
                        current.screenState,
                        current.isPhotoMode,
                        current.modeTitle,
                        current.modeSubtitle,
                        current.cameraButtonEnabled,
                        current.showActionButton,
                        current.actionsEnable,
                        current.tareId,
                        current.tareDefects,
                        current.tareDefects.size,
                        current.photos,
                        current.showSelectDefectsBS
                    ) }
                }
            }
        }

        CoroutineScope(screenJob).launch {
            // The tare the screen is about, as the tare-defect store keeps it: the route's tare, else
            // the shipment's tare waiting to be sent (the one entered by hand).
            repository.observeAll().collect { entries ->
                val entry = entries.map { it.toTareDefect() }.firstOrNull {
                    // firstOrNull takes the first match in the store's order; if nothing matches,
                    // that emission is skipped and the state is left untouched.
                    it.shipmentId == tare.shipmentId && if (tare.tareId != null) it.tareId == tare.tareId else it.state == SyncState.SYNC_WAIT
                } ?: return@collect
                // Only tareId, tareDefects and photos come from the entry; the count is corrected
                // afterwards by the state collector above.
                updateState { PriviRixViewState(
                    screenState,
                    isPhotoMode,
                    modeTitle,
                    modeSubtitle,
                    cameraButtonEnabled,
                    showActionButton,
                    actionsEnable,
                    entry.tareId,
                    entry.defects,
                    tareDefectItemCount,
                    entry.photos,
                    showSelectDefectsBS
                ) }
            }
        }
    }

    override suspend fun handleEvent(event: UiAction) {
        // Each branch handles one action type and returns; actions of any other type fall through
        // and are ignored.
        if (event is OpenInputScreen) {
            router.navigate(PriviRixInputScreen(tare.shipmentId))
            return
        }
        if (event is ShowCameraMode) {
            cameraModeFlow.emit(true)
            return
        }
        if (event is HideCameraMode) {
            cameraModeFlow.emit(false)
            return
        }
        if (event is SelectDefect) {
            // The selected defect types are stored, and doClear and doClose decide whether the
            // bottom sheet value is dropped and whether the screen closes.
            uploadPhotos(
                it = event.selected,
                clear = event.doClear,
                onTap = event.doClose
            )
            return
        }
        if (event is AddDefect) {
            addDefect()
            return
        }
        if (event is AddPhoto) {
            // The state is read once, so the tareId and the defect list passed to the upload come
            // from the same state.
            val current = state.value
            // Both callbacks clear photoLimitFlow, so the camera button comes back; the second one
            // also shows the PhotoNotUploaded message.
            uploadTarePhoto(
                repository,
                uploader,
                tare.shipmentId,
                current.tareId,
                "TBX",
                current.tareDefects,
                event.path,
                { photoLimitFlow.emit(false) },
                {
                    photoLimitFlow.emit(false)
                    emitWithDelay(
                        ShowMessage(
                            message = TareMessage.PhotoNotUploaded,
                            icon = ScanResult.IMAGE
                        )
                    )
                }
            )
            return
        }
        if (event is HidePhotoLimit) {
            // Does the same as the upload's second callback: the limit flag is cleared and
            // PhotoNotUploaded is shown.
            photoLimitFlow.emit(false)
            emitWithDelay(
                ShowMessage(
                    message = TareMessage.PhotoNotUploaded,
                    icon = ScanResult.IMAGE
                )
            )
            return
        }
        if (event is DeletePhoto) {
            // Passes the photo's file name with a no-op completion callback, so this branch
            // changes no state directly.
            repository.loadRouteItem(
                uploader,
                event.fileName,
                { }
            )
            return
        }
        if (event is OpenListScreen) {
            router.navigate(PriviRixListScreen(tare.shipmentId, tare.warehouseId))
            return
        }
        if (event is ConfirmUpload) {
            // An empty defect list only raises emptyTareFlow, and nothing is sent.
            if (state.value.tareDefects.isEmpty()) {
                emptyTareFlow.emit(true)
                return
            }
            // The success callback pops the screen; the other callback does nothing, so the screen
            // stays open.
            sendTareDefects(
                repository,
                uploader,
                photoSource,
                defectSource,
                tareSource,
                tare.shipmentId,
                tare.warehouseId,
                state.value.tareId,
                "TBX",
                { router.popBackStack() },
                { }
            )
            return
        }
        if (event is ConfirmDefects) {
            // Works like ConfirmUpload, except that an empty list raises noDefectsFlow instead.
            if (state.value.tareDefects.isEmpty()) {
                noDefectsFlow.emit(true)
                return
            }
            sendTareDefects(
                repository,
                uploader,
                photoSource,
                defectSource,
                tareSource,
                tare.shipmentId,
                tare.warehouseId,
                state.value.tareId,
                "TBX",
                { router.popBackStack() },
                { }
            )
            return
        }
    }

    suspend fun addDefect() {
        // With five or more photos already on the tare, only the MaxPhotosReached message is
        // shown, and photoLimitFlow stays false.
        if (state.value.photos.size >= 5) {
            emitWithDelay(
                ShowMessage(
                    message = TareMessage.MaxPhotosReached,
                    icon = ScanResult.IMAGE
                )
            )
            return
        }
        // Disables the camera button until an AddPhoto callback or HidePhotoLimit clears the flag.
        photoLimitFlow.emit(true)
        val shipmentId = tare.shipmentId
        // Highest index among stored "tare_defect_..._<n>" images, -1 if none
        val lastIndex = storage
            .listFileNames(DiagnosticTarget.IMAGES)
            ?.mapNotNull { fileName ->
                if (fileName.startsWith("tare_defect_")) {
                    // The prefix check ignores the shipment, so indices from every shipment count.
                    // For example, tare_defect_12_0 and tare_defect_7_3 give 3, so the next name
                    // ends in _4; a tail that is not a number yields null and is dropped.
                    fileName.split('_').lastOrNull()?.toIntOrNull()
                } else {
                    null
                }
            }
            ?.maxOrNull() ?: -1
        // With no stored match, lastIndex is -1, so the first name ends in _0.
        var fileName = ("tare_defect" + '_' + shipmentId + '_' + "${lastIndex + 1}")
        // Lowercasing with Locale.ROOT keeps the name the same whatever the device locale is.
        Locale.ROOT.let {
            fileName = fileName.lowercase(it)
            Unit
        }
        emitWithDelay(TakePhoto(fileName))
    }

    suspend fun uploadPhotos(
        it: List<DefectType>,
        clear: Boolean,
        onTap: Boolean
    ) {
        // Camera mode is turned off before the chosen defect types are upserted for this shipment
        // and tare.
        cameraModeFlow.emit(false)
        repository.upsert(
            tare.shipmentId,
            state.value.tareId,
            "TBX",
            values = it
        )
        // clear drops the kept bottom sheet value, and onTap also leaves the screen.
        if (clear) bottomSheet = null
        if (onTap) router.popBackStack()
    }

}
