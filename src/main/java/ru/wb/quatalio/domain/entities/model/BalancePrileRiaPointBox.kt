package ru.wb.quatalio.domain.entities.model

import kotlinx.datetime.LocalDateTime

// Короб точки путевого листа
data class  BalancePrileRiaPointBox(
    val dt: LocalDateTime?, // Дата создания короба
    val closeDt: LocalDateTime?, // Дата завершения короба
    val ttnId: Int, // ИД накладной, в которую вложен короб
    val isVerified: Boolean ,//  Был ли короб проверен
    val shippingId: Int, // Заказ на перевозку
    val prileRiaId: Int, // Путевой лист
    val dstOfficeId: Int, // Кому предназначена коробка
    val transferBoxId: Long, // ИД короба
    val itemType: TransferItemType
)
