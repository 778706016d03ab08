/*
 * Holds a list of balance detail items together with one BigDecimal total price.
 */
package ru.wb.quatalio.features.balance.entity

import java.math.BigDecimal

import ru.wb.quatalio._base.interactors.entity.ItemBalanceDetailModel

class DataResult (
    val items: List<ItemBalanceDetailModel>,
    val sumPrice: BigDecimal
)
