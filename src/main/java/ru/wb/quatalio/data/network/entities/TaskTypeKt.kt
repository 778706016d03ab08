/*
 * Converts each TaskType to the string code used in requests; the codes match TaskType.toInt.
 */
package ru.wb.quatalio.data.network.entities

import ru.wb.quatalio.domain.entities.model.TaskType

internal fun TaskType.toRequest(): String {
    return when (this) {
        TaskType.FROM_WAREHOUSE -> "0"

        TaskType.TO_WAREHOUSE -> "1"

        TaskType.SC_SC -> "2"
    }
}
