/*
 * FlowAction subclass carrying a new phone string as its only value.
 */
package app.feedback

import app.flow2.FlowAction

data class OnChangePhone(val phone: String) : FlowAction()
