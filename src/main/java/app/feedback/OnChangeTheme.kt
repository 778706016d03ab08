package app.feedback

import app.flow2.FlowEvent

/**
 * Event carrying the chosen theme as a string to the flow.
 */
data class OnChangeTheme(val theme: String) : FlowEvent()
