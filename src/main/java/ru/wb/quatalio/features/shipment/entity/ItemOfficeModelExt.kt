package ru.wb.quatalio.features.shipment.entity

import ru.wb.quatalio._base.interactors.entity.CoordinateModel

// Расширенная модель с расширенными данными по отображению офиса
class ItemOfficeModelExt(
    val index: Int,
    val scanBoxes: Int,
    val reservedBoxes: Int,
    val officeId: Int,
    val officeAddress: String,
    val gate: String,
    val sort: Int,
    val coordinate: CoordinateModel
)
