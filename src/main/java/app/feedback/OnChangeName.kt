/*
 * FlowAction subclass carrying a new name string as its only value.
 */
package app.feedback

import app.flow2.FlowAction

data class OnChangeName(val name: String) : FlowAction()
