/*
 * A list row model that carries a count and a click callback.
 */
package ru.wb.quatalio.features.tasksTemplateFromWarehouse.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder

class RouteFromTaskTemplateRegular3Holder(
    val countBox: Int,
    val toClick: () -> Unit
) : BaseRowHolder()
