/*
 * Delivery directions, each with a fixed integer taskType code: 0, 1 or 2.
 */
package ru.wb.quatalio.features.tasksMain.entity

enum class TypeDelivery(val taskType: Int) {
    FROM_WAREHOUSE(0),
    TO_WAREHOUSE(1),
    SC_SC(2)
}
