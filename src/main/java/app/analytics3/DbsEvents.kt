package app.analytics3

import app.analytics.ItemValue

/**
 * A seller (DBS) task opened from the task type selection. An event without parameters, as SelectionTaskTypeViewModel sends it; the name is
 * guessed in the form of the screen's own events (warehouse_to_warehouse_click).
 */
object DbsEvents : ItemValue {
    override fun name() = "dbs_click"

    override fun params() = emptyMap<String, String>()
}
