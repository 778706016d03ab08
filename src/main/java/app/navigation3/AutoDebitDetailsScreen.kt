package app.navigation3

import app.lostfound.ScheduleItem

/**
 * The write-off details of one way sheet of the auto-debit list; timerStatus is the moment the
 * debit starts (clock milliseconds as text) or the translated "debiting" label once it runs.
 */
data class AutoDebitDetailsScreen(
    val lostAndFineItem: ScheduleItem,
    val timerStatus: String,
) : BalanceScreenRoute
