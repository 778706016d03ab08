/*
 * Row wrapper that pairs a payment response with a callback taking an Int row id.
 */
package ru.wb.quatalio.features.balanceDetail.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.api.entity.ItemBalancePaymentsResponse

class BalanceDetail2Holder(
    val data: ItemBalancePaymentsResponse,
    val onForward: (rowId: Int) -> Unit
) : BaseRowHolder()
