package ru.wb.quatalio.domain.entities.model

import kotlinx.datetime.LocalDateTime

/**
 * A fine entry in the staff balance list; dt may be null, so callers must handle a missing date.
 */
class FineDetailModel(
    val id: Long,
    val prileRiaId: Long,
    val fineType: FineType,
    val fineStatus: FineStatus,
    val sum: Double,
    val dt: LocalDateTime?
) : BalanceStaffItem

//Тип штрафа
//    0 - Неизвестно
//    1 - превышение скорости
//    2 - пересечение осевой
//    3 - ДТП (дорожно-транспортное прошествие)
//    4 - расчет за поездку
