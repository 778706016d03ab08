/*
 * List row for an office, with a callback that the row's add button invokes.
 */
package ru.wb.quatalio.features.tasksSelfFromWarehouse.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.interactors.entity.TargetOffice

class OfficeRegular1Holder(
    val data: TargetOffice,
    val toAdd: () -> Unit
) : BaseRowHolder()
