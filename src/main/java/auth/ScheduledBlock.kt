package auth

import app.balance.BalanceBidRepository
import app.balance3.BalanceBid
import app.balance3.BalanceDetail
import app.balance3.BalanceModel
import app.coroutines3.BalanceUpdates
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import settings.SettingsStore

/**
 * The balance sync that [app.coroutines3.Scheduler] runs for user [userId]: loads the sum, then the
 * details, then the bids, and publishes them together as one balance of that user
 * ([BalanceUpdates.flow], which the balance screens collect) and hands it to [block]. A failed sum
 * publishes nothing; failed details or bids count as none.
 */
class ScheduledBlock(
    private val userId: Long,
    private val settingsStore: SettingsStore,
    private val repository: BalanceBidRepository,
    private val block: suspend (Pair<Long, BalanceModel>) -> Unit,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val sum = loaded { repository.loadBalanceSum() } as? Double ?: return
        @Suppress("UNCHECKED_CAST")
        val details = loaded { repository.loadBalanceDetails() } as? List<BalanceDetail> ?: emptyList()
        @Suppress("UNCHECKED_CAST")
        val bids = loaded { repository.fetchBalanceBids() } as? List<BalanceBid> ?: emptyList()
        // The whole balance is replaced at once, so collectors never see a sum with another
        // sync's details or bids.
        val balance = Pair(userId, BalanceModel(sum, bids, details))
        BalanceUpdates.flow.value = balance
        block(balance)
    }

    // A failed connection is a failed load too: thrown, it cancelled the scheduler's one static
    // scope, and every later sync with it.
    private suspend fun loaded(load: suspend () -> Any?): Any? = try { load() } catch (e: java.io.IOException) { null }
}
