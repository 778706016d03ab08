/*
 * Row model pairing one balance detail entry with the callback its detail button triggers.
 */
package ru.wb.quatalio.features.balance.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.interactors.entity.ItemBalanceDetailModel

class BalanceRegular1Holder(
    val data: ItemBalanceDetailModel,
    val onDetailClick: () -> Unit

) : BaseRowHolder()
