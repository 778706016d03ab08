package ru.wb.quatalio.domain.screens.mapTask

import ru.wb.quatalio.domain.entities.CurrentTask
import ru.wb.quatalio.domain.entities.defaultTaskType
import ru.wb.quatalio.domain.entities.model.WarehouseItem

/** Собираем свежее состояние для Visible: берем данные задачи и список складов, не сбрасывая флаги шторок/таб/фильтры. */
internal fun visibleStateReducer(
    state: TaskMainViewState,
    task: CurrentTask?,
    warehouses: List<WarehouseItem>,
): TaskMainViewState {
    // With no task, defaults apply: default task type, zero zones, warehouse id 0L, empty gate and
    // offices.
    val taskType = task?.type ?: defaultTaskType
    val zonesCount = task?.offices?.size ?: 0
    val warehouseId = task?.warehouse?.id ?: 0L
    val gate = task?.gate.orEmpty()
    val offices = task?.offices.orEmpty()

    // Both navigation branches take the task geometry, so the routes are the same in Warehouses and
    // Offices; a null task gives an empty list.
    val mapState = state.mapState.copy(
        routes = when (state.navState) {
            is NavMapState.Warehouses -> task?.geometry.orEmpty()
            is NavMapState.Offices -> task?.geometry.orEmpty()
        },
    )

    return state.copy(
        warehouses = warehouses,
        basketWarehouseId = warehouseId,
        taskType = taskType,
        countTargets = zonesCount,
        gate = gate,
        taskOffices = offices,
        mapState = mapState,
    )
}
