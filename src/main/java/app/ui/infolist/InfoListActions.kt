package app.ui.infolist

import app.model.entities.InfoLine

/** What an info list's line tap calls (RouteContent kind 5, through ItemClickAction kind 0). Guess. */
interface InfoListActions {
    fun onLineClick(line: InfoLine)
}
