package app.departure

import app.core.coroutines.UiAction

// The events of the SC-to-SC departure selection (DepartureViewModel.handleEvent), by the names it
// handles them under; the search text is OnChangeSearch, the warehouse chosen for the online
// session UpdateMapToOnlineInProcess.

/** The search field was tapped: a new search session and the search click and view events. */
object SearchClicked : UiAction

/** The tasks button: the shift's tasks (a second-tier partner gets none). */
object TasksClicked : UiAction

/** The screen's close button. */
object CloseClicked : UiAction

/** The line-out button: the line-out sheet opens. */
object LineOutClicked : UiAction

/** The line-out sheet was closed. */
object LineOutDismissed : UiAction

/** The line-out sheet's warehouse choice: the online session goes to choosing a warehouse. */
object SelectWarehouseClicked : UiAction

/** The open office was let go (the card closed without a close event). */
object OfficeDeselected : UiAction

/** The go-offline button: its confirmation opens. */
object GoOfflineClicked : UiAction

/** The go-offline confirmation was closed. */
object GoOfflineDismissed : UiAction

/** The go-offline confirmation was confirmed: the driver goes offline at the session's warehouse. */
object GoOfflineConfirmed : UiAction

/** The help button: the help sheet opens. */
object HelpClicked : UiAction

/** The help sheet was closed. */
object HelpDismissed : UiAction
