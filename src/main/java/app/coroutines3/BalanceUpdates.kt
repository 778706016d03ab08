package app.coroutines3

import app.balance3.BalanceModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The last balance loaded, with the id of the user it belongs to; null until the first load.
 * Readers compare the id with the signed-in user before using the balance.
 */
object BalanceUpdates {
    val flow = MutableStateFlow<Pair<Long, BalanceModel?>?>(null)
}
