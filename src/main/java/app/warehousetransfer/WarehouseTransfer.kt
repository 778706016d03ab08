package app.warehousetransfer

import app.cart.model.TaskType
import app.fetch.FetchConfig
import app.request.executeRequest
import app.request2.SyncRepository

/**
 * The change of the driver's task type when no task with a warehouse is in progress (the task type
 * selection's checkWarehouseTransition): the chosen type is sent to the server (POST
 * tender/v1/task/type, as the older generation's TenderService.setTaskType), then [onDone] opens
 * the chosen screen. A failed request shows the runner's error and opens nothing.
 */
object WarehouseTransfer {

    suspend fun transfer(type: TaskType, syncRepository: SyncRepository, fetchConfig: FetchConfig, onDone: suspend () -> Unit) {
        executeRequest(
            request = { syncRepository.setTaskType(type) },
            onSuccess = { onDone() }
        )
    }
}
