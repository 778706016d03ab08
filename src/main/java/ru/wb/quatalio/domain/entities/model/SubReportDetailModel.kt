/*
 * One sub-report entry, usable wherever a BalanceStaffItem is expected.
 */
package ru.wb.quatalio.domain.entities.model

import kotlinx.datetime.LocalDateTime

/**
 * This is not a data class, so equality is by reference.
 */
class SubReportDetailModel(
    val id: Long,
    val sum: Double,
    val comment: String,
    val dt: LocalDateTime?,
    val responsibleName: String,
) : BalanceStaffItem
