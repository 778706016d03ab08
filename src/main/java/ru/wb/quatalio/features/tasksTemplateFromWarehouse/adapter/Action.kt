/*
 * Contract with two parameterless Unit callbacks, toMap and toTakeJob, for implementers.
 */
package ru.wb.quatalio.features.tasksTemplateFromWarehouse.adapter

interface Action {
    fun toMap()

    fun toTakeJob()
}
