package app.filter2

import app.core.coroutines.UiAction

/** Clears the chosen period: the details go back to the current month. */
object ResetFilter : UiAction

/** Opens the date range picker for the details' period. */
object OpenDatePicker : UiAction
