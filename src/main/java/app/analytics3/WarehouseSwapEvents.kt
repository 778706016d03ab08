package app.analytics3

import app.analytics.ItemValue

/**
 * The "to the warehouse" task type chosen. An event without parameters, as SelectionTaskTypeViewModel sends it; the name is
 * guessed in the form of the screen's own events (warehouse_to_warehouse_click).
 */
object WarehouseSwapEvents : ItemValue {
    override fun name() = "to_warehouse_click"

    override fun params() = emptyMap<String, String>()
}
