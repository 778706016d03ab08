/*
 * Closed set of bottom-sheet variants; each carries an optional title and subtitle plus whatever
 * office, warehouse, basket gate or task-type data its sheet needs.
 */
package ru.wb.quatalio.domain.screens.mapTask

import ru.wb.quatalio.domain.entities.model.TaskType
import ru.wb.quatalio.ui.components.TaskTypeItem

sealed class BottomSheetContent {

    /**
     * These are declared nullable so variants can default them to null, while SelectTaskType
     * narrows subtitle to a non-null String.
     */
    abstract val title: String?
    abstract val subtitle: String?

    data class OpenFilter(
        override val title: String? = null,
        override val subtitle: String? = null
    ) : BottomSheetContent()

    data class ClearBasketAndAddTarget(
        override val title: String? = null,
        override val subtitle: String? = null,
        val basketGate: String,
        val office: OfficeItem.Office
    ) : BottomSheetContent()

    data class SelectOffice(
        override val title: String? = null,
        override val subtitle: String? = null,
        val office: OfficeItem.Office
    ) : BottomSheetContent()

    /**
     * Title has no default here, so callers must pass it, even if null.
     */
    data class SelectWarehouse(
        val warehouse: OfficeItem.Warehouse,
        val taskItems: List<TaskTypeItem>,
        override val title: String?,
        override val subtitle: String? = null,
    ) : BottomSheetContent()

    data class ClearBasketAndSelectWarehouse(
        override val title: String? = null,
        override val subtitle: String? = null,
        val warehouse: OfficeItem.Warehouse,
    ) : BottomSheetContent()

    /**
     * Neither title nor subtitle has a default, and subtitle must be non-null.
     */
    data class SelectTaskType(
        val types: List<TaskType>,
        override val title: String?,
        override val subtitle: String
    ) : BottomSheetContent()
}
