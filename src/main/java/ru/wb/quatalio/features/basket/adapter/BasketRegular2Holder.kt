package ru.wb.quatalio.features.basket.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder

/**
 * Same fields as BasketRegular1Holder, kept as a separate type so a different delegate renders it.
 */
class BasketRegular2Holder(
    val address: String,
    val boxCountTotal: Int,
    val officeCountTotal: Int
) : BaseRowHolder()
