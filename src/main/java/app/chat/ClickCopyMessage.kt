/*
 * Carries the text of a message that the user chose to copy.
 */
package app.chat

data class ClickCopyMessage(val message: String) : app.core.coroutines.UiAction {
    override fun toString(): String {
        return "ClickEventCopyMessage(longClickCopyMessage=$message)"
    }
}
