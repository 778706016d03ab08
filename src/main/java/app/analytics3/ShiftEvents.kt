package app.analytics3

import app.analytics.ItemValue

/**
 * The task type selection screen shown (its onStart). An event without parameters, as SelectionTaskTypeViewModel sends it; the name is
 * guessed in the form of the screen's own events (warehouse_to_warehouse_click).
 */
object ShiftEvents : ItemValue {
    override fun name() = "selection_task_type_view"

    override fun params() = emptyMap<String, String>()
}
