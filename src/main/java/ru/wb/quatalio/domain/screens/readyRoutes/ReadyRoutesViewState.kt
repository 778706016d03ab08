/*
 * Immutable snapshot of the ready-routes screen, whose defaults describe an idle, empty screen
 * before any data arrives.
 */
package ru.wb.quatalio.domain.screens.readyRoutes

import kotlin.collections.emptyList
import ru.wb.quatalio.domain.entities.defaultTaskType
import ru.wb.quatalio.domain.entities.components.wbMap.WBMapViewState
import ru.wb.quatalio.domain.entities.model.GateFilter
import ru.wb.quatalio.domain.entities.model.TaskType
import ru.wb.quatalio.domain.screens.base.ViewState

data class ReadyRoutesViewState(
    val progress: Boolean = false,
    val countTargetsInBasket: Int = 0,
    val basketButtonSubtitle: String = "",
    val address: String = "",
    val warehouseId: String = "",
    val taskType: TaskType = defaultTaskType,
    val mapState: WBMapViewState? = null,
    val isFilterOpen: Boolean = false,
    val accessibleGates: List<GateFilter> = emptyList()
) : ViewState
