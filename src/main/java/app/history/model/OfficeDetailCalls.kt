package app.history.model

import app.checkout.Contact
import app.courier.data.DownloadRepository
import app.driver.model.SyncState
import app.headers.LazyComponents
import app.model.CurrentTaskState
import app.model3.ApiResult
import app.request2.SyncRepository
import app.tare.defect.TareDefectStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// The office detail screen's calls that stood in no file (all guesses): its state
// builder, the tare defect summaries it is handed and the time-is-up request.

/** The tare defects that count for the screen: those stored while a task is open (guess). */
fun mergeSettings(session: CurrentTaskState?, remote: List<TareDefectStore>): List<TareDefectStore> =
    if (session == null) emptyList() else remote

/** The stored tare defects already sent (guess). */
val DownloadRepository.presummaries: Flow<List<TareDefectStore>>
    get() = observeAll().map { list -> list.filter { it.state == SyncState.SYNC_SUCCESS } }

/** The stored tare defects whose sending failed (guess). */
val DownloadRepository.trips2Summaries: Flow<List<TareDefectStore>>
    get() = observeAll().map { list -> list.filter { it.state == SyncState.SYNC_ERROR } }

/** The stored tare defects still waiting to be sent (guess). */
val DownloadRepository.preSummaries: Flow<List<TareDefectStore>>
    get() = observeAll().map { list -> list.filter { it.state == SyncState.SYNC_WAIT } }

/**
 * Builds the office detail screen's state (guess): the route's offices are read from the stored
 * task, in route order; the first gives the address, its order in the route and its sector.
 * The box list and the summaries have no field the screen reads yet, so they are not shown.
 */
suspend operator fun Contact.invoke(
    scope: OfficeDetailViewModel,
    session: CurrentTaskState?,
    mergedSettings: List<TareDefectStore>,
    deliverySummaries: Flow<List<TareDefectStore>>,
    trips2Summaries: Flow<List<TareDefectStore>>,
    preSummaries: Flow<List<TareDefectStore>>
) {
    val ids = scope.navigation.officesIds
    val offices = if (session == null) emptyList() else remoteDataSource.getProfile()?.offices.orEmpty()
        .filter { it.officeId in ids }
        .sortedBy { it.order ?: Int.MAX_VALUE }
    val office = offices.firstOrNull()
    scope.updateState {
        copy(
            address = office?.address.orEmpty(),
            order = office?.order?.toString().orEmpty(),
            sectorId = office?.sectorId ?: 0L
        )
    }
}

/**
 * The time-is-up check's request (guess): the current task's status (tender/v1/task/status),
 * the form the screen's other request takes.
 */
suspend operator fun LazyComponents.invoke(): ApiResult = getKoin().get<SyncRepository>().pullLatest()
