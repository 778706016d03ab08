/*
 * Wraps one BalancePrileriaPointBox as a row for the list adapter.
 */
package ru.wb.quatalio.features.balanceBoxes.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.api.entity.BalancePrileriaPointBox

class BalanceBoxesHolder3(val data: BalancePrileriaPointBox) : BaseRowHolder()
