/*
 * Wraps a TargetOffice as a row type for the shared list adapter.
 */
package ru.wb.quatalio.features.tasksSelfToWarehouse.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.interactors.entity.TargetOffice

class OfficeRegular3Holder(
    val data: TargetOffice,
): BaseRowHolder()
