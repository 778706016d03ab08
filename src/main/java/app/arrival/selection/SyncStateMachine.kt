package app.arrival.selection

import app.favorites.ItemsStateHandler
import androidx.lifecycle.viewModelScope
import androidx.room.p_2
import app.connectivity.CompassSensor
import app.connectivity.LocationProviderImpl
import app.map.model.MarkerColor
import com.google.android.gms.internal.measurement.d4_2
import com.google.android.gms.internal.measurement.j5_2
import app.flow4.WaybillHandler
import app.cargo2.executeRequest
import app.ui.icons.observePermission
import app.checkins.StateReducer
import app.request3.ApiMethod
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.booking.state.WarehousesHandler
import app.suspend2.RequestBlock
import app.store2.observeAll
import sg.collectWithState
import sg.combineItemsState
import sg.pollRequest
import app.common.state.RequestTracker
import vd0.Permission
import app.ui.util.toMapMarker
import app.cart.model.TaskType

class SyncStateMachine(private val viewModel: ArrivalSelectionViewModel) {

    /**
     * Starts the location permission watch once, refreshes the state and loads the data after a short delay.
     */
    suspend fun startAndLoad() {
        // The flag is set before launching so a repeated call never starts a second permission
        // watch; the refresh and load below still run on every call.
        if (!viewModel.isStarted) {
            viewModel.isStarted = true
            viewModel.viewModelScope.launch {
                runPermissionWatch()
            }
        }
        viewModel.refreshState()
        // The load waits 300 ms after the state refresh instead of running in the same step.
        delay(300L)
        viewModel.loadData()
    }

    suspend fun runSyncOnce() {
        j5_2.B(
            viewModel.accountRepository,
            viewModel.taskRepository,
            viewModel.deviceRepository,
            viewModel.routeRepository,
            viewModel.shiftRepository
        )
    }

    /**
     * Stops the location updates and unregisters the compass sensor listener.
     */
    suspend fun stopUpdates() {
        (viewModel.locationProvider as LocationProviderImpl).removeLocationUpdates(viewModel.locationCallback)
        val compass = CompassSensor.getInstance()
        compass.sensorManager.unregisterListener(compass)
    }

    /**
     * Every 15 seconds requests the available items for the destination warehouse,
     * or the warehouse list when there is no warehouse to show.
     */
    suspend fun runRefreshLoop() {
        // Runs until the calling coroutine is cancelled; each pass waits 15 seconds after its
        // request is issued, so the period is at least 15 seconds.
        while (true) {
            val destination = viewModel.taskRepository.getDestinationWarehouse()
            // A stored destination warehouse takes priority over the marker the user selected.
            val marker = if (destination != null) {
                toMapMarker(destination, MarkerColor.GREY, false, false)
            } else {
                // With no destination and no selection the marker is null and the warehouse list
                // is requested instead.
                viewModel.selectedMarker.value?.first
            }
            if (marker != null) {
                // skip while the same request is still running
                if (!RequestTracker.isRunning(ApiMethod.GET_AVAILABLE_ITEMS)) {
                    executeRequest(
                        ApiMethod.GET_AVAILABLE_ITEMS,
                        RequestBlock(viewModel, marker, null, 20),
                        LoadingHandler(viewModel, null, 0),
                        StateReducer(viewModel, marker, null, 26)
                    )
                }
            } else {
                d4_2.H(
                    TaskType.TO_WAREHOUSE,
                    viewModel.warehouseRepository::getWarehouses,
                    viewModel.regionSettings,
                    viewModel.warehouseStore,
                    WarehousesHandler(viewModel, null, 28)
                )
            }
            delay(15000L)
        }
    }

    /**
     * Repeats the polling request every 30 seconds.
     */
    suspend fun runPollingLoop() {
        // Loops until cancelled; the 30-second wait starts only after the poll call returns.
        while (true) {
            pollRequest(
                viewModel.pollingSettings,
                viewModel.waybillApi,
                viewModel.waybillRepository,
                null,
                PollingResultHandler(2, null, 2)
            )
            delay(30000L)
        }
    }

    /**
     * Collects the current waybill together with the state of its request.
     */
    suspend fun runStateWatch() {
        val waybill = viewModel.waybillRepository.observeCurrentWaybill()
        val waybillRequest = RequestTracker.observe(ApiMethod.GET_CURRENT_WAYBILL)
        // Handles the waybill only together with the current state of its request, so loading and
        // failure can be shown next to the stored value.
        collectWithState(waybill, waybillRequest, WaybillHandler(viewModel, null, 20))
    }

    /**
     * Combines the task, warehouses, view model flows and item request states into the items state.
     */
    suspend fun runItemsUpdate() {
        val task = viewModel.taskRepository.observeTask()
        val warehouses = p_2(
            observeAll(viewModel.warehouseStore.warehouseDao.value),
            TaskType.TO_WAREHOUSE,
            4
        )
        // Any of these flows emitting produces a new items state, including the add and delete
        // item requests started elsewhere.
        combineItemsState(
            task,
            warehouses,
            viewModel.selectedMarker,
            viewModel.pointsState,
            viewModel.listState,
            viewModel.currentCoordinates,
            RequestTracker.observe(ApiMethod.GET_AVAILABLE_ITEMS),
            RequestTracker.observe(ApiMethod.ADD_ITEM),
            RequestTracker.observe(ApiMethod.DELETE_ITEM),
            viewModel.screenState,
            ItemsStateHandler(viewModel, null)
        )
    }

    /**
     * Watches the location permission.
     */
    suspend fun runPermissionWatch() {
        observePermission(
            Permission.LOCATION,
            viewModel.permissionChecker,
            null,
            PermissionResultHandler(viewModel, null, 0)
        )
    }

    /**
     * Starts the compass sensor and passes its azimuth values to the view model.
     */
    suspend fun runAzimuthUpdates() {
        // The sensor is started before collecting; only stopUpdates unregisters it, so cancelling
        // this collection alone leaves it registered.
        CompassSensor.getInstance().apply { start() }.azimuth
            .collect(ArrivalUpdatesCollector(viewModel, 1))
    }
}
