/*
 * Turns a flow of current tasks into a flow of their task types, emitting null whenever the
 * incoming task is null.
 */
package ru.wb.quatalio.domain.useCases.task

import kotlinx.coroutines.flow.FlowCollector

import ru.wb.quatalio.domain.entities.CurrentTask
import ru.wb.quatalio.domain.entities.model.TaskType

class TaskTypeCollector(
    private val collector: FlowCollector<TaskType?>
) : FlowCollector<CurrentTask?> {
    override suspend fun emit(value: CurrentTask?) {
        collector.emit(value?.type)
    }
}
