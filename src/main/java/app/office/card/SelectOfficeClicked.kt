package app.office.card

import app.core.coroutines.UiAction

/** The office card's Select button (app/departure DepartureViewModel): the office's tasks open. */
object SelectOfficeClicked : UiAction
