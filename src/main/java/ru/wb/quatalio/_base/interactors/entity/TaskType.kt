/*
 * Maps each task direction to its integer code; UNKNOWN's code is 10.
 */
package ru.wb.quatalio._base.interactors.entity

enum class TaskType(val taskType: Int) {
    FROM_WAREHOUSE(0),
    TO_WAREHOUSE(1),
    WAREHOUSE_TO_WAREHOUSE(2),
    UNKNOWN(10),
}
