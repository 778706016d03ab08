package ru.wb.quatalio.domain.entities.model

import kotlinx.datetime.LocalDateTime

/**
 * Open and close times may be null, so callers must handle a prileria with either timestamp
 * absent; points holds the per-stop entries.
 */
data class BalancePrileRiaDetails(
    val driverId: Int,
    val driverName: String,
    val routeCarId: Int,
    val routeCarName: String,
    val openDt: LocalDateTime?,
    val closeDt: LocalDateTime?,
    val srcOfficeId: Int,
    val freelancerId: Int,
    val totalPrice: Double,
    val vehicleName: String,
    val countShk: Int,
    val points: List<BalancePrileRiaPoint>
)
