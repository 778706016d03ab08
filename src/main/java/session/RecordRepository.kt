/*
 * Reads, writes and resets one stored bank record through a store that is resolved on first use.
 * Callers get null when nothing is stored.
 */
package session

import org.koin.core.component.KoinComponent
import app.dispatch7.ProviderFactory
import app.order.request.UserBankInfo
import app.bank.BankInfoStore
import app.store2.ConfigStore

/**
 * Maps between the stored BankInfoStore form and the UserBankInfo form of the same five bank
 * fields.
 */
class RecordRepository : KoinComponent {
    /**
     * Resolved once on first access, and every method casts the value to a store of BankInfoStore.
     */
    private val lazyGateway = lazy(ProviderFactory(29, this))

    suspend fun load() {
        (lazyGateway.value as ConfigStore<BankInfoStore>).reset()
    }

    suspend fun fetchRecord(): UserBankInfo? {
        // A missing stored value ends in null here, with no default record built.
        val data = (lazyGateway.value as ConfigStore<BankInfoStore>).load() as BankInfoStore? ?: return null
        return UserBankInfo(
            bankId = data.bankId,
            account = data.account,
            bankName = data.bankName,
            bic = data.bic,
            corrAccount = data.corrAccount,
        )
    }

    suspend fun saveRecord(info: UserBankInfo) {
        (lazyGateway.value as ConfigStore<BankInfoStore>).update(
            value = BankInfoStore(
                bankId = info.bankId,
                account = info.account,
                bankName = info.bankName,
                bic = info.bic,
                corrAccount = info.corrAccount,
            ),
        )
    }
}
