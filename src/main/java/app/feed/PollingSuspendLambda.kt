/*
 * Chooses how owner loads withdraw data for a user, acting only when caseIndex is 0, and forwards
 * an account as a delayed event.
 */
package app.feed

import app.address.model.UserAccount
import app.address.model.UserInfo
import app.sideeffects.DispatchingSuspendLambda

class PollingSuspendLambda(private val caseIndex: Int, private val owner: PaymentWithdrawViewModel) {

    suspend fun loadWithdraw(user: UserInfo?) {
        when (caseIndex) {
            0 -> {
                // A null user or id counts as 0, so only a positive id refreshes bank data.
                val driverId = user?.driverEmployeeId ?: 0L
                if (driverId > 0) {
                    owner.refreshBankData()
                } else {
                    val supplierId = user?.supplierId ?: return
                    owner.pollWithdrawStatus(supplierId)
                }
            }
            else -> Unit
        }
    }

    suspend fun dispatch(pair: Pair<UserAccount, *>) {
        // Only the pair's first element is used.
        val account = pair.first
        owner.emitWithDelay(DispatchingSuspendLambda(account, null, 14))
    }
}
