package app.orders

import app.storage.StoredOrder

/** Maps a stored order to what an order row shows: title, subtitle and status. */
object OrderUiMapper {
    fun toOrderUi(order: StoredOrder): Triple<String?, String?, String?> =
        Triple(order.title, order.subtitle, order.status)
}
