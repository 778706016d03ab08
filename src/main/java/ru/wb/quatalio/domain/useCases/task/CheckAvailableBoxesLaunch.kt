/*
 * Starts the available-boxes check for a task and hands the three optional callbacks on to
 * checkAvailableBoxesRequest. Tasks with no offices start nothing, so none of the callbacks is
 * ever called.
 */
package ru.wb.quatalio.domain.useCases.task

import kotlinx.coroutines.launch

import ru.wb.quatalio.domain.entities.CurrentTask
import ru.wb.quatalio.domain.screens.base.BaseViewModel

fun checkAvailableBoxesLaunch(
    model: BaseViewModel<*>,
    task: CurrentTask,
    onError: (suspend (error: String, reconnectSeconds: Int?) -> Unit)?,
    onLoading: (suspend (isLoading: Boolean) -> Unit)?,
    onSuccess: (suspend () -> Unit)?
) {
    // Boxes are only checked for tasks that have offices
    if (task.offices.isNotEmpty()) {
        // Returns at once; the callbacks run later inside this coroutine, which is bound to the
        // view model's scope.
        model.viewModelScope.launch {
            checkAvailableBoxesRequest(model, task, onError, onLoading, onSuccess)
        }
    }
}
