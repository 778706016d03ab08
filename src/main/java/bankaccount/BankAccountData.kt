package bankaccount

/**
 * The driver's bank account as kept on the device; MappedFlow turns it into the UserBankInfo the
 * registration request sends.
 */
data class BankAccountData(
    val account: String,
    val bankName: String,
    val bic: String,
    val corrAccount: String,
    val bankId: Long,
)
