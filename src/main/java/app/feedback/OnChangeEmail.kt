/*
 * FlowAction subclass carrying a new email string as its only value.
 */
package app.feedback

import app.flow2.FlowAction

data class OnChangeEmail(val email: String) : FlowAction()
