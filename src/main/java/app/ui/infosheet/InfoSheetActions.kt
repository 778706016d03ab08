package app.ui.infosheet

import app.model.entities.InfoLine

/** The info sheet's handler (RouteContent kind 22): a line was tapped. Guess: no file holds it. */
interface InfoSheetActions {
    fun onLineClick(line: InfoLine)
}
