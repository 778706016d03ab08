/*
 * Bid record whose payments list is a var that can be replaced after construction, while its other
 * fields stay read-only.
 */
package ru.wb.quatalio._base.interactors.entity

import ru.wb.quatalio._base.api.entity.ItemBalancePaymentsResponse

class ItemBalanceBids(
    val approvedPrice: Double,
    val createDt: String,
    val ropId: Int,
    val ropStatusName: String,
    val supplierName: String,
    var payments: List<ItemBalancePaymentsResponse>
)
