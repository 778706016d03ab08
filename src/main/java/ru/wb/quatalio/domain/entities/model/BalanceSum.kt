/*
 * Holds four Double totals as an immutable value compared field by field.
 */
package ru.wb.quatalio.domain.entities.model

data class BalanceSum(
    val sumPrice: Double,
    val sumFine: Double,
    val sumFineBack: Double,
    val sumWay: Double
)
