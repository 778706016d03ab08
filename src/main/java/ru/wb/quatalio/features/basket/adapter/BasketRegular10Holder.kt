/*
 * Row model for the basket list that holds a single address string.
 */
package ru.wb.quatalio.features.basket.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder

class BasketRegular10Holder(val address: String) : BaseRowHolder()
