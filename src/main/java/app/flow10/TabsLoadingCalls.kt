package app.flow10

import app.api.ApiCallContext
import app.brirenia.LazyStateHolder
import app.cart.model.OfficeCategory
import app.connectivity.PermissionChecker
import app.courier.model.CurrentTask
import app.driver.model.OfficeInfo
import app.headers.LazyComponents
import app.items.PupToScLoadingItemViewState
import app.items.ScanPrompt
import app.model.BoxModel
import app.model.SyncStatus
import app.model3.SuccessResult
import app.network.entities2.WeekDay
import app.office.store.AvailableBoxRepository
import app.request2.SyncRepository
import app.store.OfficeStore
import app.veltavel.LocationRepository
import app.veltavel.RemoteDataSource
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.coroutines.flow.first
import org.koin.core.context.GlobalContext
import permissions.PermissionType

// The members TabsLoadingViewModel calls on its collaborators that none of them holds, as it names
// them (its collaborators' types are R8's: the calls say what they do, the receivers do not). The
// ones whose work no file of the tree shows say so.

/**
 * The offices of the stored task with their opening hours, for the working-hours check of an
 * office's click: each office's openTime and closeTime stand for every day of the week (the task
 * gives no week timetable; OfficeInfo's weekDays). Empty while no task is stored.
 */
internal suspend fun AvailableBoxRepository.getOffices(): List<OfficeInfo> =
    GlobalContext.get().get<RemoteDataSource>().observeSortedArrivals().first().map { office ->
        OfficeInfo(office.officeId, arrayListOf(WeekDay(null, office.openTime, office.closeTime, null, null)))
    }

/**
 * Reads the driver's task from the server again (GET tender/v1/task) and stores it, so the office
 * tabs show its offices as they stand; an error answer leaves the stored task as it is.
 */
internal suspend fun LazyComponents.refresh() {
    val koin = GlobalContext.get()
    val answer = koin.get<SyncRepository>().fetchRemote()
    val task = (answer as? SuccessResult)?.value as? CurrentTask ?: return
    koin.get<RemoteDataSource>().submitItem(task)
}

/** The map of the office tabs shows the driver: the location permission is asked for when not granted. */
internal suspend fun LocationRepository.startUpdates() {
    val checker = GlobalContext.get().get<PermissionChecker>()
    if (!checker.checkPermission(PermissionType.LOCATION)) checker.requestPermission(PermissionType.LOCATION, false)
}

/**
 * Closes the loading of the task (the driver has loaded every pick-up point): POST
 * tender/v1/task/shipment/close (RouteConfig.shipmentClose, the loading close the older shipment
 * screen sends, with no shipper employee) through the program's HTTP client; an error status
 * throws with it.
 */
internal suspend fun LazyStateHolder.finishLoading() {
    val response = GlobalContext.get().get<ApiCallContext>().client.post("tender/v1/task/shipment/close") {
        contentType(ContentType.Application.Json)
        setBody("{}")
    }
    check(response.status.isSuccess()) { "loading not closed: " + response.status }
}

/**
 * The office tabs' rows: the task's offices (its pick-up points in route order, numbered from 1)
 * with the boxes reserved at each against the boxes of the PUP-to-SC loading scanned there (a box
 * the server refused, SYNC_ERROR, not counted), as
 * buildPupToScLoadingState (app/checkin/SyncStatusContinuation, out) builds them; the distance
 * waits on the driver's location and the return tares on their list, which the screen does not load.
 */
internal fun toOfficeItems(offices: List<OfficeStore>, boxes: List<BoxModel>): List<PupToScLoadingItemViewState> =
    offices.mapIndexed { index, office ->
        val scanned = boxes.filter { it.srcOfficeId == office.officeId && it.status != SyncStatus.SYNC_ERROR }
        PupToScLoadingItemViewState(
            index = index + 1,
            officeId = office.officeId,
            address = office.address,
            openTime = office.openTime,
            closeTime = office.closeTime,
            distance = null,
            totalCheckins = office.reservedBoxes,
            currentCheckins = scanned.size,
            gate = office.gate,
            returnTares = null,
            isMiniWarehouse = office.officeCategory == OfficeCategory.MiniWarehouse,
            scanPrompt = if (scanned.isEmpty()) ScanPrompt.IM_HERE else ScanPrompt.ALL_LOADING,
        )
    }
