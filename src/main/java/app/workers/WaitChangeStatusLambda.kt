/*
 * Bundles a current task, repositories, stores and three callbacks so that one suspending call can
 * start status observation. On invoke it hands every field except the task itself, plus the task's
 * type, to ProtoModifierFactory.observeStatus.
 */
package app.workers

import app.veltavel.RemoteDataSource
import app.courier.data.DownloadRepository
import app.courier.model.CurrentTask
import app.cart.model.TaskType
import app.launchmode.Navigator
import app.office.store.AvailableBoxRepository
import app.connectivity.LoadingDataSource
import settings.SettingsStore
import app.support.ProtoModifierFactory
import app.veltavel.SyncStore
import clock.ClockProvider
import app.request2.SyncRepository
import app.cart.model.WarehouseItem

class WaitChangeStatusLambda(
    val request : CurrentTask,
    val config: TaskType,
    val reserveApi: SyncRepository,
    val items: List<*>,
    val flags: WarehouseItem,
    val statusMonitor: Navigator,
    val scheduler: RemoteDataSource,
    val cache : AvailableBoxRepository,
    val clock : DownloadRepository,
    val logger: LoadingDataSource,
    val sink: SyncStore,
    val encoder: SettingsStore,
    val timeouts: ClockProvider,
    val onSuccess: Function2<Any?, Any?, Any?>,
    val onFailure: Function2<Any?, Any?, Any?>,
    val continuation: Function1<Any?, Any?>,
) {

    suspend operator fun invoke(){
        // Arguments go by position in constructor order, with request replaced by its type at the
        // end, so this order must match observeStatus's parameter list; whatever it returns is
        // discarded.
        ProtoModifierFactory.observeStatus(config, reserveApi, items, flags, statusMonitor, scheduler, cache, clock, logger, sink, encoder, timeouts, onSuccess, onFailure, continuation, request.type)

    }
}
