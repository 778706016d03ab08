/*
 * Pairs the list of allowed offices with the current task model in one holder.
 */
package ru.wb.quatalio.features.tasksSelfFromWarehouse.entity

import ru.wb.quatalio._base.interactors.entity.CurrentTaskModel
import ru.wb.quatalio._base.interactors.entity.TargetOffice

class DataResult(
    val allowableOffices: List<TargetOffice>,
    val currentTask: CurrentTaskModel,
)
