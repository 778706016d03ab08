package app.items

import app.flow2.FlowItem

/**
 * Carries an id and key through the flow as a FlowItem subtype.
 */
data class ClickItem(
    val id:String,
    val key: String
):FlowItem()
