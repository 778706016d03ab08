/*
 * Runs the screen for unloading packages at one client address. At init it copies the repository's
 * scan id, selected photo ids and photo list into local flows and view state. The first non-null
 * scan id starts one unload job through runUnload. UI actions then add, save and delete photos,
 * cancel the scan, go back to the package list, or confirm the unload. An AddPhotoRequest sets
 * isLoading, and a later TogglePhotoRequest or PhotoErrorEvent must clear it before another photo
 * can be requested.
 */
package app.scan.unloading

import androidx.lifecycle.viewModelScope
import app.upload.uploadAttachment
import app.connectivity.SoundPlayer
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.jallavik.AnalyticsTracker
import app.brirenia.LazyStateHolder
import app.delivery6.FlowStep
import app.delivery6.ScanResultKind
import app.error2.IdleScreenState
import app.filecache.DocumentFileStore
import app.launchmode.Navigator
import app.messages.ActionKind
import app.naming.formatPhotoName
import app.welnovan.CourierTask
import app.jallavik.ConnectionState
import app.packages.allPackages
import app.packages.findPackage
import app.quatalio.flow.ClientIssue
import app.repository.StoreRepository
import app.cart.model.RoutePoint
import app.cart.model.RouteActionType
import app.cart.model.PhotoScanBox
import app.cart.model.LoadOperation
import app.cart.model.RoutePackage
import app.cart.model.SyncStatus2
import app.caldarel.PackagesScreen
import app.caldarel.ScanUnloadingClientScreen
import app.scanning.startUnloadScan
import app.checkout.model.HelperUtils.fetchShipment
import app.photo2.ShowMessage
import app.photo2.TogglePhotoRequest
import app.photo2.PhotoErrorEvent
import app.scanning.createScan
import app.scanning.scanId
import app.scanning.scanSession
import app.scanning.selectedPhotoIds
import photo.TakePhoto
import kotlinx.coroutines.Dispatchers
import app.upload.uploadPendingPhotos
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ScanUnloadingClientViewModel(
    args: ScanUnloadingClientScreen,
    private val navigator: Navigator,
    private val courierLogger: AnalyticsTracker,
    private val photoService: StoreRepository,
    private val brireNiaUtils: LazyStateHolder,
    private val stringResources: DocumentFileStore,
    private val connector: SoundPlayer,
    private val analyticsUtils: ConnectionState
): BaseViewModel<ScanUnloadingClientViewState>(
        initialState = ScanUnloadingClientViewState(
            screenState = IdleScreenState,
            photos = emptyList(),
            scanningStep = FlowStep.SCAN,
            scanTitle = "0/0"
        ),
        stateKey = "ScanUnloadingClientScreenStateKey"
    ) {
    /**
     * Kept as a property so the companion's runUnload can read clientAddressId from the view model
     * it is given.
     */
    private val args = args
    /**
     * True from the TakePhoto emission until TogglePhotoRequest or PhotoErrorEvent resets it;
     * while true, AddPhotoRequest does nothing.
     */
    private val isLoading = MutableStateFlow(value = false)
    /**
     * Fed by the repository flow and by onStart; a non-null value is what starts the unload job in
     * init.
     */
    private val scanId: MutableStateFlow<String?> = MutableStateFlow(value = null)
    private val selectedIds: MutableStateFlow<Set<String>> = MutableStateFlow(value = emptySet())
    private var scanJob: Job? = null
    /**
     * Set once and not reset anywhere in this class, so only the first non-null scan id runs
     * runUnload; ids arriving later, even after a cancel, start nothing.
     */
    private var unloadStarted: Boolean = false
    /**
     * Pre-incremented per photo request, so the first name uses suffix 1 and names differ within
     * one view model.
     */
    private var requestCounter: Long = 0L

    init {
        viewModelScope.launch {
            photoService.scanId.collectLatest { scanId.value = it }
        }
        viewModelScope.launch {
            photoService.selectedPhotoIds.collectLatest { photoIds ->
                selectedIds.update { photoIds }
            }
        }
        viewModelScope.launch {
            photoService.createPagingSource(args.clientAddressId).collectLatest { photos ->
                updateState { copy(photos = photos) }
            }
        }
        viewModelScope.launch {
            scanId.collectLatest { id ->
                if (id == null || unloadStarted) return@collectLatest
                unloadStarted = true
                scanJob = viewModelScope.launch {
                    try {
                        runUnload(this@ScanUnloadingClientViewModel, id)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        // A scan error ends this job here and is not rethrown.
                    }
                }
            }
        }
        // ScreenTracker.currentScreen.value = ScreenEntry(null, "ScanUnloadingClientScreenStateKey"): neither holder stands in a file, nothing reads it
    }

    override suspend fun onStart() {
        // Runs on its own IO scope, not viewModelScope, so it is not cancelled with the view
        // model.
        CoroutineScope(Dispatchers.IO).launch {
            if (scanId.value != null) return@launch
            // The created id lands in scanId, which the init collector turns into the unload job.
            scanId.value = photoService.createScan(args.clientAddressId)
        }
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is AddPhotoRequest -> {
                if (isLoading.value) return
                val photos = state.value.photos
                // With eight photos already present, a message is shown instead of opening the
                // camera.
                if (photos.size >= 8) {
                    emitWithDelay(ShowMessage(message = ActionKind.MaxPhotosReached, icon = ScanResultKind.IMAGE))
                    return
                }
                // The route point for this address and its package matching the scan id are both
                // needed for the file name; if either is missing, the request is dropped silently.
                val points = photoService.getSummary()?.route ?: return
                val point = points.routePoints.map { it as RoutePoint }.firstOrNull { it.id == args.clientAddressId } ?: return
                val routePackage = point.allPackages().findSelectedItem() ?: return
                // The counter is advanced before the gate below, so a rejected request still
                // consumes a suffix.
                val fileName = formatPhotoName("unloading_client_sgt_box_${++requestCounter}", routePackage.packageId, stringResources)
                // Only one photo request may be in progress at a time
                if (!isLoading.compareAndSet(false, true)) return
                emitWithDelay(TakePhoto(fileName))
            }
            is PhotoErrorEvent -> {
                isLoading.update { false }
                emitWithDelay(ShowMessage(message = ActionKind.PhotoNotUploaded, icon = ScanResultKind.IMAGE))
            }
            is TogglePhotoRequest -> {
                try {
                    // Returning here still runs the finally block, so an already-selected file
                    // clears isLoading without inserting anything.
                    if (selectedIds.value.contains(event.fileName)) return
                    val points = photoService.getSummary()?.route ?: return
                    val point = points.routePoints.map { it as RoutePoint }.firstOrNull { it.id == args.clientAddressId } ?: return
                    val routePackage = point.allPackages().findSelectedItem() ?: return
                    photoService.insertEntries(
                        PhotoScanBox(routePackage.packageId, event.fileName, null, args.clientAddressId, SyncStatus2.NOT_SYNC)
                    )
                } finally {
                    // Clearing the gate in finally lets a failed lookup or insert reopen photo
                    // requests.
                    isLoading.update { false }
                }
                // Reached only when the insert ran, because any early return inside try leaves
                // handleEvent.
                uploadPendingPhotos(photoService, brireNiaUtils, { }, { })
            }
            is DeletePhoto -> {
                // The selection and the visible list are updated before the stored image is
                // deleted, so the photo disappears from the screen at once.
                selectedIds.update { it - event.fileName }
                updateState {
                    copy(photos = photos.filterNot { photo -> photo.photoFileName == event.fileName })
                }
                photoService.deleteImages(event.fileName)
            }
            is CancelScanRequest -> { scanJob?.cancel()
                scanId.update { null }
                photoService.scanSession().reset { }
                fetchShipment(photoService, courierLogger, { }, { })
                navigator.handleEffect(CourierTask(ClientIssue(args.clientAddressId)))
            }
            is ReturnToScanRequest -> { navigator.navigate(PackagesScreen(
                    pointID = args.clientAddressId,
                    action = LoadOperation.UNLOAD,
                    isActiveBottomButton = state.value.scanningStep == FlowStep.FINISH))
            }
            is ConfirmUnloadRequest -> {
                val points = photoService.getSummary()?.route ?: return
                val point = points.routePoints.map { it as RoutePoint }.firstOrNull { it.id == args.clientAddressId } ?: return
                val packages = point.allPackages()
                // Example: two of five packages at the SELL step give the title "2/5"; both counts
                // are taken before the upload starts.
                val sellPackages = point.filterSellItems()
                val routePackage = packages.findSelectedItem() ?: return
                val uid = routePackage.packageId
                // Step and title change only in the first callback; the second callback leaves the
                // state as it is.
                uploadAttachment(
                    uid,
                    photoService,
                    args.clientAddressId,
                    {
                        updateState {
                            copy(scanningStep = FlowStep.FINISH, scanTitle = "${sellPackages.size}/${packages.size}")
                        }
                    },
                    { }
                )
            }
        }
    }

    fun ArrayList<RoutePackage>.findSelectedItem(): RoutePackage? {
        // Returns whatever findPackage gives for the current scanId over this list.
        return scanId.value.findPackage(this)
    }

    companion object {
        /**
         * Collects every package of the point whose currentStep is SELL into a new ArrayList.
         */
        fun RoutePoint.filterSellItems(): ArrayList<RoutePackage> {
            return this
                .allPackages().filter { it.currentStep == RouteActionType.SELL }.toCollection(arrayListOf())
        }

        suspend fun runUnload(viewModel: ScanUnloadingClientViewModel, scanId: String) {
            // Turns the scan callbacks into one suspension: success completes it, and an error
            // completes it exceptionally, so await throws into the init job's catch.
            val syncState = CompletableDeferred<Unit>()
            val clientAddressId = viewModel.args.clientAddressId
            val courierLogger = viewModel.courierLogger
            val photoService = viewModel.photoService
            // Only the UNLOAD operation is passed to the scan.
            val actionTypes = listOf(LoadOperation.UNLOAD)
            scanId.startUnloadScan(
                clientAddressId,
                courierLogger,
                photoService,
                { syncState.complete(Unit) },
                { error -> syncState.completeExceptionally(error) },
                actionTypes
            )
            // Wait until the scan reports its result
            syncState.await()
        }
    }
}
