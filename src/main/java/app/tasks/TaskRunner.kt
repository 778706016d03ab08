package app.tasks

import app.api.ApiCallContext
import app.cart.model.WarehouseItem
import app.courier.data.TaskRepository
import app.courier.mapper.toCurrentTask
import app.courier.model.CurrentTask
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import io.ktor.client.request.post
import io.ktor.http.isSuccess
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/**
 * The driver's current task for the loading and route screens (a Koin singleton). [currentTask]
 * is the warehouse of the task last read from the current-task store (null with no task);
 * [operation] and [start] read the store again; [rejectTask] gives the task up on the server
 * (tender/v1/task/reject), after which there is no current task; [setReady] tells the tender
 * service the driver is ready for the taken transport request's booking (tender/v1/book/driver-ready).
 */
class TaskRunner(
    private val taskRepository: TaskRepository,
    private val context: ApiCallContext,
) {
    private val task = MutableStateFlow<CurrentTask?>(null)

    val currentTask: Flow<WarehouseItem?> = task.map { it?.warehouse }

    suspend fun operation() {
        task.value = taskRepository.getCurrentTask()?.toCurrentTask()
    }

    suspend fun start() = operation()

    suspend fun rejectTask() {
        val response = context.client.delete("tender/v1/task/reject")
        check(response.status.isSuccess()) { "task not rejected: " + response.status }
        task.value = null
    }

    /**
     * The driver is ready to load (POST tender/v1/book/driver-ready, RouteConfig.bookDriverReady;
     * no file gives a body: none is sent, the driver is the one signed in). A status other than
     * 2xx throws, which the request runners take as a failed request.
     */
    suspend fun setReady() {
        val response = context.client.post("tender/v1/book/driver-ready")
        check(response.status.isSuccess()) { "driver not ready: " + response.status }
    }

    /**
     * The loading's time for [tripId] (guess: GET tender/v1/task/{id}/loading-time, its answer the
     * time as a number; no file gives the path or the answer). A status other than 2xx throws,
     * which the request runners take as a failed request.
     */
    suspend fun getLoadingTime(tripId: Long): Long {
        val response = context.client.get("tender/v1/task/$tripId/loading-time")
        check(response.status.isSuccess()) { "no loading time: " + response.status }
        return response.bodyAsText().trim().toLong()
    }
}
