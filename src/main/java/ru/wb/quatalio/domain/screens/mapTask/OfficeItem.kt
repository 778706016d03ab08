package ru.wb.quatalio.domain.screens.mapTask

import ru.wb.quatalio.domain.entities.model.Office.FullOffice
import ru.wb.quatalio.domain.entities.model.Office.SmallOffice
import ru.wb.quatalio.domain.entities.model.ReserveStatus
import ru.wb.quatalio.domain.entities.model.TaskType
import ru.wb.quatalio.domain.entities.model.WarehouseItem

/**
 * One row of the map task's bottom sheet list (TaskMainViewState.getBottomSheetItems): an office of
 * the chosen warehouse, or a warehouse of the task type.
 */
sealed class OfficeItem {

    /** An office of [warehouse] with its marks (see [mapOfficeToUi]). */
    data class Office(
        val item: SmallOffice,
        val warehouse: Warehouse,
        val state: List<State>,
    ) : OfficeItem() {
        val id: Long get() = item.officeId

        /** The cases of an office's map mark in TaskMainViewState.getActualMapState. */
        enum class State { IN_BASKET, DISABLE, BUSY, HOT }
    }

    data class Warehouse(val item: WarehouseItem) : OfficeItem() {
        val id: Long get() = item.id
    }
}

/**
 * Marks each office: in the task's basket; else DISABLE at another gate than the basket's when
 * the task type is FROM_WAREHOUSE (the only type whose office request compares gates and asks to
 * clear the basket, see getFullOfficeInfo); BUSY when not normally reserved; HOT when expensive.
 */
fun List<SmallOffice>.mapOfficeToUi(
    inTaskOffices: List<FullOffice>,
    warehouse: OfficeItem.Warehouse,
    gate: String,
    typeTask: TaskType,
): List<OfficeItem> = map { office ->
    val state = buildList {
        when {
            inTaskOffices.any { it.officeId == office.officeId } -> add(OfficeItem.Office.State.IN_BASKET)
            typeTask == TaskType.FROM_WAREHOUSE && gate.isNotEmpty() && office.gate != gate ->
                add(OfficeItem.Office.State.DISABLE)
        }
        if (office.reserveStatus != ReserveStatus.NORMAL) add(OfficeItem.Office.State.BUSY)
        if (office.isExpensive) add(OfficeItem.Office.State.HOT)
    }
    OfficeItem.Office(office, warehouse, state)
}

fun List<WarehouseItem>.mapWarehouseToUi(): List<OfficeItem> = map { OfficeItem.Warehouse(it) }
