/*
 * Wraps a downstream collector and passes on each incoming task's geometry list, or null for a
 * null task.
 */
package ru.wb.quatalio.domain.useCases.task

import kotlinx.coroutines.flow.FlowCollector
import ru.wb.quatalio.domain.entities.CurrentTask

class GetRoutesMapCollector<T>(
    private val collector: FlowCollector<List<*>?>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        collector.emit((value as CurrentTask?)?.geometry)
    }
}
