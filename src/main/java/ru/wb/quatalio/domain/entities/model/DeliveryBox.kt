package ru.wb.quatalio.domain.entities.model

import kotlinx.datetime.LocalDateTime

/**
 * Модель Короба доставки
 * @property transferBoxId id Короба
 * @property acceptDateTime Временная точка приёма Короба
 * @property type Тип Короба
 */
data class DeliveryBox(
    val transferBoxId: Long,
    val acceptDateTime: LocalDateTime?,
    val type: TransferItemType
)
