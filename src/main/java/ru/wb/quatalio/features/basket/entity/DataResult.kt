/*
 * Holds the current task together with its available boxes, a list that defaults to empty.
 */
package ru.wb.quatalio.features.basket.entity

import ru.wb.quatalio._base.interactors.entity.CurrentTaskModel
import ru.wb.quatalio._base.interactors.entity.ItemAvailableBoxesModel

data class DataResult(var currentTask: CurrentTaskModel, var availableBoxes: List<ItemAvailableBoxesModel> = listOf()
)
