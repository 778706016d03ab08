/*
 * One prileRia's route, optional create and close times and accrued sum, usable as a
 * BalanceStaffItem.
 */
package ru.wb.quatalio.domain.entities.model

import kotlinx.datetime.LocalDateTime

class PrileRiaDetailModel (
    val id: Long,
    val createDt: LocalDateTime?,
    val closeDt: LocalDateTime?,
    val routeId: Long,
    val routeName: String,
    val accruedSum: Double,
) : BalanceStaffItem
