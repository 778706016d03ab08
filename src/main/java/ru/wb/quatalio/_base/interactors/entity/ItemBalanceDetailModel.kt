/*
 * Read-only balance detail: the open and close dates may be null, and every money amount is a
 * BigDecimal, which keeps decimal sums exact.
 */
package ru.wb.quatalio._base.interactors.entity

import java.math.BigDecimal
import java.util.Date

class ItemBalanceDetailModel(
    val prileRiaExternalOpenDt: Date?,
    val prileRiaExternalCloseDt: Date?,
    val prileRiaExternalId: Long,
    val sumPrice: BigDecimal,
    val sumFine: BigDecimal,
    val sumFineBack: BigDecimal,
    val totalPrice: BigDecimal,
    val sumBonus: BigDecimal
)
