/*
 * Converts each TaskType to the Int sent as task_type, matching the string codes from toRequest.
 */
package ru.wb.quatalio.data.network.entities

import ru.wb.quatalio.domain.entities.model.TaskType

internal fun TaskType.toInt(): Int {
    return when (this) {
        TaskType.FROM_WAREHOUSE -> 0

        TaskType.TO_WAREHOUSE -> 1

        TaskType.SC_SC -> 2
    }
}
