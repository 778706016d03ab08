package app.command

import app.core.coroutines.UiEvent

/**
 * A one-time command a view model sends its screen through its events (the personal-data sign
 * screen sends it when the consent's PDF could not be loaded, code 2, and when the user leaves the
 * error, code 0). No screen body of the tree reads it; code and payload are all its senders give.
 */
data class ScreenCommand(val code: Int = 0, val payload: Any? = null) : UiEvent
