/*
 * Filters warehouses and small offices by a search query matched case-insensitively against the
 * address or the id's decimal text; warehouses must also have the given task type, and offices a
 * gate listed in the filters.
 */
package ru.wb.quatalio.domain.screens.mapTask

import ru.wb.quatalio.domain.entities.model.Office
import ru.wb.quatalio.domain.entities.model.TaskType
import ru.wb.quatalio.domain.entities.model.WarehouseItem

val startNavigateMapState = NavMapState.Warehouses

fun List<WarehouseItem>.filteredByQuery(query: String, taskType: TaskType): List<WarehouseItem> {
    return if (query.isEmpty()) {
        // An empty query keeps every warehouse of that task type.
        this.filter { it.taskType == taskType }
    } else {
        this.filter {
            (it.address.contains(query, ignoreCase = true) || it.id.toString().contains(query, ignoreCase = true))
                    && it.taskType == taskType
        }
    }
}

fun List<Office.SmallOffice>.filteredByQuery(query: String, filters: List<String>): List<Office.SmallOffice> {
    if (filters.isNotEmpty() && query.isNotEmpty()) {
        return this.filter {
            // Example: filters ["A"] and query "12" keep an office with gate "A" and id 312.
            filters.any { filter -> filter == it.gate } && (it.address.contains(query, ignoreCase = true)
                    || it.officeId.toString().contains(query, ignoreCase = true))
        }
    }
    if (filters.isNotEmpty()) {
        return this.filter { filters.any { filter -> filter == it.gate } }
    }
    if (query.isNotEmpty())
        return this.filter {
            (it.address.contains(query, ignoreCase = true) || it.officeId.toString().contains(query, ignoreCase = true))
        }
    // No filters and no query return this same list.
    return this
}
