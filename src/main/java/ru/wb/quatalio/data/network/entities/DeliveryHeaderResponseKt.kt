/*
 * Maps a network delivery header to the domain DeliveryHeader, defaulting missing ids to 0, price
 * to zero and isAvia to false.
 */
package ru.wb.quatalio.data.network.entities

import com.ionspin.kotlin.bignum.decimal.BigDecimal
import com.ionspin.kotlin.bignum.decimal.toBigDecimal
import kotlinx.datetime.LocalDateTime
import ru.wb.quatalio.domain.entities.model.DeliveryHeader
import ru.wb.quatalio.domain.entities.model.mapTaskType

/**
 * A present dateTo must be ISO local date-time text, else parse throws.
 */
val deliveryHeaderResponseToModel: (DeliveryHeaderResponse) -> DeliveryHeader = {
    DeliveryHeader(
        id = it.id ?: 0,
        routeId = it.routeCarId ?: 0,
        totalPrice = it.totalPrice?.toBigDecimal() ?: BigDecimal.ZERO,
        type = it.taskType.mapTaskType(),
        deliveryTo = it.dateTo?.let { LocalDateTime.parse(it) },
        isAvia = it.isAvia ?: false,
        shippingId = it.shippingId ?: 0,
    )
}
