/*
 * Holder for one delivery: ids, previous total price, detail items, type and destination.
 */
package ru.wb.quatalio._base.interactors.entity

import java.math.BigDecimal

class DeliveryModel(
    val id: Long,
    val routeId: Int,
    val prewTotalPrice: BigDecimal,
    val details: List<ItemDetailModel>,
    val type: TypeDelivery,
    val deliveryTo: String
)
