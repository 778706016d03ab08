/*
 * Suspend callback that saves a given task to the task database with its status replaced by the
 * status captured at construction.
 */
package ru.wb.quatalio.domain.useCases.task

import ru.wb.quatalio.domain.entities.CurrentTask
import ru.wb.quatalio.domain.entities.CurrentTaskStatus
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.useCases.getUserId

internal class StatusUpdate(
    private val taskStatus: CurrentTaskStatus,
    private val model: BaseViewModel<*>
) : suspend (CurrentTask) -> Unit {

    override suspend fun invoke(currentTask: CurrentTask) {
        // Only the status differs in the copy, and the current user's id from getUserId is passed
        // with it.
        model.services.taskDataBase.updateCurrentTask(
            currentTask.copy(status = taskStatus.status),
            model.getUserId()
        )
    }
}
