/*
 * Immutable state of the basket screen, passed as a ViewState. Every field has a default, so the
 * no-argument constructor gives the starting state and later states come from copy.
 */
package ru.wb.quatalio.domain.screens.basket

import ru.wb.quatalio.domain.entities.BasketBottomSheet
import ru.wb.quatalio.domain.entities.defaultTaskType
import ru.wb.quatalio.domain.entities.model.Office
import ru.wb.quatalio.domain.entities.model.TaskType
import ru.wb.quatalio.domain.entities.model.WarehouseItem
import ru.wb.quatalio.domain.screens.base.ViewState

/**
 * userTotalBoxes defaults to null, but userTotalPickUpPoints defaults to 0. So the box count can
 * be left unset, while the pick-up point count is always a number.
 */
data class BasketViewState(
    val isProgress: Boolean = false,
    val titleWarehouse: String = "",
    val subtitleWarehouse: String = "",
    val titlePoints: String = "",
    val subtitlePoints: String = "",
    val userTotalBoxes: Int? = null,
    val offices: List<Office.FullOffice> = emptyList(),
    val warehouse: WarehouseItem? = null,
    val userTotalPickUpPoints: Int = 0,
    val taskType: TaskType = defaultTaskType,
    val timeDistanceReward: String = "",

    val scrollPosition: Int = 0,

    val basketBottomSheet: BasketBottomSheet? = null,
) : ViewState
