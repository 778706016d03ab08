/*
 * Drives the screen where a courier loads packages at one warehouse route point, attaching photos
 * and a defect reason to the package the scanner last read. The init block starts collectors that
 * copy photos, connectivity and location into state, preload defect reasons, and check scanner
 * codes against the point's packages that are not done. handleEvent dispatches screen and sheet
 * events. Most of them find the point by loadingArgs.warehouseId in the stored summary and pick
 * the package with selectPackage from scannedId. Photo taking is serialized by isLoadingState,
 * which AddPhotoClick sets and ScanItem or PhotoUploadFailed clear.
 */
package app.shipment.actions

import androidx.lifecycle.viewModelScope
import app.veltavel.CashOrderSyncer
import app.veltavel.LocationRepository
import app.claims.ClaimsCategory
import app.connectivity.SoundPlayer
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.caldarel.PackagesScreen
import app.caldarel.ScanLoadingScreen
import app.brirenia.LazyStateHolder
import app.defect.SelectDefect
import app.defect.ChooseDefectBSViewState
import app.delivery.util.DeliveryUtils
import app.naming.formatPhotoName
import app.delivery6.FlowStep
import app.delivery6.OnboardingKind
import app.delivery6.ScanResultKind
import app.filecache.DocumentFileStore
import app.quatalio.flow.NotificationCenterSteps.Support as SupportTarget
import app.launchmode.Navigator
import app.upload.uploadAttachment
import app.checkout.model.HelperUtils
import app.cart.model.DefectRejectReasonItem
import app.cart.model.LoadOperation
import app.cart.model.PhotoScanBox
import app.cart.model.RoutePackage
import app.cart.model.RoutePoint
import app.cart.model.SyncStatus2
import app.cart.model.TaskStatus
import app.cart.model.WarehouseTaskType
import app.welnovan.NotificationCenter
import app.cargo2.ResponseParser.execute
import app.jallavik.AnalyticsTracker
import app.packagedetails.loadDefectReasons
import app.packagedetails.sendDefect
import app.photo2.ShowMessage
import photo.TakePhoto
import kotlinx.coroutines.Dispatchers
import app.jallavik.ConnectionState
import app.packages.packagesOf
import app.packages.selectPackage
import app.upload.uploadPendingPhotos
import app.repository.StoreRepository
import app.settings.ConfigKey
import app.shipment.actions2.ShipmentAction
import app.texts.ActionKind
import app.ui.common2.UiHelper
import app.core.coroutines.BaseViewModel.Companion.postState
import app.quatalio.flow.CourierTaskSteps.MultiUnloading
import app.feedback.ScanFeedback
import app.scan2.ScannerViewModel
import app.scan2.ShowError
import app.welnovan.CourierTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import settings.SettingsStore

/**
 * loadingArgs.warehouseId has two roles: it is the id of the route point looked up in the stored
 * summary, and the key for the photo paging source, new photo entries and attachments.
 */
