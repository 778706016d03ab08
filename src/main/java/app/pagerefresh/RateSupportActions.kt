package app.pagerefresh

import app.core.coroutines.UiAction

/** Copies the rated ticket of the route into the screen state (sent once, when the screen is made). */
object LinkItem : UiAction

/** Fetches the rated ticket's events again (the screen's retry). */
object LoadHelpDeskAction : UiAction
