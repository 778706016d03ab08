package app.bank

import kotlinx.serialization.Serializable

/**
 * The five bank fields kept in the bank-info store file (ProviderFactory's last kind builds that
 * store with this serializer); session.RecordRepository maps them to and from UserBankInfo.
 */
@Serializable
data class BankInfoStore(
    val bankId: Long,
    val account: String,
    val bankName: String,
    val bic: String,
    val corrAccount: String,
)
