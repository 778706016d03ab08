package ru.wb.quatalio.domain.entities.model

import com.ionspin.kotlin.bignum.decimal.BigDecimal
import kotlinx.datetime.LocalDateTime

// Шапка доставки
data class DeliveryHeader(
    val id: Long,
    val routeId: Int,
    val totalPrice: BigDecimal,
    val type: TaskType,
    val deliveryTo: LocalDateTime?, // План доставки
    val isAvia: Boolean,
    val shippingId: Long,
)
