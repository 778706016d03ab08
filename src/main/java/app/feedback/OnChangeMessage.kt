/*
 * FlowAction subclass carrying a new message string as its only value.
 */
package app.feedback

import app.flow2.FlowAction

data class OnChangeMessage(val message: String) : FlowAction()
