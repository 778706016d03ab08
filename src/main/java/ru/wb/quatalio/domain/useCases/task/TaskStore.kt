/*
 * Extension functions on BaseViewModel that run task operations for the current user and report
 * progress through optional loading, error and success callbacks. Every public function except
 * getTaskType and getRoutes launches a coroutine in viewModelScope and runs its work through
 * request, giving it a function plus success and error handlers. Some functions hand onLoading to
 * request. Others switch loading on themselves and leave switching it off to their handlers.
 * Several operations first read the current task and only go on when one exists, while the two
 * flow getters observe the current task in services.taskDataBase, keyed by getUserId().
 */
package ru.wb.quatalio.domain.useCases.task

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.map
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
 * The fetched result goes to handleCurrentTask together with onError and onSuccess; onLoading is
 * given to request instead of being invoked here.
 */
fun BaseViewModel<*>.requestCurrentTask(
    onLoading: (suspend (Boolean) -> Unit)? = null,
    onError: (suspend (msg: String, code: Int?) -> Unit)? = null,
    onSuccess: (suspend () -> Unit)? = null,
) {
    viewModelScope.launch {
        request(
            function = { fetchCurrentTask() },
            onLoading = onLoading,
            onSuccess = { handleCurrentTask(it, onError, onSuccess) },
            onError = onError,
        )
    }
}

fun BaseViewModel<*>.requestCheckAvailableBoxes(
    onLoading: (suspend (Boolean) -> Unit)? = null,
    onError: (suspend (msg: String, code: Int?) -> Unit)? = null,
    onSuccess: (suspend () -> Unit)? = null,
) {
    viewModelScope.launch {
        // Loading is not switched on here; the task and all three callbacks are passed on to
        // checkAvailableBoxesLaunch.
        getCurrentTaskAndAction { task ->
            checkAvailableBoxesLaunch(
                model = this@requestCheckAvailableBoxes,
                task = task,
                onError = onError,
                onLoading = onLoading,
                onSuccess = onSuccess,
            )
        }
    }
}

/**
 * Подписывает на изменение типа задачи
 */
fun BaseViewModel<*>.getTaskType(): Flow<TaskType?> {
    // Emissions are compared only by type, so a task update that keeps the same type, such as an
    // office change, produces no new value; consecutive null tasks are also collapsed because both
    // keys are null.
    val taskFlow =
        services.taskDataBase.currentTask(getUserId())
            .distinctUntilChangedBy { it?.type }
    return taskFlow.map { it?.type }
}

/**
 * Подписывается на маршрут текущей задачи
 */
fun BaseViewModel<*>.getRoutes(): Flow<List<WBLocation>?> {
    // Unlike getTaskType there is no distinct filter here, so every change of the current task
    // reaches the geometry mapping.
    val taskFlow =
        services.taskDataBase.currentTask(getUserId())
    // A null current task maps to a null route list rather than an empty one.
    return taskFlow.map { it?.geometry }
}

/**
 * Loading is never switched on here; on success the current task is requested again through
 * runCurrentTaskRequest, and onLoading is given to both the success and error paths so they can
 * reset it.
 */
