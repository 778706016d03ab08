/*
 * Holds one balance-detail record: an identifier, open and close date strings, and summed monetary
 * amounts.
 */
package ru.wb.quatalio._base.api.entity

/**
 * Plain class, not data class, so equality compares references rather than field values.
 */
class ItemBalanceDetail(
    val prileRiaExternalOpenDt: String,
    val prileRiaExternalCloseDt: String,
    val prileRiaExternalId: Long,
    val sumPrice: Double,
    val sumFine: Double,
    val sumFineBack: Double,
    val totalPrice: Double,
    val sumBonus: Double
)
