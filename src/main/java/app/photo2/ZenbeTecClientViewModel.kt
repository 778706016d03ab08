/*
 * Runs a photo-capture screen for one route point (navArgs.clientAddressId). It finds that point
 * in the stored shipment, picks a load package that still needs work, requests named photos, saves
 * each photo as an unsynced record and pushes pending uploads. handleEvent dispatches UI actions.
 * isLoading4 allows one camera request at a time, and processedIds keeps a file name from being
 * stored twice. After a confirm, or after the last package, fetchScanState departs the point and
 * navigates to LorroTraScreen. Pending uploads also run at start, on each connected signal and
 * when the screen stops.
 */
package app.photo2

import androidx.lifecycle.viewModelScope
import app.messages.ActionKind
import app.cart.model.LoadOperation
import app.cart.model.PhotoScanBox
import app.cart.model.SyncStatus2
import app.cart.model.RouteActionType
import app.cart.model.RoutePackage
import app.cart.model.RoutePoint
import app.cart.model.TaskStatus
import app.cargo2.ResponseParser
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.jallavik.AnalyticsTracker
import app.caldarel.LorroTraScreen
import app.caldarel.ZenbeTecClientScreen
import app.brirenia.LazyStateHolder
import app.naming.formatPhotoName
import app.delivery6.ScanResultKind
import app.filecache.DocumentFileStore
import app.error2.IdleScreenState
import app.launchmode.Navigator
import app.jallavik.ConnectionState
import app.repository.StoreRepository
import app.shipment.actions2.ShipmentAction
import app.upload.uploadAttachment
import app.checkout.model.HelperUtils
import app.upload.uploadPendingPhotos
import app.scan.unloading.AddPhotoRequest
import photo.TakePhoto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The initial state has no photos and the PHOTO step. The string key names the saved state handed
 * to BaseViewModel.
 */
