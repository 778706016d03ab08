package ru.wb.quatalio._base.api.entity

/**
 * @property responseCode: именно responseCode, то есть код ответа,
 * а не код доставки и не код ошибки! для ошибки есть error.
 * Значение по умолчанию 200.
 * @property dateTo: время до которого надо заехать на стоянку к этому маршруту.
 */
data class DeliveryResponse(
    val responseCode: Int = 200,
    val id: Long = 0,
    val routeId: Int = 0,
    val prewTotalPrice: Double = 0.0,
    val details: List<ItemDetail> = emptyList(),
    val error: String? = null,
    val shipmentTaskId: String? = null,
    val dateTo: String? = null
)
