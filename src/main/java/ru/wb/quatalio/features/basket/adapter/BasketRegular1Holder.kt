/*
 * Row model holding an address and the total box and office counts.
 */
package ru.wb.quatalio.features.basket.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder

class BasketRegular1Holder(
    val address: String,
    val boxCountTotal: Int,
    val officeCountTotal: Int
) : BaseRowHolder()