internal suspend fun addTargetRequest(
    model: BaseViewModel<*>,
    offices: List<Office.FullOffice>,
    warehouse: WarehouseItem,
    onError: (suspend (msg: String, code: Int?) -> Unit)?,
    onLoading: (suspend (Boolean) -> Unit)?,
    onSuccess: (suspend () -> Unit)?,
) {
    // The request is built inside the lambda because sendAddTargetRequest needs the current
    // task.
    model.getCurrentTaskAndAction { task ->
        model.request(
            function = { sendAddTargetRequest(model, task, offices, warehouse) },
            onSuccess = { runCurrentTaskRequest(model, onError, onLoading, onSuccess) },
            onError = { error, code -> reportTargetError(error, code, onError, onLoading) },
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
        // handleCurrentTask, or done here when no current task exists.
        onLoading?.invoke(true)
        val task = getCurrentTask() ?: run {
            onLoading?.invoke(false)
            return@launch
        }
        // This overload of handleCurrentTask takes the view model, offices and warehouse along
        // with the task, unlike the three-argument call in requestCurrentTask.
        handleCurrentTask(task, this@addTarget, offices, warehouse, onLoading, onError, onSuccess)
    }
}

fun BaseViewModel<*>.requestClearTask(
    onLoading: (suspend (Boolean) -> Unit)? = null,
    onError: (suspend (msg: String, code: Int?) -> Unit)? = null,
    onSuccess: (suspend () -> Unit)? = null,
) {
    viewModelScope.launch {
        // onLoading goes only to the success and error handlers, not to request, so the indicator
        // stays on until one of them runs.
        onLoading?.invoke(true)
        request(
            function = { clearTaskCall(this@requestClearTask) },
            onSuccess = { clearTaskSuccess(onSuccess, onLoading) },
            onError = { error, code -> clearTaskError(error, code, this@requestClearTask, onError, onLoading) },
        )
    }
}

fun BaseViewModel<*>.removeOffice(
    officeId: Long,
    onLoading: (suspend (Boolean) -> Unit)? = null,
    onError: (suspend (msg: String?, code: Int?) -> Unit)? = null,
    onSuccess: (suspend () -> Unit)? = null,
) {
    viewModelScope.launch {
        onLoading?.invoke(true)
        // The three handlers are built as objects holding this view model and the callbacks;
        // onError here accepts a nullable message, unlike the other functions.
        request(
            function = RemoveOfficeRequest(this@removeOffice, officeId),
            onSuccess = RemoveOfficeAction(this@removeOffice, onError, onLoading, onSuccess),
            onError = RemoveOfficeErrorLoading(onError, onLoading),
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
        // onLoading is reset to false before returning.
        val task = getCurrentTask() ?: run {
            onLoading?.invoke(false)
            return@launch
        }
        // Only the first office with a matching officeId is used, so duplicate ids after the first
        // are ignored.
        val office = task.offices.firstOrNull { it.officeId == officeId }
        // A missing warehouse is reported with the same message as a missing office; for example,
        // officeId 5 with offices 3 and 7 gives onError("Office not found", null) and then loading
        // off.
        if (office == null || task.warehouse == null) {
            onError?.invoke("Office not found", null)
            onLoading?.invoke(false)
            return@launch
        }
        // updateReservedBoxes receives the whole task and the matched office, so the request is
        // built from the state read just above.
        request(
            function = { updateReservedBoxes(task, office, newReservedBoxes) },
            onSuccess = { reservedBoxesRequest(onError, onLoading, onSuccess) },
            onError = { message, code -> reservedBoxesErrorMessage(message, code, onError, onLoading) },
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
        // onSuccess is wrapped in a non-null lambda that does nothing when it is null; onError
        // takes no arguments, so the error message and code are not passed to the caller.
        request(
            function = { setTaskTypeRequest(newTaskType) },
            onSuccess = SetTaskTypeRequest(this@setTaskType, { onSuccess?.invoke() }, onLoading),
            onError = SetTaskTypeError(onError, this@setTaskType, onLoading),
        )
    }
}

fun BaseViewModel<*>.acceptTask(
    number: String,
    onLoading: (suspend (Boolean) -> Unit)? = null,
    onError: suspend () -> Unit,
    onSuccess: suspend () -> Unit,
) {
    viewModelScope.launch {
        onLoading?.invoke(true)
        // onError and onSuccess are required here, and both handlers receive this view model and
        // onLoading.
        request(
            function = { acceptTaskRequest(this@acceptTask, number) },
            onSuccess = { acceptTaskWithCallbacks(this@acceptTask, onLoading, onError, onSuccess) },
            onError = { text, code -> acceptTaskError(this@acceptTask, onLoading, onError, text, code) },
        )
    }
}

fun BaseViewModel<*>.status(
    onLoading: (suspend (Boolean) -> Unit)? = null,
    onError: (suspend (msg: String, code: Int?) -> Unit)? = null,
    onSuccess: (suspend (status: CurrentTaskStatus) -> Unit)? = null,
    onEnd: (suspend () -> Unit)? = null,
) {
    viewModelScope.launch {
        // New TaskStoreStatusHandler and TaskStoreErrorHandler instances are created each time a
        // callback fires; onEnd goes only to the status handler, and onLoading is handled by
        // request.
        request(
            function = StatusFetch(this@status),
            onLoading = onLoading,
            onSuccess = { TaskStoreStatusHandler(this@status, onEnd, onSuccess)(it) },
            onError = { message, code -> TaskStoreErrorHandler(onError)(message, code) },
        )
    }
}
