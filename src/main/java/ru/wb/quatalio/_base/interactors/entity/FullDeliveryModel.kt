/*
 * Delivery data class; generated equality compares all fields, so BigDecimal totals 1.0 and 1.00
 * differ.
 */
package ru.wb.quatalio._base.interactors.entity

import java.math.BigDecimal
import java.util.Date

data class FullDeliveryModel(
    val id: Long,
    val routeCarId: Int,
    val deliveryTo: Date?,
    val totalPrice: BigDecimal,
    val details: List<ItemFullDeliveryDetailModel>,
    val isAvia: Boolean,
    val taskType: TaskType
)
