package app.repository

import app.courier.model.CurrentTaskStatus
import app.veltavel.CashOrderSyncer
import app.veltavel.RemoteDataSource
import app.veltavel.LocationRepository

/** The stored task of the session as the SC-to-PUP loading names it (RemoteDataSource.openSession). */
typealias SessionRepository = app.veltavel.RemoteDataSource

/** The stored task as the SC-to-PUP loading names it: its office (the task's warehouse) and its status. */
class OfficeRepository(private val remoteDataSource: RemoteDataSource) {
    /** The stored task's warehouse id; null while no task is stored. */
    suspend fun getOfficeId(): Long? = remoteDataSource.fetchId()

    /** Stores the task's status read from the backend with the stored task. */
    suspend fun submitSession(status: CurrentTaskStatus) = remoteDataSource.submitSession(status)
}

/** The stored user as the analytics events read it (LocationRepository holds the user store). */
class UserRepository(private val users: LocationRepository) {
    suspend fun getUserId(): Long? = users.getLastUpdateTime()

    suspend fun getCurrentUser(): CurrentUser? = users.getLocations()?.let { CurrentUser(it.info?.let { info -> UserProfile(info.driverId, info.supplierId, info.driverEmployeeId) }) }
}

class CurrentUser(val profile: UserProfile?)

class UserProfile(val driverId: Long?, val supplierId: Long?, val employeeId: Long?)

/** The current PrileRia's id as the analytics events read it (as ScToScUnloadingStaffViewModel reads it). */
class PrileriaRepository(private val store: CashOrderSyncer) {
    suspend fun getPrileriaId(): Long? = store.fetchTimestamp()
}