class ScanLoadingViewModel(
    private val loadingArgs: ScanLoadingScreen,
    private val eventSender: Navigator,
    private val repository: AnalyticsTracker,
    private val loadingUseCase: StoreRepository,
    private val retryHandler: LazyStateHolder,
    private val resourceProvider: DocumentFileStore,
    private val photoStorage: SoundPlayer,
    private val analyticsHolder: AnalyticsTracker,
    private val preferences: SettingsStore,
    private val tracker: ConnectionState,
    private val router: LocationRepository,
    private val configProvider: CashOrderSyncer
) : BaseViewModel<ScanLoadingScreenState>(ScanLoadingScreenState(), "ScanLoadingScreenStateKey") {
    /**
     * True from the moment a photo is requested until ScanItem finishes or PhotoUploadFailed
     * arrives; while it is set, AddPhotoClick returns at once, so at most one photo request is
     * outstanding.
     */
    private val isLoadingState = MutableStateFlow(false)
    /**
     * File names the user deleted; entries are only ever added, so a deleted name is refused by
     * ScanItem for the rest of this view model's life.
     */
    private val processedIds = MutableStateFlow<Set<String>>(emptySet())
    /**
     * Cached reject reasons, filled by the preload in init or on demand by ShowDefects; stays
     * empty when loading yields an empty list, since the callback then never runs.
     */
    private val defectItems = MutableStateFlow<List<DefectRejectReasonItem>>(emptyList())
    /** The package the scanner last read at this point; the photos are taken and attached for it. */
    private val scannedId = MutableStateFlow<String?>(null)

    companion object {
        const val DEFAULT_INDEX = 0

        // Keeps the point's packages whose status is DONE, in their original order; for example,
        // three packages of which one is DONE give a one-element list.
        fun filterDoneItems(point: RoutePoint): List<RoutePackage> {
            return point.packagesOf().filter { it.actionStatus == TaskStatus.DONE }
        }
    }

    /**
     * Incremented before each photo name is built, so the first photo uses box_1; it is not
     * persisted and restarts at 0 with every new view model.
     */
    private var warehouseBoxCounter: Long = 0

    init {
        viewModelScope.launch {
            // Each emission replaces the whole photo list in state; DeletePhoto also filters it
            // locally without waiting for this flow.
            loadingUseCase.createPagingSource(loadingArgs.warehouseId).collect { photos ->
                updateState { copy(photos = photos) }
            }
        }
        // Preloads defect reasons so ShowDefects can usually open the sheet without a request.
        viewModelScope.launch { loadRejectReasons { loaded -> defectItems.value = loaded } }
        // The scanner's codes: a package to load at this point becomes the one worked on (the
        // scanner answers success); another code is refused to the scanner, as the other scans
        // refuse one.
        viewModelScope.launch {
            ScannerViewModel.scanResults.collect { code ->
                val point = loadingUseCase.getSummary()?.route?.routePoints?.firstOrNull { (it as RoutePoint).id == loadingArgs.warehouseId } as RoutePoint?
                val pkg = point?.packagesOf()?.firstOrNull { it.packageId == code.displayName && it.actionStatus != TaskStatus.DONE }
                if (pkg == null) postState("Singleton/Scanner", ShowError(code.displayName)) else {
                    scannedId.value = pkg.packageId
                    ScanFeedback.success()
                }
            }
        }
        viewModelScope.launch {
            // Mirrors the connection state into isOnline for as long as the view model lives.
            tracker.state.collect { online ->
                updateState { copy(isOnline = online) }
            }
        }
        viewModelScope.launch {
            // Each location update replaces the location held in state.
            router.observeLocations().collect { location ->
                updateState { copy(location = location) }
            }
        }
        // viewModelScope.launch { configProvider.syncPendingOrders() }: CashOrderSyncer (the stored delivery) has no pending orders to sync, no file holds the call
        // Records this screen as the current one for the session, using the same key as the state
        // passed to the base class.
        // SessionHolder.currentScreen.value = ScreenKey(null, "ScanLoadingScreenStateKey"): neither holder stands in a file, nothing reads it
        // viewModelScope.launch { photoStorage.prepare() }: SoundPlayer creates its player for each sound, it has nothing to prepare
    }

    /**
     * True when the point belongs to a seller or the package's delivery type is TSPP; either
     * condition is enough, and a null point.point counts as not a seller.
     */
    fun isSkippable(point: RoutePoint, pkg: RoutePackage): Boolean =
        point.point?.isSeller == true ||
                pkg.deliveryType == WarehouseTaskType.TSPP

    /**
     * Starts an upload of pending photos on the IO dispatcher and returns without waiting; both
     * outcome callbacks are empty.
     */
    override suspend fun onStart() {
        CoroutineScope(Dispatchers.IO).launch {
            uploadPendingPhotos(loadingUseCase, retryHandler, {}, {})
        }
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            // Back is not a plain pop: it goes through the navigator's effect to the support step
            // of the notification center.
            ScanLoadingScreenEvent.BackClick -> {
                eventSender.handleEffect(NotificationCenter(SupportTarget))
            }

            // Uses the cached reasons when there are any. Otherwise it loads them, caches them and
            // opens the sheet; if the load yields nothing, no sheet opens.
            ScanLoadingScreenEvent.ShowDefects -> {
                if (defectItems.value.isNotEmpty()) {
                    showDefectSheet(defectItems.value)
                } else {
                    loadRejectReasons { loaded ->
                        defectItems.value = loaded
                        showDefectSheet(loaded)
                    }
                }
            }

            ScanLoadingScreenEvent.OpenPackages -> {
                // The packages screen's bottom button is active only once the flow step is FINISH.
                eventSender.navigate(
                    PackagesScreen(
                        pointID = loadingArgs.warehouseId,
                        action = LoadOperation.LOAD,
                        isActiveBottomButton = state.value.flowStep == FlowStep.FINISH,
                    ),
                )
            }

            ScanLoadingScreenEvent.RefreshRequest -> {
                // The shipment is refetched only when a stored summary with an id exists; both
                // callbacks are empty, so this branch leaves state untouched.
                val shipment = loadingUseCase.getSummary() ?: return
                val shipmentId = shipment.id ?: return
                HelperUtils.fetchShipment(
                    loadingUseCase,
                    repository,
                    {},
                    {}
                )
            }

            ScanLoadingScreenEvent.LoadSummary -> {
                val shipment = loadingUseCase.getSummary()
                val shipmentId = shipment?.id
                val driverId = shipment?.driver?.id.orEmpty()
                // A missing user id becomes an empty string, as do missing driver and shipment
                // ids, so the event always carries all three keys.
                val userId = preferences.getLong(ConfigKey.ID_USER)?.toString().orEmpty()

                val params = mapOf(
                    "driver_id" to driverId,
                    "shipment_id" to shipmentId.orEmpty(),
                    "user_id" to userId
                )

                println("📊 Analytics Event: complete_loading_click with params: $params")
                analyticsHolder.wbAnalytics.value.logEvent("complete_loading_click", params)

                // The event is logged even without a shipment, but the confirmation dialog appears
                // only with a shipment id. Confirming completes loading for this point and then
                // opens the multi-unloading courier task.
                if (shipmentId != null) {
                    UiHelper.postCustomDialogWithDefaults(
                        title = ActionKind.CompleteLoadingQuestion,
                        icon = ClaimsCategory.RETURN_GOOD,
                        confirmText = ActionKind.Finish,
                        tag = "SLCompleteLoadingQuestionBS",
                        onConfirm = {
                            completeLoading(shipmentId, loadingArgs.warehouseId) { eventSender.handleEffect(CourierTask(MultiUnloading)) }
                        },
                    )
                }
            }

            ScanLoadingScreenEvent.OnboardingDismissed -> {
                // Stores the shown flag for the WB or seller onboarding only; any other kind
                // stores nothing, and in every case onboardingKind is cleared afterwards.
                when (state.value.onboardingKind) {
                    OnboardingKind.WB -> {
                        preferences.setBoolean(
                            key = ConfigKey.IS_SHOWN_SGT_ONBOARDING_WB_BS,
                            value = true
                        )
                    }

                    OnboardingKind.SELLER -> {
                        preferences.setBoolean(
                            key = ConfigKey.IS_SHOWN_SGT_ONBOARDING_SELLER_BS,
                            value = true
                        )
                    }

                    else -> Unit
                }
                updateState { copy(onboardingKind = null) }
            }

            ScanLoadingScreenEvent.ReloadLoading -> {
                // Each missing piece (summary, shipment id, point or selected package) ends the
                // handling silently.
                val shipment = loadingUseCase.getSummary() ?: return
                if (shipment.id == null) return
                val point = shipment.route?.routePoints
                    ?.firstOrNull { (it as RoutePoint).id == loadingArgs.warehouseId } as RoutePoint?
                    ?: return
                val allItems = point.packagesOf()
                val doneItems = filterDoneItems(point)
                val pkg = selectPackage(scannedId.value, allItems) ?: return
                val modelSheetId = pkg.packageId

                uploadAttachment(
                    modelSheetId,
                    loadingUseCase,
                    loadingArgs.warehouseId,
                    {
                        // allItems and doneItems were computed before the upload started, so state
                        // gets the package lists as they stood when the event arrived.
                        updateState {
                            copy(
                                currentPackageId = modelSheetId,
                                packages = allItems,
                                donePackages = doneItems
                            )
                        }
                    },
                    { null }
                )
            }

            is ScanLoadingScreenEvent.DeletePhoto -> {
                // Помечаем фото как обработанное, чтобы избежать его добавления заново
                processedIds.update { currentIds ->
                    currentIds + event.fileName
                }

                // Removes the photo from the shown list right away. The name was added to
                // processedIds first, so a later ScanItem carrying it returns before inserting.
                updateState {
                    copy(
                        photos = photos.filterNot {
                            it.photoFileName == event.fileName
                        }
                    )
                }
                // Удаляем связанные изображения
                loadingUseCase.deleteImages(event.fileName)
            }

            is ScanLoadingScreenEvent.ScanItem -> {
                // Every exit from this block clears isLoadingState, including the early returns
                // for a deleted name, a missing point or no selected package. The upload below
                // runs only when the entry was inserted.
                try {
                    val code = event.fileName
                    val isUnique = code !in processedIds.value
                    if (!isUnique) return
                    val itemsList =
                        loadingUseCase.getSummary()?.route?.routePoints?.firstOrNull { (it as RoutePoint).id == loadingArgs.warehouseId } as RoutePoint?
                            ?: return
                    val modelSheet = selectPackage(scannedId.value, itemsList.packagesOf()) ?: return

                    // The file name is stored as the code with NOT_SYNC status, tied to the
                    // selected package and this warehouse point.
                    loadingUseCase.insertEntries(
                        PhotoScanBox(
                            modelSheet.packageId,
                            code,
                            null,
                            loadingArgs.warehouseId,
                            SyncStatus2.NOT_SYNC
                        )
                    )
                } finally {
                    // Releases the loading flag set when the photo was requested
                    isLoadingState.update { false }
                }
                // isSynced becomes true after a successful upload and is never reset to false in
                // this class.
                uploadPendingPhotos(
                    loadingUseCase,
                    retryHandler,
                    onError = { },
                    onSuccess = { updateState { copy(isSynced = true) } }
                )
            }

            ScanLoadingScreenEvent.AddPhotoClick -> {
                if (isLoadingState.value) return
                // The limit counts the photos shown in state: with 7 one more is allowed, with 8
                // the max-photos message is shown instead.
                if (state.value.photos.size >= 8) {
                    emitWithDelay(ShowMessage(app.messages.ActionKind.MaxPhotosReached, ScanResultKind.IMAGE))
                    return
                }
                val itemsList =
                    loadingUseCase.getSummary()
                val point = itemsList?.route?.routePoints?.firstOrNull { (it as RoutePoint).id == loadingArgs.warehouseId } as RoutePoint?
                    ?: return
                val currentItem = selectPackage(scannedId.value, point.packagesOf())
                    ?: return
                val packageId = currentItem.packageId

                // The counter advances before the flag is claimed, so if compareAndSet loses, that
                // number is skipped. For example, counter 2 builds the name from box_3.
                val currentCounter = ++warehouseBoxCounter
                val packageName =
                    formatPhotoName(
                        "loading_warehouse_sgt_box_$currentCounter",
                        packageId,
                        resourceProvider
                    )
                // Claiming the flag atomically keeps two quick taps from both requesting a photo;
                // the one that loses does nothing.
                if (isLoadingState.compareAndSet(expect = false, update = true)) {
                    emitWithDelay(TakePhoto(packageName))
                }
            }

            is SelectDefect -> {
                val accept = event.item
                // The info message with the sheet's tag is posted before any check, so it goes out
                // even when the selection is then ignored.
                UiHelper.postInfoMessage("ScanLoadingChooseDefectBS")
                // An unspecified reason is not sent and leaves state unchanged.
                if (DeliveryUtils.isUnspecifiedRejectReason(accept.code)) return
                val shipment = loadingUseCase.getSummary() ?: return
                val shipmentId = shipment.id
                val point = shipment.route?.routePoints
                    ?.firstOrNull { (it as RoutePoint).id == loadingArgs.warehouseId } as RoutePoint?
                    ?: return
                val pkg = selectPackage(scannedId.value, point.packagesOf()) ?: return
                val packageId = pkg.packageId

                // The shipment id may be null here and is passed as is. The last callback marks
                // the package as the active offer with the chosen reason and sets isActive to
                // false.
                execute(
                    ShipmentAction.SET_DEFECT,
                    { sendDefect(shipmentId, packageId, accept) },
                    { null },
                    {
                        updateState {
                            copy(
                                activeOfferId = packageId,
                                reason = accept,
                                isActive = false,
                            )
                        }
                    }
                )
            }

            ScanLoadingScreenEvent.PhotoUploadFailed -> {
                isLoadingState.update { false }
                emitWithDelay(ShowMessage(app.messages.ActionKind.PhotoNotUploaded, ScanResultKind.IMAGE))
            }

            else -> Unit
        }
    }

    /**
     * The callback runs only for a non-empty list; elements that are not DefectRejectReasonItem
     * are dropped. For example, an empty result leaves callers' previous reasons in place.
     */
    suspend fun loadRejectReasons(
        userInfoResult: (items: List<DefectRejectReasonItem>) -> Unit
    ) {
        execute(
            ShipmentAction.GET_DEFECT_REJECT_REASONS,
            { loadDefectReasons() },
            { null },
            { loaded -> if (loaded is List<*> && loaded.isNotEmpty()) userInfoResult(loaded.filterIsInstance<DefectRejectReasonItem>()) }
        )
    }

    /**
     * An empty list opens nothing. The sheet preselects the reason already in state, and its
     * events go back through handleEvent, where SelectDefect is handled.
     */
    fun showDefectSheet(items: List<DefectRejectReasonItem>) {
        if (items.isEmpty()) return
        UiHelper.showBottomSheet(
            "ScanLoadingChooseDefectBS",
            ChooseDefectBSViewState(items, state.value.reason?.code),
            { sheetEvent -> handleEvent(sheetEvent) }
        )
    }
}
