/*
 * Carries one bid's id, status and supplier names, approved price and an optional creation time.
 */
package ru.wb.quatalio.domain.entities.model

import kotlinx.datetime.LocalDateTime

data class BalanceBid(
    val ropId: Int,
    val createDt: LocalDateTime?,
    val approvedPrice: Double,
    val ropStatusName: String,
    val supplierName: String,
)
