package app.date.range

import app.core.coroutines.UiAction

/** The range the user confirmed in the date range picker, start and end as epoch millis. */
data class DateRangeEvent(val startDate: Long, val endDate: Long) : UiAction
