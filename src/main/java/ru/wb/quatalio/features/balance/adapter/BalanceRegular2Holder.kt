/*
 * Same shape as BalanceRegular1Holder: a balance detail entry plus a detail-click callback.
 */
package ru.wb.quatalio.features.balance.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.interactors.entity.ItemBalanceDetailModel

class BalanceRegular2Holder(
    val data: ItemBalanceDetailModel,
    val onDetailClick: () -> Unit

) : BaseRowHolder()
