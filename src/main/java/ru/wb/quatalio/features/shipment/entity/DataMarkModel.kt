package ru.wb.quatalio.features.shipment.entity

import ru.wb.quatalio._base.interactors.entity.BaseOfficeInfoModel

// Модель выбранной марки и списка всех марок
class DataMarkModel(
    val list: List<BaseOfficeInfoModel>,
    val selectedItem: BaseOfficeInfoModel? = null,
)