class ZenbeTecClientViewModel(
    private val navArgs: ZenbeTecClientScreen,
    private val eventSender: Navigator,
    private val uploader: AnalyticsTracker,
    private val repository: StoreRepository,
    private val dispatcher: LazyStateHolder,
    private val resourceText: DocumentFileStore,
    private val tracker: ConnectionState
) : BaseViewModel<ZenbeTecClientViewState>(
    ZenbeTecClientViewState(IdleScreenState, emptyList(), SearchMode.PHOTO, "", "0/0"),
    "ZenbeTecClientScreenStateKey"
) {

    /**
     * Set to true once a TakePhoto request is claimed. It is cleared by the photo result
     * (TogglePhotoRequest's finally) or by PhotoErrorEvent. AddPhotoRequest is ignored while it is
     * true.
     */
    private val isLoading4 = MutableStateFlow(false)
    private val processedIds = MutableStateFlow<Set<String>>(emptySet())
    /**
     * Grows by one per AddPhotoRequest that gets past the limit and lookups, and it is never
     * reset. Photo names therefore stay distinct within one view model instance.
     */
    private var boxCounter = 0L

    /**
     * The three coroutines run side by side in the view model scope. Only monitorNetworkState
     * keeps running, because observeAccountUpdates sets the step once and returns.
     */
    init {
        viewModelScope.launch { connectToDispatcher() }
        viewModelScope.launch { monitorNetworkState() }
        viewModelScope.launch { observeAccountUpdates() }
    }

    override suspend fun onStop() {
        // Runs outside the view model scope so that it is not cancelled with the screen
        CoroutineScope(Dispatchers.IO).launch { connectToDispatcher() }
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is TogglePhotoRequest -> {
                // A return inside try still runs the finally block, so the loading flag is cleared
                // on every path. An early return also skips the upload below.
                try {
                    // Получен путь к сфотографированному файлу
                    val photoFileName = event.fileName

                    // A file name already in processedIds is skipped, so the same photo is not
                    // inserted twice. The set is filled once a photo is stored; DeletePhoto
                    // removes from it.
                    if (photoFileName in processedIds.value) return

                    // If the point or package is missing, the photo is dropped without being
                    // stored or listed.
                    val routingPoint = findRoutePoint() ?: return
                    val candidate = findPhotoItem(routingPoint) ?: return

                    // Сохраняем фото с pending состоянием
                    repository.insertEntries(
                        PhotoScanBox(
                            packageId = candidate.packageId,
                            photoFileName = photoFileName,
                            photoUrl = null,
                            routePointId = navArgs.clientAddressId,
                            state = SyncStatus2.NOT_SYNC
                        )
                    )
                    // The name is marked as processed only after the insert returns. If the insert
                    // throws, the same file can be offered again.
                    processedIds.update { it + photoFileName }
                    updateState { copy(photos = photos + photoFileName) }
                } finally {
                    isLoading4.update { false }
                }

                // Отправляем все pending события
                uploadPendingPhotos(repository, dispatcher, {}, {
                    emitWithDelay(ShowMessage(ActionKind.PhotoNotUploaded, ScanResultKind.IMAGE))
                })
            }

            is ConfirmPhotoRequest -> {
                // Confirm departs the point after a successful upload even if other packages
                // remain. Upload errors are ignored silently.
                val point = findRoutePoint() ?: return
                val candidate = findPhotoItem(point) ?: return

                uploadAttachment(
                    packageId = candidate.packageId,
                    repository = repository,
                    pointId = navArgs.clientAddressId,
                    onSuccess = {
                        fetchScanState()
                    },
                    onError = {}
                )
            }

            is NextRequest -> {
                val point = findRoutePoint() ?: return
                val candidate = findPhotoItem(point) ?: return

                // Unlike Confirm, this departs only when findOtherItem, re-read after the upload,
                // finds no other pending package.
                uploadAttachment(
                    packageId = candidate.packageId,
                    repository = repository,
                    pointId = navArgs.clientAddressId,
                    onSuccess = {
                        if (findOtherItem(point, candidate) == null) {
                            fetchScanState()
                        }
                    },
                    onError = {}
                )
            }

            is AddPhotoRequest -> {
                // This is a cheap early exit. The compareAndSet further down is what actually
                // claims the flag.
                if (isLoading4.value) return

                // The count comes from state.photos, so a DeletePhoto frees a slot. With 8 photos
                // listed, a ninth request only shows MaxPhotosReached.
                if (state.value.photos.size >= 8) {
                    emitWithDelay(ShowMessage(ActionKind.MaxPhotosReached, ScanResultKind.IMAGE))
                    return
                }

                val point = findRoutePoint() ?: return
                val packageItem = findPhotoItem(point) ?: return

                // For example, the third accepted request passes "return_client_sgt_box_3" and the
                // package id to formatPhotoName.
                val sequence = ++boxCounter
                val boxName = formatPhotoName(
                    "return_client_sgt_box_$sequence",
                    packageItem.packageId,
                    resourceText
                )

                // Only one caller can switch the flag from false to true. A request that loses the
                // race returns here, but it has already used up a counter value.
                if (!isLoading4.compareAndSet(false, true)) return
                emitWithDelay(TakePhoto(boxName))
            }

            is PhotoErrorEvent -> {
                isLoading4.update { false }
                emitWithDelay(ShowMessage(ActionKind.PhotoNotUploaded, ScanResultKind.IMAGE))
            }

            is DeletePhoto -> {
                // The name is removed from the dedupe set, the screen list and the repository, so
                // the same file name could be stored again later.
                processedIds.update { it - event.fileName }
                updateState { copy(photos = photos.filter { photo -> photo != event.fileName }) }
                repository.deleteImages(event.fileName)
            }

            is ExitRequest -> {
                // The bottom button is active only when observeAccountUpdates found no pending
                // load package.
                eventSender.navigate(
                    LorroTraScreen(
                        pointID = navArgs.clientAddressId,
                        isActiveBottomButton = state.value.step == SearchMode.FINISH,
                        action = LoadOperation.LOAD,
                        isVisibleBackButton = true
                    )
                )
            }

            else -> {}
        }
    }

    private suspend fun connectToDispatcher() {
        // Both callbacks are empty, so background upload results never reach the UI.
        uploadPendingPhotos(repository, dispatcher, {}, {})
    }

    private suspend fun monitorNetworkState() {
        // collect never returns while the flow is active. Each true value triggers an upload pass,
        // and false values do nothing.
        tracker.state.collect { connected ->
            if (connected) connectToDispatcher()
        }
    }

    private suspend fun observeAccountUpdates() {
        val point = findRoutePoint() ?: return
        val items = loadPhotoItems(point)
        // For example, a point whose load packages are all DONE, CANCELED or tagged gets the
        // FINISH step. This is checked only once, at start.
        updateState { copy(step = if (items.isEmpty()) SearchMode.FINISH else SearchMode.PHOTO) }
    }

    suspend fun fetchScanState() {
        // Without a stored shipment summary nothing is departed and the screen stays put.
        val shipmentId = repository.getSummary()?.id ?: return

        ResponseParser.execute(
            ShipmentAction.DEPART_POINT,
            { departPoint(shipmentId, navArgs.clientAddressId, listOf(LoadOperation.LOAD)) },
            {},
            {
                // The point's return tags (the rejected returns) end with its departure.
                repository.clearAll()
                // The shipment is loaded again before the list opens (as ScanActionsCoroutine kind 4
                // does before its step), so the list sees the point departed and does not depart again.
                HelperUtils.fetchShipment(repository, uploader, {}, {})
                // The bottom button is always active here, whereas ExitRequest makes it depend on
                // the step.
                eventSender.navigate(
                    LorroTraScreen(
                        pointID = navArgs.clientAddressId,
                        isActiveBottomButton = true,
                        action = LoadOperation.LOAD,
                        isVisibleBackButton = true
                    )
                )
            }
        )
    }

    private suspend fun findOtherItem(
        routingPoint: RoutePoint,
        candidate: RoutePackage?
    ): RoutePackage? {
        // Returns the first pending package whose id differs from the candidate's. It returns null
        // when the candidate is the only one left.
        return loadPhotoItems(routingPoint)
            .firstOrNull { it.packageId != candidate?.packageId }
    }

    suspend fun findPhotoItem(routingPoint: RoutePoint): RoutePackage? {
        val items = loadPhotoItems(routingPoint)
        // Priority runs from a package at the PHOTO step, to one that is DOING, to any pending
        // package. For example, with [A DOING, B PHOTO] the result is B.
        return items.firstOrNull { it.currentStep == RouteActionType.PHOTO }
            ?: items.firstOrNull { it.actionStatus == TaskStatus.DOING }
            ?: items.firstOrNull()
    }

    suspend fun loadPhotoItems(routingPoint: RoutePoint): List<RoutePackage> {
        // A package whose id appears among the stored tag ids counts as already handled and is
        // left out.
        val attachmentIds = repository.getTags().map { it.id }.toSet()

        // Only LOAD packages that are neither DONE nor CANCELED and have no tag qualify. An empty
        // result means nothing is left to photograph.
        val items = routingPoint.packages.filter {
            it.action == LoadOperation.LOAD &&
                    it.actionStatus != TaskStatus.DONE &&
                    it.actionStatus != TaskStatus.CANCELED &&
                    !attachmentIds.contains(it.packageId)
        }

        return items
    }

    private suspend fun findRoutePoint(): RoutePoint? {
        val shipment = repository.getSummary() ?: return null
        val routeInfo = shipment.route ?: return null
        // Returns null when no route point has an id equal to clientAddressId. In that case every
        // action above returns early.
        return routeInfo.routePoints.map { it as RoutePoint }.firstOrNull { it.id == navArgs.clientAddressId }
    }
}
