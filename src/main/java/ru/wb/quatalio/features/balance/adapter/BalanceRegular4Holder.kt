package ru.wb.quatalio.features.balance.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.interactors.entity.ItemBalanceDetailModel

/**
 * Row model with a required detail callback; unlike an optional click handler, there is no null
 * case.
 */
class BalanceRegular4Holder(
    val data: ItemBalanceDetailModel,
    val onDetailClick: () -> Unit,
) : BaseRowHolder()
