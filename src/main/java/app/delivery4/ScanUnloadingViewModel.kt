/*
 * Runs the warehouse unloading screen: it loads the shipment, turns scanned codes into unload
 * operations for this warehouse's packages, takes box photos and ends the unloading by departing
 * from the route point. Jobs started in init keep the view state in step with the stored photos,
 * the selected box and the shipment, while handleEvent answers the screen's actions. The selected
 * box code is the state most paths share: the scan, photo and finish actions set or read it to
 * pick one package from the point's unload list or from its return list. A busy flag is held from
 * the camera request until its result or error arrives, and paths the user deleted are remembered
 * so that late camera results for them are dropped.
 */
package app.delivery4

import app.favorites.ActionSuspendLambda
import androidx.lifecycle.viewModelScope
import app.jallavik.AnalyticsTracker
import app.connectivity.SoundPlayer
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.caldarel.LorroTraScreen
import app.caldarel.ScanUnloadingWarehouseScreen
import app.cart.model.DeliveryKind
import app.cart.model.LoadOperation
import app.cart.model.OfficeType
import app.cart.model.PhotoScanBox
import app.cart.model.RoutePackage
import app.cart.model.RoutePoint
import app.cart.model.Shipment
import app.cart.model.SyncStatus2 as SyncStatus
import app.cart.model.TaskStatus
import app.filecache.DocumentFileStore
import app.upload.uploadAttachment
import app.launchmode.Navigator
import app.delivery6.ScanResultKind
import app.naming.formatPhotoName
import app.repository.StoreRepository
import app.brirenia.LazyStateHolder
import app.messages.ActionKind as ScanUnloadingStrings
import app.texts.ActionKind as SheetText
import app.upload.uploadPendingPhotos
import app.jallavik.ConnectionState
import app.claims.ClaimsCategory
import app.ui.common2.UiHelper
import app.packages.selectPackage
import app.scanning.startUnloadScan
import app.packages.unloadPackagesOf
import app.photo2.ShowMessage as ShowMessageEffect
import app.photo2.DeletePhoto as DeletePhotoClicked
import app.photo2.PhotoErrorEvent
import app.photo2.TogglePhotoRequest
import app.scan.unloading.AddPhotoRequest
import photo.TakePhoto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import app.checkout.model.HelperUtils
import app.scan2.ScannerViewModel
import app.cargo2.ResponseParser
import app.shipment.actions2.ShipmentAction
import app.photo2.departPoint
import kotlinx.coroutines.launch

/**
 * The state is saved by the base class under the given key, and the collaborators are used only
 * through the handlers and background jobs below.
 */
