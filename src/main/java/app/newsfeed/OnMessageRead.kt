/*
 * UI action carrying the id of a message reported as read.
 */
package app.newsfeed

import app.core.coroutines.UiAction

data class OnMessageRead(val id: String) : UiAction
