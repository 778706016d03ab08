/*
 * Input for the marks step: allowed offices, the warehouse coordinate, an optional preselected
 * office, target office ids and a nullable gate.
 */
package ru.wb.quatalio.features.tasksSelfFromWarehouse.entity

import ru.wb.quatalio._base.interactors.entity.CoordinateModel
import ru.wb.quatalio._base.interactors.entity.TargetOffice

class DataInitMarks(
    val allowableOffices: List<TargetOffice>,
    val warehouseCoordinate: CoordinateModel,
    val selectedItem: TargetOffice? = null,
    val targetsOfficeId: List<Int>,
    val taskGate: String?,
)
