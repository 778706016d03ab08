/*
 * Row model that pairs a target office with a no-argument toRemove callback.
 */
package ru.wb.quatalio.features.tasksSelfToWarehouse.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.interactors.entity.TargetOffice

class OfficeRegular2Holder(
    val data: TargetOffice,
    val toRemove: () -> Unit
) : BaseRowHolder()
