package ru.wb.quatalio.features.balanceBoxes.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.api.entity.BalancePrileriaPoint

/**
 * Row item wrapping a single prileria point.
 */
class BalanceBoxesHolder2(val data: BalancePrileriaPoint) : BaseRowHolder()
