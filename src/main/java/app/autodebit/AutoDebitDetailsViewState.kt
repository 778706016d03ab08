/*
 * Carries the auto-debit details screen state: country of work, a full-screen progress flag that
 * defaults to off, the schedule item, the timer text and whether the bottom sheet is open.
 */
package app.autodebit

import app.core.coroutines.ViewState
import app.lostfound.ScheduleItem
import app.model.Country

data class AutoDebitDetailsViewState(
    val countryOfWork: Country?,
    val isFullScreenProgress: Boolean = false,
    val lostAndFineItem: ScheduleItem?,
    val timerStatus: String,
    val isBottomSheetOpen: Boolean
) : ViewState {
    /**
     * Lists every field in declaration order.
     */
    override fun toString(): String {
        // isFullScreenProgress is printed here as the field holds it.
        return "AutoDebitDetailsViewState(countryOfWork=$countryOfWork, isFullScreenProgress=$isFullScreenProgress, " +
                "lostAndFineItem=$lostAndFineItem, timerStatus=$timerStatus, isBottomSheetOpen=$isBottomSheetOpen)"
    }
}
