/*
 * UI action carrying the text of a new chat message to send.
 */
package app.chat

import app.core.coroutines.UiAction

data class SendMessage(val message: String) : UiAction
