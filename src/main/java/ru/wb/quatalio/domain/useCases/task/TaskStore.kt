package ru.wb.quatalio.domain.useCases.task

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch
import ru.wb.quatalio.domain.entities.CurrentTaskStatus
import ru.wb.quatalio.domain.entities.model.Office
import ru.wb.quatalio.domain.entities.model.TaskType
import ru.wb.quatalio.domain.entities.model.WBLocation
import ru.wb.quatalio.domain.entities.model.WarehouseItem
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.useCases.getUserId
import ru.wb.quatalio.domain.useCases.request

/**
 * Each operation below starts one coroutine in viewModelScope, so it is cancelled together with
 * the view model and the callbacks are not called after that.
 */
fun BaseViewModel<*>.requestCurrentTask(
    onLoading: (suspend (Boolean) -> Unit)? = null,
    onError: (suspend (msg: String, code: Int?) -> Unit)? = null,
    onSuccess: (suspend () -> Unit)? = null,
) {
    // Loading is passed to request itself here, unlike the operations below that set it to true
    // before calling request.
    viewModelScope.launch {
        request(
            action = requestCurrentTaskAction(this@requestCurrentTask),
            onLoading = onLoading,
            result = requestCurrentTaskResult(this@requestCurrentTask, onError, onSuccess),
            errorBlock = onError,
        )
    }
}

fun BaseViewModel<*>.requestCheckAvailableBoxes(
    onLoading: (suspend (Boolean) -> Unit)? = null,
    onError: (suspend (msg: String, code: Int?) -> Unit)? = null,
    onSuccess: (suspend () -> Unit)? = null,
) {
    viewModelScope.launch {
        // The box check runs only for the task found by getCurrentTaskAndAction; the lambda
        // receives that task.
        getCurrentTaskAndAction(this@requestCheckAvailableBoxes) { task ->
            requestCheckAvailableBoxesAction(
                model = this@requestCheckAvailableBoxes,
                onError = onError,
                onLoading = onLoading,
                onSuccess = onSuccess,
            ).invoke(task)
        }
    }
}

/**
 * Подписывает на изменение типа задачи
 */
fun BaseViewModel<*>.getTaskType(): Flow<TaskType> {
    val taskFlow =
        services.taskDataBase.currentTask(getUserId(this))
            .distinctUntilChangedBy { it?.type }
    return taskFlow.taskTypeMapper()
}

/**
 * Подписывается на маршрут текущей задачи
 */
fun BaseViewModel<*>.getRoutes(): Flow<List<WBLocation>> {
    // Unlike getTaskType there is no distinct filter here, so every change of the current task
    // reaches routesMapper.
    val taskFlow =
        services.taskDataBase.currentTask(getUserId(this))
    return taskFlow.routesMapper()
}

private suspend fun addTargetRequest(
    model: BaseViewModel<*>,
    offices: List<Office.FullOffice>,
    item: WarehouseItem,
    onError: (suspend (msg: String, code: Int?) -> Unit)?,
    onLoading: (suspend (Boolean) -> Unit)?,
    onSuccess: (suspend () -> Unit)?,
) {
    // The request is built inside the lambda because addTargetRequestAction needs the current
    // task.
    getCurrentTaskAndAction(model) { task ->
        model.request(
            action = addTargetRequestAction(model, task, offices, item),
            result = addTargetRequestResult(model, onError, onLoading, onSuccess),
            errorBlock = addTargetRequestError(onError, onLoading),
        )
    }
}

fun BaseViewModel<*>.addTarget(
    offices: List<Office.FullOffice>,
    warehouse: WarehouseItem,
    onLoading: (suspend (Boolean) -> Unit)? = null,
    onError: (suspend (msg: String, code: Int?) -> Unit)? = null,
    onSuccess: (suspend () -> Unit)? = null,
) {
    viewModelScope.launch {
        // Loading is switched on before the current task is read, so the indicator covers that
        // lookup as well as the request; turning it off is left to the callbacks passed to
        // addTargetAction.
        onLoading?.invoke(true)
        getCurrentTaskAndAction(this@addTarget) { task ->
            addTargetAction(warehouse, onLoading, this@addTarget, offices, onError, onSuccess)(task)
        }
    }
}