class ScanUnloadingViewModel(
    private val warehouse: ScanUnloadingWarehouseScreen,
    val navigator: Navigator,
    private val analytics: AnalyticsTracker,
    private val repository: StoreRepository,
    private val lazyState: LazyStateHolder,
    private val fileStore: DocumentFileStore,
    private val soundPlayer: SoundPlayer,
    private val connectionState: ConnectionState,
) : BaseViewModel<ScanUnloadingWarehouseViewState>(ScanUnloadingWarehouseViewState(), "ScanUnloadingWarehouseScreenStateKey") {

    /**
     * True from the moment the camera is asked for a photo until TogglePhotoRequest or
     * PhotoErrorEvent arrives, so only one photo request is open at a time.
     */
    private val isBusy = MutableStateFlow(false)
    /**
     * Starts true and is set false only by PhotographReturnsClicked; job 4 copies it into
     * isVisiblePhotoButton.
     */
    private val canTakePhoto = MutableStateFlow(true)
    /**
     * Null until the first scan or photo picks a box; findSelectedPackage and findSelectedReturn
     * match packages against it.
     */
    private val selectedBoxId = MutableStateFlow<String?>(null)

    // Photo paths removed by the user; camera results for them are ignored.
    private val pendingPhotos = MutableStateFlow<Set<String>>(emptySet())

    /**
     * Insertion-ordered, and selectBox puts 0 for a code the first time it is chosen.
     */
    private val boxIndexes = LinkedHashMap<String, Int>()
    private var pendingAction: Any = emptyList<Any>()
    /**
     * Held in memory only, so a new view model starts naming photos from _1 again.
     */
    private var photoCounter: Long = 0

    /**
     * Jobs 1 to 4 run in viewModelScope and end with it; job 5 is launched separately from onStop.
     */
    init {
        viewModelScope.launch(block = ScanUnloadingEffectLambda(this, null, 1))
        viewModelScope.launch(block = ScanUnloadingEffectLambda(this, null, 2))
        viewModelScope.launch(block = ScanUnloadingEffectLambda(this, null, 3))
        viewModelScope.launch(block = ScanUnloadingEffectLambda(this, null, 4))
        // ScreenTracker.currentScreen.value = ScreenEvent(null, "ScanUnloadingWarehouseScreenStateKey"): neither holder stands in a file, nothing reads it
    }

    /**
     * Actions not listed here fall through and are ignored.
     */
    override suspend fun handleEvent(action: UiAction) {
        when (action) {
            is AddPhotoRequest -> {
                if (isBusy.value) return
                val photoCount = state.value.photos.size
                // With eight photos already shown, a further request only shows the limit message.
                if (photoCount >= 8) {
                    emitWithDelay(ShowMessageEffect(ScanUnloadingStrings.MaxPhotosReached, ScanResultKind.IMAGE))
                    return
                }
                // With no stored shipment, or no route point matching this warehouse, the request
                // ends silently and the busy flag stays untouched.
                val shipment = repository.getSummary() ?: return
                val point = repository.getSummary()?.route?.routePoints?.map { it as RoutePoint }
                    ?.firstOrNull { it.id == warehouse.warehouseId } ?: return
                val returnsMode = state.value.isReturnMode
                // In return mode the photo belongs to a return package, and otherwise to a package
                // to unload from this point.
                val packages = if (returnsMode) collectCustomerItems(shipment, point) else unloadPackagesOf(point)
                val item = (if (returnsMode) findSelectedReturn(packages) else findSelectedPackage(packages)) ?: return
                val code = item.packageId
                selectBox(code)
                // The pre-increment makes the first name of a view model end in _1, the second in
                // _2, and so on.
                val photoPath = formatPhotoName("unloading_warehouse_sgt_box_${++photoCounter}", code, fileStore)
                // The busy flag is claimed only after the photo path has been created, so a second
                // tap that got past the earlier check is dropped here and the camera opens once;
                // TogglePhotoRequest or PhotoErrorEvent clears the flag.
                if (!isBusy.compareAndSet(false, true)) return
                emitWithDelay(TakePhoto(photoPath))
            }

            is PhotoErrorEvent -> {
                // Clearing the flag lets the next AddPhotoRequest open the camera again.
                isBusy.update { false }
                emitWithDelay(ShowMessageEffect(ScanUnloadingStrings.PhotoNotUploaded, ScanResultKind.IMAGE))
            }

            is TogglePhotoRequest -> {
                try {
                    // A result for a path the user has already deleted is dropped, but finally
                    // still clears the busy flag.
                    if (action.fileName in pendingPhotos.value) return
                    val shipment = repository.getSummary() ?: return
                    val point = repository.getSummary()?.route?.routePoints?.map { it as RoutePoint }
                        ?.firstOrNull { it.id == warehouse.warehouseId } ?: return
                    val returnsMode = state.value.isReturnMode
                    val packages = if (returnsMode) collectCustomerItems(shipment, point) else unloadPackagesOf(point)
                    val item = (if (returnsMode) findSelectedReturn(packages) else findSelectedPackage(packages)) ?: return
                    selectBox(item.packageId)
                    // The record starts as NOT_SYNC, which marks it for uploadPendingPhotos below.
                    repository.insertEntries(
                        PhotoScanBox(item.packageId, action.fileName, null, warehouse.warehouseId, SyncStatus.NOT_SYNC)
                    )
                } finally {
                    isBusy.update { false }
                }
                // This line is reached only if the record was inserted, because each early return
                // inside try leaves the handler once finally has run.
                uploadPendingPhotos(repository, lazyState, { }, { emitWithDelay(ShowMessageEffect(ScanUnloadingStrings.PhotoNotUploaded, ScanResultKind.IMAGE)) })
            }

            is DeletePhotoClicked -> {
                // The path is marked before the record is deleted, so a camera result that arrives
                // in between is ignored by TogglePhotoRequest.
                pendingPhotos.update { it + action.fileName }
                // The path leaves the shown list at once, before the stored record is removed.
                updateState { copy(photos = photos - action.fileName) }
                repository.deleteImages(action.fileName)
            }

            is OpenPackagesClicked -> {
                // The second argument is true exactly when job 4 has set the step to FINISH.
                navigator.navigate(
                    LorroTraScreen(
                        warehouse.warehouseId,
                        state.value.scanningStep == DeliveryMode.FINISH,
                        LoadOperation.UNLOAD,
                        true,
                    )
                )
            }

            is PhotographReturnsClicked -> {
                // While a box is selected this action does nothing; otherwise it hides the photo
                // button through job 4 and shows the returns message.
                if (selectedBoxId.value != null) return
                canTakePhoto.update { false }
                emitWithDelay(ShowMessageEffect(ScanUnloadingStrings.PhotographReturns, ScanResultKind.IMAGE))
            }

            is CompleteUnloadingClicked -> {
                val shipment = repository.getSummary() ?: return
                val point = shipment.route?.routePoints?.map { it as RoutePoint }
                    ?.firstOrNull { it.id == warehouse.warehouseId } ?: return
                val packages = unloadPackagesOf(point)
                val returns = collectCustomerItems(shipment, point)
                // The unload selection takes precedence, and the returns list is tried only when
                // no package matches the selected code. The code may be null when neither matches,
                // or when the package is unloaded already (its Unload attached it).
                val item = findSelectedPackage(packages) ?: findSelectedReturn(returns)
                // Example: a selected package with status DONE yields a null code, so
                // completeUnloading skips finishUnloading and only departs.
                val code = item?.takeIf { it.actionStatus != TaskStatus.DONE }?.packageId
                // Nothing changes until the user confirms; the code and the shipment id are
                // captured at click time.
                UiHelper.postCustomDialogWithDefaults(
                    title = SheetText.CompleteUnloadingQuestion,
                    icon = ClaimsCategory.RETURN_GOOD,
                    confirmText = SheetText.Finish,
                    tag = "SUWCompleteUnloadingQuestionBS",
                    onConfirm = { completeUnloading(code, shipment.id) },
                )
            }

            is FinishPackageClicked -> {
                val shipment = repository.getSummary() ?: return
                val point = shipment.route?.routePoints?.map { it as RoutePoint }
                    ?.firstOrNull { it.id == warehouse.warehouseId } ?: return
                val packages = unloadPackagesOf(point)
                val returns = collectCustomerItems(shipment, point)
                // Unlike CompleteUnloadingClicked, this path does not skip a package that is
                // already DONE.
                val item = findSelectedPackage(packages) ?: findSelectedReturn(returns) ?: return
                finishUnloading(item.packageId) { }
            }
        }
    }

    /**
     * Starts the scanner unload for the given id at this warehouse, limited to the UNLOAD
     * operation and with empty callbacks.
     */
    private suspend fun runUnloadSession(routingPointId: String) {
        routingPointId.startUnloadScan(
            warehouse.warehouseId,
            analytics,
            repository,
            { },
            { },
            listOf(LoadOperation.UNLOAD),
        )
    }

    /**
     * Gives the numerator of the scan title in job 4.
     */
    private fun filterDoneItems(routingPoint: RoutePoint): ArrayList<RoutePackage> =
        unloadPackagesOf(routingPoint).filterTo(ArrayList()) { it.actionStatus == TaskStatus.DONE }

    // Open return packages of this point whose codes appear among the customer points' packages.
    private fun collectCustomerItems(
        potential: Shipment,
        routingPoint: RoutePoint,
    ): ArrayList<RoutePackage> {
        // Codes of return packages already DONE at customer points. Example: customer return R1 is
        // DONE and R2 is open, and the warehouse has both waiting to unload, so only R1 is kept.
        val customerPackages = (potential.route?.routePoints?.map { it as RoutePoint } ?: emptyList())
            .filter { it.point?.pointType == OfficeType.CUSTOMER }
            .flatMapTo(ArrayList()) { it.packages }
        val existingCodes = customerPackages.asSequence()
            .filter { it.wayType == DeliveryKind.RETURN }
            .filter { it.actionStatus == TaskStatus.DONE }
            .map { it.packageId }
            .toSet()

        return routingPoint.packages
            .filterTo(ArrayList()) { item ->
                item.wayType == DeliveryKind.RETURN && item.action == LoadOperation.UNLOAD &&
                    item.actionStatus != TaskStatus.DONE && item.actionStatus != TaskStatus.CANCELED &&
                    item.packageId in existingCodes
            }
    }

    override suspend fun onStop() {
        // The job runs in its own IO scope rather than viewModelScope, so the upload is not
        // cancelled together with the view model.
        CoroutineScope(Dispatchers.IO).launch(block = ScanUnloadingEffectLambda(this, null, 5))
    }

    /**
     * FinishPackageClicked and completeUnloading both call this with an empty onFinished.
     */
    suspend fun finishUnloading(code: String, onFinished: suspend () -> Unit) {
        uploadAttachment(
            code,
            repository,
            warehouse.warehouseId,
            // The shipment is loaded again (the package now done) before [onFinished], so the
            // counter counts it.
            { HelperUtils.fetchShipment(repository, analytics, onFinished, { }) },
            { },
        )
    }

    /**
     * Job 4 also observes selectedBoxId, so a new selection refreshes productNumber in the state.
     */
    fun selectBox(code: String) {
        selectedBoxId.update { code }
        boxIndexes[code] = boxIndexes[code] ?: 0
    }

    /**
     * The rule for picking a package from the selected code is left to selectPackage, which also
     * gets a null code before any selection.
     */
    fun findSelectedPackage(packages: ArrayList<RoutePackage>): RoutePackage? =
        selectPackage(selectedBoxId.value, packages)

    // Prefers the selected box; otherwise the package with the greatest sort key.
    fun findSelectedReturn(packages: ArrayList<RoutePackage>): RoutePackage? {
        val selected = selectedBoxId.value
        if (selected != null) {
            packages.firstOrNull { it.packageId == selected }?.let { return it }
        }
        // Sticker numbers compare as strings, so "B2" wins over "A9"; an empty list yields null.
        return packages.maxByOrNull { it.stickerNumber ?: "" }
    }

    // The departure from the warehouse with the unloading done; the package chosen, if any, is
    // attached first. Then the route map (ActionSuspendLambda kind 10).
    private suspend fun completeUnloading(code: String?, shipmentId: String) {
        // finishUnloading is awaited, so the depart request is sent only after it returns.
        if (code != null) finishUnloading(code) { }
        ResponseParser.execute(
            requestType = ShipmentAction.DEPART_FROM_ROUTE,
            request = { departPoint(shipmentId, warehouse.warehouseId, listOf(LoadOperation.UNLOAD)) },
            onSuccess = { ActionSuspendLambda.run(this, 10) },
        )
    }

    // The screen's background jobs, by kind: 1 loads the shipment, 2 and 5 send the photos still
    // pending, 3 unloads each package the scanner reads, 4 keeps the state (photos, done of all
    // the packages to unload, the chosen package, the step) as the photos, the choice and the
    // stored shipment change.
    private fun ScanUnloadingEffectLambda(viewModel: ScanUnloadingViewModel, unused: Any?, kind: Int): suspend CoroutineScope.() -> Unit = {
        when (kind) {
            1 -> HelperUtils.fetchShipment(repository, analytics, { }, { })
            2, 5 -> uploadPendingPhotos(repository, lazyState, { }, { })
            // A scan whose displayName matches no package to unload here, or that arrives when no
            // route point is found, is skipped.
            3 -> ScannerViewModel.scanResults.collect { scan ->
                val point = repository.getSummary()?.route?.routePoints?.map { it as RoutePoint }
                    ?.firstOrNull { it.id == warehouse.warehouseId } ?: return@collect
                val item = selectPackage(scan.displayName, unloadPackagesOf(point)) ?: return@collect
                viewModel.selectBox(item.packageId)
                runUnloadSession(item.packageId)
            }
            // The values of selectedBoxId and observeShipment are dropped; their emissions only
            // make the block run again, and the shipment is read anew through getSummary.
            4 -> combine(repository.createPagingSource(warehouse.warehouseId), selectedBoxId, canTakePhoto, repository.observeShipment()) { photos, _, photoAllowed, _ ->
                photos to photoAllowed
            }.collect { (photos, photoAllowed) ->
                val point = repository.getSummary()?.route?.routePoints?.map { it as RoutePoint }
                    ?.firstOrNull { it.id == warehouse.warehouseId }
                // Without a route point both lists are empty, giving "0/0" and the SCAN_DELIVERY
                // step.
                val packages = point?.let { unloadPackagesOf(it) } ?: arrayListOf()
                val done = point?.let { filterDoneItems(it) } ?: arrayListOf()
                // Example: with 2 of 3 packages done the title is "2/3" and the step is
                // SCAN_DELIVERY; at 3 of 3 it becomes FINISH.
                updateState {
                    copy(
                        photos = photos.map { it.photoFileName },
                        productNumber = findSelectedPackage(packages)?.packageId,
                        scanTitle = "${done.size}/${packages.size}",
                        scanningStep = if (packages.isNotEmpty() && done.size == packages.size) DeliveryMode.FINISH else DeliveryMode.SCAN_DELIVERY,
                        isVisiblePhotoButton = photoAllowed,
                    )
                }
            }
        }
    }
}
