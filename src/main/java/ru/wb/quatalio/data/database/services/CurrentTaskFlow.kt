package ru.wb.quatalio.data.database.services

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.wb.quatalio.domain.entities.CurrentTask

// Maps cached task rows of the given user to CurrentTask values.
class CurrentTaskFlow(
    private val flow: Flow<Any?>,
    private val userId: Long,
) : Flow<CurrentTask?> {
    /**
     * Each upstream value is converted by CurrentTaskFlowCollector before it reaches the
     * collector.
     */
    override suspend fun collect(collector: FlowCollector<CurrentTask?>) =
        flow.collect(CurrentTaskFlowCollector(collector, userId))
}
