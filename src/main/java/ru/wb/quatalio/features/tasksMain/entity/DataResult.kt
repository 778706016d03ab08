/*
 * Pairs the list of office statistics with the current task; both values are required.
 */
package ru.wb.quatalio.features.tasksMain.entity

import ru.wb.quatalio._base.interactors.entity.CurrentTaskModel
import ru.wb.quatalio._base.interactors.entity.ItemOfficesStatisticsModel

class DataResult (
    val offices: List<ItemOfficesStatisticsModel>,
    val currentTask: CurrentTaskModel
)
