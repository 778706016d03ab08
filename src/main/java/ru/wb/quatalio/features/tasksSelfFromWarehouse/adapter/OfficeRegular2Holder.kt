package ru.wb.quatalio.features.tasksSelfFromWarehouse.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.interactors.entity.TargetOffice

/**
 * Row for an office already chosen, with separate actions to change it or remove it.
 */
class OfficeRegular2Holder(
    val data: TargetOffice,
    val toChange: () -> Unit,
    val toRemove: () -> Unit
) : BaseRowHolder()
