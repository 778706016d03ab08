/*
 * Row model holding a box count and a click callback for the list.
 */
package ru.wb.quatalio.features.tasksTemplateFromWarehouse.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder

class RouteFromTaskTemplateRegular2Holder(val countBox: Int, val toClick: () -> Unit) : BaseRowHolder()
