package app.basket

import app.cargo2.ResponseParser
import app.cart.model.TaskType
import app.cart.model.WarehouseItem
import app.courier.model.CurrentTask
import app.network.entities2.FullOffice
import app.request2.SyncRepository
import app.request3.RequestType
import app.veltavel.RemoteDataSource
import tender.entities.ResponseMappers

/**
 * The basket of ready routes: the driver's task on the server, whose targets are the offices of the
 * routes put in it, stored as the current task once the server answers (RemoteDataSource, which the
 * screens' basket follows). The ready routes, the favourites and the route's details put routes in
 * and take them out (the R8 helper j4_2 h, S and T in the decompiled view models, in no file).
 */
object RouteBasket {

    /**
     * Adds [offices] of a route from [warehouse] as targets of [taskType] (the add-item request's
     * state is RequestType.ADD_ITEM's), then stores the task the server now holds.
     */
    suspend fun add(repository: SyncRepository, taskStore: RemoteDataSource, offices: List<*>, warehouse: WarehouseItem, taskType: TaskType) {
        val request = ResponseMappers.toTransferRequest(warehouse)
        val targets = offices.map { ResponseMappers.toShipmentInfo(it as FullOffice, taskType, request) }
        ResponseParser.execute(RequestType.ADD_ITEM, request = { repository.addTargets(targets) }, onSuccess = { storeTheTask(repository, taskStore) })
    }

    /** Takes [offices] out of the basket, one target each (by its office), then stores the task the server holds. */
    suspend fun remove(repository: SyncRepository, taskStore: RemoteDataSource, offices: List<*>) {
        ResponseParser.execute(request = {
            offices.forEach { repository.removeTarget((it as FullOffice).officeId) }
        }, onSuccess = { storeTheTask(repository, taskStore) })
    }

    /** Empties the basket: every office of the stored task taken out. */
    suspend fun clear(repository: SyncRepository, taskStore: RemoteDataSource) {
        remove(repository, taskStore, taskStore.fetchItem()?.offices.orEmpty())
    }

    private suspend fun storeTheTask(repository: SyncRepository, taskStore: RemoteDataSource) {
        ResponseParser.execute(request = { repository.fetchRemote() }, onSuccess = { taskStore.submitItem(it as CurrentTask) })
    }
}
