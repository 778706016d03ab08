package app.feedback

import app.flow2.FlowEvent

/**
 * Event carrying the name field's new text to the flow.
 */
data class OnChangeName(val name: String) : FlowEvent()
