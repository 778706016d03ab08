/*
 * FlowAction subclass carrying a new theme string as its only value.
 */
package app.feedback

import app.flow2.FlowAction

data class OnChangeTheme(val theme: String) : FlowAction()
