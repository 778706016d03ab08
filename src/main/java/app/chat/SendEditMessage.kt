/*
 * UI action carrying the replacement text and the id of the edited event.
 */
package app.chat

import app.core.coroutines.UiAction

data class SendEditMessage(val message: String, val editedEventID: String) : UiAction
