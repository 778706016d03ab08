package app.items

import app.flow2.FlowAction

/**
 * Carries an id and key through the flow as a FlowAction subtype.
 */
data class ClickItem(
    val id:String,
    val key: String
):FlowAction()
