/*
 * Wraps one TargetOffice as a BaseRowHolder row, exposing it through the read-only data property.
 */
package ru.wb.quatalio.features.tasksSelfFromWarehouse.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.interactors.entity.TargetOffice

class OfficeRegular3Holder(
    val data: TargetOffice,
) : BaseRowHolder()
