package app.staffbalance

import app.address.model.StaffBalance
import app.balance.BalanceStore
import app.events.DateRangeEvents
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * What the staff balance details read: the period the date range picker set (from, to in epoch
 * ms; null ends mean the current month) and the staff balance as last loaded (BalanceStore's).
 */
object StaffBalanceStore {
    val dateRange: MutableStateFlow<Pair<Long?, Long?>>
        get() = DateRangeEvents.selectedRange

    val balanceDetails: StateFlow<StaffBalance?>
        get() = BalanceStore.balance
}
