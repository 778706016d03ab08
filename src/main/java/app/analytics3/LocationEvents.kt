package app.analytics3

import app.analytics.ItemValue

/**
 * A courier delivery opened from the task type selection (its tile or a task pill). An event without parameters, as SelectionTaskTypeViewModel sends it; the name is
 * guessed in the form of the screen's own events (warehouse_to_warehouse_click).
 */
object LocationEvents : ItemValue {
    override fun name() = "courier_delivery_click"

    override fun params() = emptyMap<String, String>()
}
