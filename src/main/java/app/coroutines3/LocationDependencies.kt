package app.coroutines3

import app.basket.RouteBasket
import app.cart.model.TaskType
import app.cart.model.WarehouseItem
import app.connectivity.LoadingDataSource
import app.courier.data.DownloadRepository
import app.launchmode.Navigator
import app.network.entities2.FullOffice
import app.office.store.AvailableBoxRepository
import app.request2.SyncRepository
import app.veltavel.RemoteDataSource
import app.veltavel.SyncStore
import clock.ClockProvider
import settings.SettingsStore

/**
 * Puts a ready route into the basket (the PUP-to-SC ready routes call it with the route's offices);
 * built by ComponentFactory2 kind 22 with the nine values of DependencyHolder, in that order.
 */
class LocationDependencies(
    loadingDataSource: LoadingDataSource,
    val syncRepository: SyncRepository,
    settingsStore: SettingsStore,
    downloadRepository: DownloadRepository,
    availableBoxRepository: AvailableBoxRepository,
    clockProvider: ClockProvider,
    syncStore: SyncStore,
    val remoteDataSource: RemoteDataSource,
    navigator: Navigator,
) {
    /**
     * Adds [offices] from [warehouse] as targets of [taskType] (RouteBasket.add: the add-item
     * request's state, then the server's task stored); then [onDone] and [onAdded] run (guess: the
     * caller passes the reset of the tapped route's mark and of the error).
     */
    suspend operator fun invoke(
        offices: List<FullOffice>,
        warehouse: WarehouseItem,
        taskType: TaskType,
        onDone: suspend () -> Unit,
        onAdded: suspend () -> Unit,
    ) {
        RouteBasket.add(syncRepository, remoteDataSource, offices, warehouse, taskType)
        onDone()
        onAdded()
    }
}
