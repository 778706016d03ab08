package app.officedata

import app.cart.model.TaskType
import app.cart.model.WarehouseItem
import app.fetch.FetchConfig
import app.lambdas.MiscLambda
import app.model3.SuccessResult
import app.network.entities.WarehouseItemResponseSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonElement

/**
 * Asks the backend for the office [officeId]: GET tender/v1/offices/{id} (the path is in no file:
 * a guess in the form of the offices' ready routes, tender/v1/offices/{id}/tasks). [onSuccess] runs
 * when the office is served (the SC-to-PUP selection then moves the camera to it), [onError] on an
 * error status or a failed connection. The answer's body is not read.
 */
suspend fun FetchConfig.requestOfficeData(
    officeId: Long,
    onSuccess: suspend () -> Unit,
    onError: suspend () -> Unit,
) {
    if (load("tender/v1/offices/$officeId", JsonElement.serializer()) is SuccessResult) onSuccess() else onError()
}

/**
 * The offices (warehouses) the driver may start from for [taskType]: GET
 * offices-information/api/v1/offices?task_type=code (0 from the warehouse, 1 to it, 2 SC to SC),
 * the older generation's OfficesApi.warehousesRequest, whose answer this generation's
 * WarehouseItemResponse (serial name ru.wb.api.officesInformation...) reads; mapped by MiscLambda
 * kind 23 (offices without an id or an address are dropped). Null on an error status or a failed
 * connection.
 */
@Suppress("UNCHECKED_CAST")
suspend fun FetchConfig.requestOffices(taskType: TaskType): List<WarehouseItem>? {
    val code = when (taskType) { TaskType.FROM_WAREHOUSE -> "0"; TaskType.TO_WAREHOUSE -> "1"; TaskType.SC_SC -> "2" }
    val result = load("offices-information/api/v1/offices?task_type=$code", ListSerializer(WarehouseItemResponseSerializer.INSTANCE))
    if (result !is SuccessResult) return null
    return MiscLambda(23).invoke(result.value ?: emptyList<Any>(), taskType) as List<WarehouseItem>
}
