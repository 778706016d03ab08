/*
 * Holds office statistics plus an optional selected entry, which defaults to null.
 */
package ru.wb.quatalio.features.tasksMain.entity

import ru.wb.quatalio._base.interactors.entity.ItemOfficesStatisticsModel

class DataMark(
    val list: List<ItemOfficesStatisticsModel>,
    val selectedItem: ItemOfficesStatisticsModel? = null
)
