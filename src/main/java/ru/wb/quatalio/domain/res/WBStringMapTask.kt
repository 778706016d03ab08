package ru.wb.quatalio.domain.res

import ru.wb.quatalio.domain.entities.model.TaskType

/**
 * `SC_SC` gets the same title as `FROM_WAREHOUSE`. The `when` covers every TaskType, so adding a
 * new TaskType will not compile until it is given a title here.
 */
fun getTaskTitle(type: TaskType): WBStringMapTask = when (type) {
    TaskType.FROM_WAREHOUSE -> WBStringMapTask.TakeItFromWarehouseTitle()
    TaskType.TO_WAREHOUSE -> WBStringMapTask.TakeItToWarehouseTitle()
    TaskType.SC_SC -> WBStringMapTask.TakeItFromWarehouseTitle()
}
