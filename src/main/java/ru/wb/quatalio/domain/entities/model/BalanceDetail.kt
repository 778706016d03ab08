/*
 * Holds one prileRia record: its open and close times, driver, route car and money sums.
 */
package ru.wb.quatalio.domain.entities.model

import kotlinx.datetime.LocalDateTime

/**
 * Both timestamps may be null, and totalPrice is stored as given rather than derived from the
 * other sums.
 */
data class BalanceDetail(
    val prileRiaId: Long,
    val prileRiaOpenDt: LocalDateTime?,
    val prileRiaCloseDt: LocalDateTime?,
    val prileRiaType: PrileRiaType,
    val driverName: String,
    val sumPrice: Double,
    val sumFine: Double,
    val sumFineBack: Double,
    val totalPrice: Double,
    val sumBonus: Double,
    val sumOffice: Double,
    val routeCarId: Int,
    val routeCarName: String
)
