/*
 * Row holder that pairs one balance detail model with a non-null detail callback.
 */
package ru.wb.quatalio.features.balance.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.interactors.entity.ItemBalanceDetailModel

class BalanceRegular3Holder(
    val data: ItemBalanceDetailModel,
    val onDetailClick: () -> Unit
) : BaseRowHolder()
