/*
 * Immutable row model that holds a warehouse id and address as strings.
 */
package ru.wb.quatalio.features.tasksTemplateFromWarehouse.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder

class TaskTemplateRegular3Holder(
    val warehouseId: String,
    val address: String,
) : BaseRowHolder()
