package ru.wb.quatalio.features.shipment.entity

import ru.wb.quatalio._base.interactors.entity.BaseOfficeInfoModel
import ru.wb.quatalio._base.interactors.entity.CurrentTaskModel
import ru.wb.quatalio._base.interactors.entity.ItemBoxShipmentRegularModel
import ru.wb.quatalio._base.interactors.entity.ItemBoxShipmentReturnModel

// Общая модель с данными по экрану
data class DataResult(
    val currentTask: CurrentTaskModel? = null,
    var timeLeft: Long = 0,
    var boxesRegular: List<ItemBoxShipmentRegularModel> = listOf(),
    var boxesReturn: List<ItemBoxShipmentReturnModel> = listOf(),
    var currentValue: Long = 0,
    var offices: List<BaseOfficeInfoModel>? = null,
    var boxesRegularSyncError: String? = null,
)
