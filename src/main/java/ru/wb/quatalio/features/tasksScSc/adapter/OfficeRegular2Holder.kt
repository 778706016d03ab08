/*
 * Row for a target office carrying separate callbacks to change it and to remove it.
 */
package ru.wb.quatalio.features.tasksScSc.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.interactors.entity.TargetOffice

class OfficeRegular2Holder(val data: TargetOffice, val toChange: () -> Unit, val toRemove: () -> Unit) : BaseRowHolder()
