/*
 * Wraps one TargetOffice as a BaseRowHolder row, with no callbacks.
 */
package ru.wb.quatalio.features.tasksScSc.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.interactors.entity.TargetOffice

class OfficeRegular3Holder(
    val data: TargetOffice,
) : BaseRowHolder()
