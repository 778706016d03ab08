package ru.wb.quatalio.domain.entities.model

import kotlinx.datetime.LocalDateTime

/**
 * Both way sheet timestamps may be null; prileRiaId is a Long while freelancerId is an Int.
 */
data class BalancePayment(
    val driverName: String,
    val fineSum: Double,
    val freelancerId: Int,
    val planMileage: Int,
    val srcOfficeName: String,
    val totalPrice: Double,
    val prileRiaId: Long,
    val openDt: LocalDateTime?,
    val closeDt: LocalDateTime?
)
