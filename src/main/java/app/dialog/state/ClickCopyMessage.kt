/*
 * A click event that carries the message text to copy as a UiAction.
 */
package app.dialog.state

import app.core.coroutines.UiAction

internal data class ClickCopyMessage(val copyMessage: String) : UiAction
