/*
 * Maps each TaskType to a map task title and declares the map task texts. SC_SC shares the
 * warehouse pickup title with FROM_WAREHOUSE, and each call builds a new title instance.
 */
package ru.wb.quatalio.domain.res

import ru.wb.quatalio.domain.entities.model.TaskType

/**
 * As an expression, this when has to cover every TaskType value, so adding a type breaks
 * compilation until it is mapped here.
 */
fun getTaskTitle(type: TaskType): WBStringMapTask = when (type) {
    TaskType.FROM_WAREHOUSE -> WBStringMapTask.TakeItFromWarehouseTitle()
    TaskType.TO_WAREHOUSE -> WBStringMapTask.TakeItToWarehouseTitle()
    TaskType.SC_SC -> WBStringMapTask.TakeItFromWarehouseTitle()
}

/** Texts of the map task screen: the task type's route and its description, titles, delete. */
sealed class WBStringMapTask(override val ru: String) : WBString {
    class WarehouseOffice : WBStringMapTask("Склад - ПВЗ")
    class OfficeWarehouse : WBStringMapTask("ПВЗ - Склад")
    class WarehouseWarehouse : WBStringMapTask("Склад - Склад")
    class WarehouseOfficeDescription : WBStringMapTask("Повезу на пункты выдачи")
    class OfficeWarehouseDescription : WBStringMapTask("Повезу на склад")
    class WarehouseWarehouseDescription : WBStringMapTask("Перевозка между складами")
    class TakeItFromWarehouseTitle : WBStringMapTask("Забрать со склада")
    class TakeItToWarehouseTitle : WBStringMapTask("Отвезти на склад")
    class Delete : WBStringMapTask("Удалить")
}
