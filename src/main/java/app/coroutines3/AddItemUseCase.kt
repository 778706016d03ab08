package app.coroutines3

import app.basket.RouteBasket
import app.cart.model.PupItem
import app.cart.model.TaskType
import app.cart.model.WarehouseItem
import app.office.store.AvailableBoxRepository
import app.request2.SyncRepository
import app.veltavel.RemoteDataSource
import app.veltavel.SyncStore
import settings.SettingsStore

/**
 * Puts one pick-up point into the basket, a task to the warehouse (the PUP-to-SC screen's map);
 * built by ComponentFactory2 kind 24 with the five values of DispatchDependencies, in that order.
 */
class AddItemUseCase(
    val syncRepository: SyncRepository,
    settingsStore: SettingsStore,
    val remoteDataSource: RemoteDataSource,
    availableBoxRepository: AvailableBoxRepository,
    syncStore: SyncStore,
) {
    /**
     * Adds [item]'s office as a target to [warehouse]; with [needChanged] (the driver agreed to
     * replace the task in the basket) the basket is emptied first.
     */
    suspend operator fun invoke(item: PupItem, warehouse: WarehouseItem, needChanged: Boolean) {
        if (needChanged) RouteBasket.clear(syncRepository, remoteDataSource)
        RouteBasket.add(syncRepository, remoteDataSource, listOf(item.office), warehouse, TaskType.TO_WAREHOUSE)
    }
}
