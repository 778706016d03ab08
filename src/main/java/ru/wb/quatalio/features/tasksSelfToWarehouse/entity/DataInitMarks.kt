/*
 * Holds the inputs needed to start the marks step: the allowable target offices, the warehouse
 * coordinate, an optional selected office (null by default) and the current task.
 */
package ru.wb.quatalio.features.tasksSelfToWarehouse.entity

import ru.wb.quatalio._base.interactors.entity.CoordinateModel
import ru.wb.quatalio._base.interactors.entity.CurrentTaskModel
import ru.wb.quatalio._base.interactors.entity.TargetOffice

class DataInitMarks(
    val allowableOffices: List<TargetOffice>,
    val warehouseCoordinate: CoordinateModel,
    val selectedItem: TargetOffice? = null,
    val currentTask: CurrentTaskModel,
)
