/*
 * Holds the offices to mark on the map and the source office drawn as the warehouse.
 */
package ru.wb.quatalio.features.routeTaskTemplate.entity

import ru.wb.quatalio._base.interactors.entity.BaseOfficeInfoModel
import ru.wb.quatalio._base.interactors.entity.ItemOfficeModel

class DataMap (
    val offices: List<ItemOfficeModel>,
    val srcOffice: BaseOfficeInfoModel
)
