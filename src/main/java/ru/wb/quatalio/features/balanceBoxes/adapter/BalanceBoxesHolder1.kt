package ru.wb.quatalio.features.balanceBoxes.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.api.entity.BalancePrileriaDetailsResponse

/**
 * Row item wrapping one prileria's balance details; rendered by adapterBalanceBoxes1Delegate.
 */
class BalanceBoxesHolder1(val data: BalancePrileriaDetailsResponse) : BaseRowHolder()
