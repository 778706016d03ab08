/*
 * Holds the immutable state of the map task screen and derives what the bottom sheet, the map and
 * the gate filter row show from it. The navState field switches between two modes: a warehouse
 * list and the offices of one chosen warehouse. In office mode, query, filters, gate and
 * taskOffices shape both the list and the map markers. Each getter reads only these fields and
 * returns new objects, so the getters can be called in any order after any copy.
 */
package ru.wb.quatalio.domain.screens.mapTask

import ru.wb.quatalio.domain.entities.BasketBottomSheet
import ru.wb.quatalio.domain.entities.components.wbMap.TypePlaceMarkMap
import ru.wb.quatalio.domain.entities.components.wbMap.WBMapViewState
import ru.wb.quatalio.domain.entities.components.wbMap.toPointMap
import ru.wb.quatalio.domain.entities.defaultTaskType
import ru.wb.quatalio.domain.entities.model.Office
import ru.wb.quatalio.domain.entities.model.ReserveStatus
import ru.wb.quatalio.domain.entities.model.TaskType
import ru.wb.quatalio.domain.entities.model.WBLocation
import ru.wb.quatalio.domain.entities.model.WarehouseItem
import ru.wb.quatalio.domain.screens.base.ViewState

/**
 * Here filters holds the selected gate strings. A non-empty gate marks offices on other gates as
 * disabled, and basketWarehouseId is compared with warehouse ids to mark the basket warehouse.
 */
data class TaskMainViewState(
    val userLocation: WBLocation? = null,
    val offices: List<Office.SmallOffice> = emptyList(),
    val query: String = "",
    val warehouses: List<WarehouseItem> = emptyList(),
    val basketWarehouseId: Long = 0L,
    val navState: NavMapState = startNavigateMapState,
    val taskType: TaskType = defaultTaskType,
    val bottomSheetContent: BottomSheetContent? = null,
    val bottomSheetProgress: Boolean = false,
    val basketBottomSheet: BasketBottomSheet? = null,
    val countTargets: Int = 0,
    val taskOffices: List<Office.FullOffice> = emptyList(),
    val mapState: WBMapViewState = WBMapViewState(),
    val isShowResetFilterButton: Boolean = false,
    val filters: List<String> = emptyList(),
    val gates: List<FilterByGate> = emptyList(),
    val gate: String = "",
    val isVisibleSelfChoiceWrapper: Boolean = false,
) : ViewState {
    fun getBottomSheetItems(): List<OfficeItem> =
        when (navState) {
            is NavMapState.Offices -> offices.filteredByQuery(query, filters).mapOfficeToUi(
                inTaskOffices = taskOffices,
                warehouse = navState.warehouse,
                gate = gate,
                typeTask = taskType,
            )
            // Warehouses are narrowed by the query and by the current task type; office-only
            // fields such as filters and gate are not used here.
            NavMapState.Warehouses -> warehouses.filteredByQuery(query, taskType).mapWarehouseToUi()
        }

    /**
     * Builds one filter entry per distinct office gate, summing box counts and marking the entry
     * checked when its gate is in filters.
     */
    fun getActualFilters(): List<FilterByGate> {
        val result = mutableListOf<FilterByGate>()
        offices.forEach { office ->
            val index = result.indexOfFirst { it.gate == office.gate }
            if (index != -1) {
                val element = result[index]
                // A null box count adds 0. For example, offices on gate "3" with 5 and null boxes
                // give one entry with 5.
                result[index] = element.copy(boxesCount = element.boxesCount + (office.boxesCount ?: 0))
            } else {
                result.add(
                    FilterByGate(
                        gate = office.gate,
                        boxesCount = office.boxesCount ?: 0,
                        checked = filters.any { it == office.gate },
                    ),
                )
            }
        }
        // Gates that are not integers map to null and sort first, and numeric gates sort by value:
        // "10", "2", "A" becomes "A", "2", "10".
        return result.sortedBy { it.gate.toIntOrNull() }
    }

    /**
     * Returns the stored mapState with only its points replaced, so other map settings carry over
     * unchanged.
     */
    fun getActualMapState(): WBMapViewState =
        when (navState) {
            is NavMapState.Offices -> {
                val officeStates =
                    offices
                        .filteredByQuery(query, filters)
                        .map { office ->
                            val inBasketOffice = taskOffices.any { offices -> office.officeId == offices.officeId }
                            office.toPointMap(
                                markType =
                                    when {
                                        // Товар уже в корзине
                                        inBasketOffice -> if (office.isExpensive) TypePlaceMarkMap.OFFICE_IN_BASKET_HOT else TypePlaceMarkMap.OFFICE_IN_BASKET
                                        // Этот ворота не совпадет с другими воротами в корзине - неактивный
                                        gate.isNotEmpty() && office.gate != gate -> if (office.isExpensive) TypePlaceMarkMap.OFFICE_DISABLE_HOT else TypePlaceMarkMap.OFFICE_DISABLE
                                        // Не обычное значение резервации втоара
                                        office.reserveStatus != ReserveStatus.NORMAL -> {
                                            if (office.isExpensive) TypePlaceMarkMap.OFFICE_BUSY_HOT else TypePlaceMarkMap.OFFICE_BUSY
                                        }
                                        else -> if (office.isExpensive) TypePlaceMarkMap.OFFICE_DEFAULT_HOT else TypePlaceMarkMap.OFFICE_DEFAULT
                                    },
                                enabledSelect = !inBasketOffice,
                            )
                        }
                mapState.copy(
                    points =
                        buildList {
                            addAll(officeStates)
                            // The chosen warehouse is appended after the offices as a fixed,
                            // unclustered and unselectable marker.
                            add(
                                navState.warehouse.item.toPointMap(
                                    markType = TypePlaceMarkMap.WAREHOUSE_IN_BASKET,
                                    enabledSelect = false,
                                    clustered = false,
                                ),
                            )
                        },
                )
            }
            // Warehouse markers are filtered by task type only, not by the query used in the
            // bottom sheet list.
            NavMapState.Warehouses -> {
                mapState.copy(
                    points =
                        warehouses
                            .filter { it.taskType == taskType }
                            .map { warehouse ->
                                warehouse.toPointMap(
                                    markType =
                                        when (basketWarehouseId) {
                                            // The warehouse whose id equals basketWarehouseId gets
                                            // the basket marker and cannot be selected; with the
                                            // default 0L, only a warehouse with id 0 would match.
                                            warehouse.id -> TypePlaceMarkMap.WAREHOUSE_IN_BASKET
                                            else -> TypePlaceMarkMap.WAREHOUSE
                                        },
                                    enabledSelect = basketWarehouseId != warehouse.id,
                                    clustered = true,
                                )
                            },
                )
            }
        }
}
