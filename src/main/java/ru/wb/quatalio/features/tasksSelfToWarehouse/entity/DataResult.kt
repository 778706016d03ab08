/*
 * Pairs the allowable target offices with the current task as one read-only value.
 */
package ru.wb.quatalio.features.tasksSelfToWarehouse.entity

import ru.wb.quatalio._base.interactors.entity.CurrentTaskModel
import ru.wb.quatalio._base.interactors.entity.TargetOffice

class DataResult(
    val allowableOffices: List<TargetOffice>,
    val currentTask: CurrentTaskModel,
)
