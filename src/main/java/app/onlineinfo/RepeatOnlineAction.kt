package app.onlineinfo

import app.core.coroutines.UiAction

/**
 * The driver confirms going online again at the session's office.
 */
object RepeatOnlineAction : UiAction
