/*
 * Row model that pairs a target office with a callback the row's add button invokes.
 */
package ru.wb.quatalio.features.tasksSelfToWarehouse.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.interactors.entity.TargetOffice

class OfficeRegular1Holder(
    val data: TargetOffice,
    val toAdd: () -> Unit
) : BaseRowHolder()
