package app.events

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Carries the range confirmed in the date range picker (start, end in epoch millis) to the screen
 * that opened it: the staff balance details, which read it as StaffBalanceStore.dateRange (null
 * ends there mean the current month).
 */
object DateRangeEvents {
    val selectedRange = MutableStateFlow<Pair<Long?, Long?>>(null to null)
}
