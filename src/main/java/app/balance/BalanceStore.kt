package app.balance

import app.address.model.StaffBalance
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The staff driver's balance as last loaded (app.sync.ByteUtils.requestBalance): its sums, the
 * accrued way sheets and the fines; null until the first answer.
 */
object BalanceStore {
    val balance = MutableStateFlow<StaffBalance?>(null)
}