fun BaseViewModel<*>.requestClearTask(
    onLoading: (suspend (Boolean) -> Unit)? = null,
    onError: (suspend (msg: String, code: Int?) -> Unit)? = null,
    onSuccess: (suspend () -> Unit)? = null,
) {
    viewModelScope.launch {
        onLoading?.invoke(true)
        request(
            action = requestClearTaskAction(this@requestClearTask),
            result = requestClearTaskResult(this@requestClearTask, onError, onLoading, onSuccess),
            errorBlock = requestClearTaskError(onError, onLoading),
        )
    }
}

fun BaseViewModel<*>.removeOffice(
    officeId: Long,
    onLoading: (suspend (Boolean) -> Unit)? = null,
    onError: (suspend (msg: String, code: Int?) -> Unit)? = null,
    onSuccess: (suspend () -> Unit)? = null,
) {
    viewModelScope.launch {
        onLoading?.invoke(true)
        request(
            action = removeOfficeAction(this@removeOffice, officeId),
            result = removeOfficeResult(this@removeOffice, onError, onLoading, onSuccess),
            errorBlock = removeOfficeError(onError, onLoading),
        )
    }
}

fun BaseViewModel<*>.changeReservedCountBoxInOffice(
    officeId: Long,
    newReservedBoxes: Int,
    onLoading: (suspend (Boolean) -> Unit)? = null,
    onError: (suspend (msg: String, code: Int?) -> Unit)? = null,
    onSuccess: (suspend () -> Unit)? = null,
) {
    viewModelScope.launch {
        onLoading?.invoke(true)
        // When no current task exists the coroutine returns silently: onError is not called and
        // onLoading is never reset to false, so a loading indicator shown above stays on.
        val task = getCurrentTask(this@changeReservedCountBoxInOffice) ?: return@launch
        val office = task.offices.firstOrNull { it.officeId == officeId }
        // A missing warehouse is reported with the same "Office not found" message as a missing
        // office, and the request is only built when both are present.
        if (office == null || task.warehouse == null) {
            onError?.invoke("Office not found", null)
            onLoading?.invoke(false)
            return@launch
        }
        request(
            action = changeReservedCountBoxAction(this@changeReservedCountBoxInOffice, task, office, newReservedBoxes),
            result = changeReservedCountBoxResult(this@changeReservedCountBoxInOffice, onError, onLoading, onSuccess),
            errorBlock = changeReservedCountBoxError(onError, this@changeReservedCountBoxInOffice, onLoading),
        )
    }
}

fun BaseViewModel<*>.setTaskType(
    newTaskType: TaskType,
    onLoading: (suspend (Boolean) -> Unit)? = null,
    onError: (suspend () -> Unit)? = null,
    onSuccess: (suspend () -> Unit)? = null,
) {
    viewModelScope.launch {
        onLoading?.invoke(true)
        request(
            action = setTaskTypeAction(this@setTaskType, newTaskType),
            result = setTaskTypeResult(this@setTaskType, onSuccess, onLoading),
            errorBlock = setTaskTypeError(onError, this@setTaskType, onLoading),
        )
    }
}

/**
 * onError and onSuccess are required here, while the other operations accept null for them.
 */
fun BaseViewModel<*>.acceptTask(
    number: String,
    onLoading: (suspend (Boolean) -> Unit)? = null,
    onError: suspend () -> Unit,
    onSuccess: suspend () -> Unit,
) {
    viewModelScope.launch {
        onLoading?.invoke(true)
        request(
            action = acceptTaskAction(this@acceptTask, number),
            result = acceptTaskResult(this@acceptTask, onLoading, onError, onSuccess),
            errorBlock = acceptTaskError(this@acceptTask, onLoading, onError),
        )
    }
}

/**
 * onSuccess receives the task status; onEnd is passed separately to statusResult.
 */
fun BaseViewModel<*>.status(
    onLoading: (suspend (Boolean) -> Unit)? = null,
    onError: (suspend (msg: String, code: Int?) -> Unit)? = null,
    onSuccess: (suspend (status: CurrentTaskStatus) -> Unit)? = null,
    onEnd: (suspend () -> Unit)? = null,
) {
    viewModelScope.launch {
        request(
            action = statusAction(this@status),
            onLoading = onLoading,
            result = statusResult(this@status, onEnd, onSuccess),
            errorBlock = statusError(onError),
        )
    }
}
