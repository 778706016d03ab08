package app.delivery4

import androidx.lifecycle.viewModelScope
import app.actions.PhotoActionLambda
import app.jallavik.AnalyticsTracker
import app.connectivity.SoundPlayer
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.caldarel.LorroTraScreen
import app.caldarel.ScanUnloadingWarehouseScreen
import app.cart.model.DeliveryKind
import app.cart.model.LoadOperation
import app.cart.model.OfficeType
import app.delivery.PackagePhoto
import app.cart.model.RoutePackage
import app.cart.model.RoutePoint
import app.cart.model.Shipment
import app.delivery.SyncStatus
import app.cart.model.TaskStatus
import app.filecache.DocumentFileStore
import app.finishing.completePackage
import app.flows.FlowStepLambda
import app.launchmode.Navigator
import app.messages.MessageIcon
import app.photos.createPhotoPath
import app.repository.StoreRepository
import app.screens.ScreenTracker
import app.screens.model.ScreenEvent
import app.sequences.PackageSequenceLambda
import app.sessions.SessionStepLambda
import app.shared.SharedSuspendLambda
import app.brirenia.LazyStateHolder
import app.strings.ScanUnloadingStrings
import app.sync.syncPhotos
import app.jallavik.ConnectionState
import app.ui.images.SheetImage
import app.ui.sheets.showQuestionSheet
import app.unloading.findPackageByCode
import app.unloading.processUnloading
import app.unloading.unloadPackagesOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class ScanUnloadingViewModel(
    private val warehouse: ScanUnloadingWarehouseScreen,
    private val navigator: Navigator,
    private val analytics: AnalyticsTracker,
    private val repository: StoreRepository,
    private val lazyState: LazyStateHolder,
    private val fileStore: DocumentFileStore,
    private val soundPlayer: SoundPlayer,
    private val connectionState: ConnectionState,
) : BaseViewModel<ScanUnloadingWarehouseViewState>(ScanUnloadingWarehouseViewState(), "ScanUnloadingWarehouseScreenStateKey") {

    private val isBusy = MutableStateFlow(false)
    private val canTakePhoto = MutableStateFlow(true)
    private val selectedBoxId = MutableStateFlow<String?>(null)

    // Photo paths removed by the user; camera results for them are ignored.
    private val pendingPhotos = MutableStateFlow<Set<String>>(emptySet())

    private val boxIndexes = LinkedHashMap<String, Int>()
    private var pendingAction: Any = emptyList<Any>()
    private var photoCounter: Long = 0

    init {
        viewModelScope.launch(block = ScanUnloadingEffectLambda(this, null, 1))
        viewModelScope.launch(block = ScanUnloadingEffectLambda(this, null, 2))
        viewModelScope.launch(block = ScanUnloadingEffectLambda(this, null, 3))
        viewModelScope.launch(block = ScanUnloadingEffectLambda(this, null, 4))
        ScreenTracker.currentScreen.value = ScreenEvent(null, "ScanUnloadingWarehouseScreenStateKey")
    }

    override suspend fun handleAction(action: UiAction) {
        when (action) {
            is TakePhotoClicked -> {
                if (isBusy.value) return
                val photoCount = viewState.value.photos.size
                // Eight photos is the cap; a ninth tap shows a message and leaves the busy flag
                // untouched.
                if (photoCount >= 8) {
                    sendEffect(ShowMessageEffect(ScanUnloadingStrings.MaxPhotosReached, MessageIcon.IMAGE))
                    return
                }
                val shipment = repository.getShipment() ?: return
                val point = repository.getShipment()?.details?.points
                    ?.firstOrNull { it.id == warehouse.warehouseId } ?: return
                val returnsMode = viewState.value.isReturnsMode
                // In returns mode the candidates are open customer returns; otherwise they are the
                // point's unload packages.
                val packages = if (returnsMode) collectCustomerItems(shipment, point) else unloadPackagesOf(point)
                val item = (if (returnsMode) findSelectedReturn(packages) else findSelectedPackage(packages)) ?: return
                val code = item.code
                selectBox(code)
                // The counter increments before use, so file names start at 1 and stay unique
                // within this view model.
                val photoPath = createPhotoPath("unloading_warehouse_sgt_box_${++photoCounter}", code, fileStore)
                // The busy flag is claimed only after the photo path has been created, so a second
                // tap that got past the earlier check is dropped here and the camera opens once;
                // PhotoTaken or PhotoNotTaken clears the flag.
                if (!isBusy.compareAndSet(false, true)) return
                sendEffect(OpenCameraEffect(photoPath))
            }

            is PhotoNotTaken -> {
                isBusy.update { false }
                sendEffect(ShowMessageEffect(ScanUnloadingStrings.PhotoNotUploaded, MessageIcon.IMAGE))
            }

            is PhotoTaken -> {
                try {
                    // A path the user deleted while the camera was open is skipped, so a late
                    // camera result never brings back a removed photo.
                    if (action.path in pendingPhotos.value) return
                    val shipment = repository.getShipment() ?: return
                    val point = repository.getShipment()?.details?.points
                        ?.firstOrNull { it.id == warehouse.warehouseId } ?: return
                    val returnsMode = viewState.value.isReturnsMode
                    val packages = if (returnsMode) collectCustomerItems(shipment, point) else unloadPackagesOf(point)
                    val item = (if (returnsMode) findSelectedReturn(packages) else findSelectedPackage(packages)) ?: return
                    selectBox(item.code)
                    repository.savePhoto(
                        PackagePhoto(item.code, action.path, null, warehouse.warehouseId, SyncStatus.NOT_SYNC)
                    )
                } finally {
                    // The flag is cleared even when the shipment, point or selected item is
                    // missing, so the photo button does not stay locked after an early return.
                    isBusy.update { false }
                }
                // Sync starts only after the photo record is saved, so the new photo goes out in
                // the same pass.
                syncPhotos(repository, lazyState, ScanUnloadingCallback(1, null, 2), ScanUnloadingEffectLambda(this, null, 6))
            }

            is DeletePhotoClicked -> {
                // The path is marked before the record is deleted, so a camera result that arrives
                // in between is ignored by PhotoTaken.
                pendingPhotos.update { it + action.path }
                execute(PhotoActionLambda(action, null, 22))
                repository.deletePhoto(action.path)
            }

            is OpenPackagesClicked -> {
                navigator.navigate(
                    LorroTraScreen(
                        warehouse.warehouseId,
                        viewState.value.step == UnloadingStep.FINISH,
                        LoadOperation.UNLOAD,
                        true,
                    )
                )
            }

            is PhotographReturnsClicked -> {
                // Once a box is selected this does nothing, so the returns prompt appears only
                // before any box has been picked.
                if (selectedBoxId.value != null) return
                canTakePhoto.update { false }
                sendEffect(ShowMessageEffect(ScanUnloadingStrings.PhotographReturns, null))
            }

            is CompleteUnloadingClicked -> {
                val shipment = repository.getShipment() ?: return
                val point = shipment.details?.points
                    ?.firstOrNull { it.id == warehouse.warehouseId } ?: return
                val packages = unloadPackagesOf(point)
                val returns = collectCustomerItems(shipment, point)
                // The unload selection takes precedence, and the returns list is tried only when
                // no package matches the selected code. The code may be null when neither matches.
                val item = findSelectedPackage(packages) ?: findSelectedReturn(returns)
                val code = item?.code
                showQuestionSheet(
                    title = ScanUnloadingStrings.CompleteUnloadingQuestion,
                    image = SheetImage.RETURN_GOOD,
                    confirmText = ScanUnloadingStrings.Finish,
                    tag = "SUWCompleteUnloadingQuestionBS",
                    onConfirm = SharedSuspendLambda(code, this, shipment, null, 18),
                )
            }

            is FinishPackageClicked -> {
                val shipment = repository.getShipment() ?: return
                val point = shipment.details?.points
                    ?.firstOrNull { it.id == warehouse.warehouseId } ?: return
                val packages = unloadPackagesOf(point)
                val returns = collectCustomerItems(shipment, point)
                // Unlike completing the whole unloading, finishing a single package needs a
                // resolved item and stops silently without one.
                val item = findSelectedPackage(packages) ?: findSelectedReturn(returns) ?: return
                finishUnloading(item.code, ScanUnloadingCallback(1, null, 1))
            }
        }
    }

    private suspend fun runUnloadSession(routingPointId: String) {
        processUnloading(
            routingPointId,
            warehouse.warehouseId,
            analytics,
            repository,
            FlowStepLambda(this, null, 10),
            SessionStepLambda(2, null, 5),
            listOf(LoadOperation.UNLOAD),
        )
    }

    private fun filterDoneItems(routingPoint: RoutePoint): ArrayList<RoutePackage> =
        unloadPackagesOf(routingPoint).filterTo(ArrayList()) { it.status == TaskStatus.DONE }

    // Open return packages of this point whose codes appear among the customer points' packages.
    private fun collectCustomerItems(
        potential: Shipment,
        routingPoint: RoutePoint,
    ): ArrayList<RoutePackage> {
        val customerPackages = (potential.details?.points ?: emptyList())
            .filter { it.office?.officeType == OfficeType.CUSTOMER }
            .flatMapTo(ArrayList()) { it.packages }
        // Only codes that pass both package filters count; the set makes each membership test
        // below constant-time.
        val existingCodes = customerPackages.asSequence()
            .filter(PackageSequenceLambda(6))
            .filter(PackageSequenceLambda(7))
            .map(PackageSequenceLambda(8))
            .toSet()

        // A return counts only if it is an unload, is neither done nor canceled, and its code
        // appears among the customer points' packages. Example: a return whose code appears at no
        // customer point is left out.
        return routingPoint.packages
            .filterTo(ArrayList()) { item ->
                item.kind == DeliveryKind.RETURN && item.operation == LoadOperation.UNLOAD &&
                    item.status != TaskStatus.DONE && item.status != TaskStatus.CANCELED &&
                    item.code in existingCodes
            }
    }

    override suspend fun onCleanup() {
        // The cleanup job runs in a fresh scope on the dispatcher context, so it is not tied to
        // viewModelScope.
        CoroutineScope(dispatcherContext).launch(block = ScanUnloadingEffectLambda(this, null, 5))
    }

    suspend fun finishUnloading(code: String, onFinished: suspend () -> Unit) {
        completePackage(
            code,
            repository,
            analytics,
            warehouse.warehouseId,
            SharedSuspendLambda(this, code, onFinished, null),
            SessionStepLambda(2, null, 4),
        )
    }

    fun selectBox(code: String) {
        selectedBoxId.update { code }
        // An existing index is kept, and a code seen for the first time starts at 0, so
        // reselecting a box never resets it.
        boxIndexes[code] = boxIndexes[code] ?: 0
    }

    fun findSelectedPackage(packages: ArrayList<RoutePackage>): RoutePackage? =
        findPackageByCode(selectedBoxId.value, packages)

    // Prefers the selected box; otherwise the package with the greatest sort key.
    fun findSelectedReturn(packages: ArrayList<RoutePackage>): RoutePackage? {
        val selected = selectedBoxId.value
        if (selected != null) {
            packages.firstOrNull { it.code == selected }?.let { return it }
        }
        // A null sort key compares as an empty string, so such packages rank lowest. An empty list
        // yields null.
        return packages.maxByOrNull { it.sortKey ?: "" }
    }
}
