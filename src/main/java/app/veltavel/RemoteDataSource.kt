package app.veltavel

import app.courier.mapper.toCurrentTask
import app.courier.model.CurrentTask
import app.courier.model.CurrentTaskStatus
import app.courier.model.ReserveStatus
import app.courier.model.RouteRequestType
import org.koin.core.component.KoinComponent
import app.talmevia.CacheStoreProvider
import app.model.CurrentTaskState
import app.store.CurrentTaskStore
import app.store.OfficeStore
import app.office.store.WarehouseStore
import app.model.LatLng2
import app.store2.ConfigStore
import kotlinx.coroutines.flow.map
import app.model3.DialogReminder
import settings.SettingsStore

class RemoteDataSource : KoinComponent {

    /**
     * Created lazily, so the store is only built on first use of client.
     */
    private val remoteClient = lazy(CacheStoreProvider(15, this))

    @Suppress("UNCHECKED_CAST")
    val client: ConfigStore<CurrentTaskStore>
        get() = remoteClient.value as ConfigStore<CurrentTaskStore>

    /**
     * The store's observed values as task states (null while nothing is stored).
     */
    fun openSession() = client.observe().map { it?.toModel() }

    /**
     * The stored task's points (its offices with the boxes reserved for each) in route order, again
     * whenever the stored task changes; empty while no task is stored.
     */
    fun observeSortedArrivals() = client.observe().map { task -> task?.offices.orEmpty().sortedBy { it.order ?: Int.MAX_VALUE } }

    /** The stored task itself, again on each change (null while nothing is stored). */
    fun observeTask() = client.observe().map { it?.toCurrentTask() }

    suspend fun flush() {
        // Clears the stored task, so later fetch calls return null until something is submitted.
        client.reset()
    }

    /**
     * Each fetch call loads the store again, so two fetches in a row may see different states.
     */
    suspend fun fetchItem(): CurrentTask? = client.load()?.toCurrentTask()

    /** The basket: the stored task (null while nothing is stored). */
    suspend fun currentBasket(): CurrentTask? = fetchItem()

    /**
     * The stored task as the automatic request's screen reads it before the car selection (its
     * vehicle) and the loading scan reads it (its offices' ids); null while nothing is stored.
     */
    suspend fun getProfile(): CurrentTaskStore? = client.load()

    suspend fun fetchModel(): CurrentTaskState? =
        client.load()
            ?.let { it.toModel() }

    suspend fun fetchLength(): Long? = client.load()?.shipmentId

    suspend fun fetchCount(): Long? = client.load()?.lastUpdatedAt

    suspend fun fetchId(): Long? = client.load()?.warehouse?.id

    /**
     * Only these fields come from task; every other stored field keeps its current value.
     */
    suspend fun submitSession(task: CurrentTaskStatus) {
        client.transform {
            it?.copy(
                status = task.status,
                type = task.taskType,
                reserveStatus = task.reserveStatus,
                lastUpdatedAt = task.lastUpdatedAt,
                reserveScId = task.reserveScId,
                version = task.version,
                canStopReserveTimer = task.canStopReserveTimer,
            )
        }
    }

    suspend fun submitEntry(
        status: RouteRequestType,
        programId: Long?,
    ) {
        // The stored status and type are replaced; all other fields stay as stored.
        client.transform {
            it?.copy(
                originType = status,
                originId = programId
            )
        }
    }

    suspend fun submitItem(task: CurrentTask) {
        // The whole task replaces the stored one; the fields only the task's status gives (update time,
        // reserve status, the reserve's sorting centre, the timer's stop) stay as stored.
        client.transform { stored ->
            @Suppress("UNCHECKED_CAST")
            CurrentTaskStore(
                name = task.name,
                offices = task.offices.map {
                    OfficeStore(
                        it.officeId, it.latitude, it.longitude, it.address, it.city, it.gate, it.reward,
                        it.reservedBoxes, it.boxesCount, it.priceBox, it.distanceFactorNear, it.distanceFactorMedium,
                        it.distanceFactorFar, it.routeId, it.openTime, it.closeTime, it.gateId, it.order, it.sectorId,
                        it.officeCategory, it.dynamicRouteId,
                    )
                }.toSet(),
                warehouse = task.warehouse?.let { WarehouseStore(it.warehouseItemId, it.coordinates, it.address, it.city, it.taskType) },
                type = task.type, shipmentId = task.shipmentId, timeTravel = task.timeTravel,
                totalDistance = task.totalDistance, totalReward = task.totalReward, plateNumber = task.plateNumber,
                vehicleId = task.vehicleId, status = task.status, geometry = (task.geometry as List<LatLng2>).toSet(),
                lastUpdatedAt = stored?.lastUpdatedAt, reserveStatus = stored?.reserveStatus,
                carDt = task.carDt, deadline = task.deadline, originType = task.originType, originId = task.originId,
                routeNum = task.routeNum, futureReserveAt = task.futureReserveAt, version = task.version,
                isDriverArrived = task.isDriverArrived, loadingCheckTareAvailability = task.loadingCheckTareAvailability,
                prileRiaId = task.prileRiaId, settings = task.settings, reserveScId = stored?.reserveScId,
                canStopReserveTimer = stored?.canStopReserveTimer,
            )
        }
    }

    // Missing optional values fall back to defaults; the time left is always 0.
    private fun CurrentTaskStore.toModel() = CurrentTaskState(
        status = this.status,
        taskType = this.type,
        reserveStatus = this.reserveStatus ?: ReserveStatus.NONE,
        timeLeft = 0L,
        lastUpdatedAt = this.lastUpdatedAt,
        reserveScId = this.reserveScId ?: 0L,
        version = this.version ?: 0,
        canStopReserveTimer = this.canStopReserveTimer == true
    )

    /**
     * The reminder the SC-to-PUP QR screen shows for the gate reservation's [seconds] left: the
     * cancel-task notice once the driver is [delayed], the running-out notice while at most a third
     * of the reservation is left (as LoadingDataSource.isGateReserveTimeRunningOut reads it from
     * startTimeTimer), else none. Guess: no file says which shows when.
     */
    fun provideDialogReminder(seconds: Long, delayed: Boolean): DialogReminder? {
        val length = getKoin().get<SettingsStore>().startTimeTimer
        return when {
            delayed -> DialogReminder.CANCEL_TASK
            seconds > 0L && length > 0L && seconds * 1000L <= length / 3 -> DialogReminder.GATE_RESERVE_TIME_RUNNING_OUT
            else -> null
        }
    }
}
