package app.office.actions

import app.core.coroutines.UiAction

// The office card's buttons on the SC-to-SC departure map (app/departure DepartureViewModel).

/** Start a shift at the open office. */
object StartShiftClicked : UiAction

/** Open the open office's tasks. */
object OpenTasksClicked : UiAction

/** The card was swiped away. */
object CardDismissed : UiAction
