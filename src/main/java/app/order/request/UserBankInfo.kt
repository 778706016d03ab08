/*
 * Bank details whose hashCode and toString are overridden, while equals stays the data-class one
 * over the same five fields, so equal objects still hash equally.
 */
package app.order.request

data class UserBankInfo(
    val account: String,
    val bankName: String,
    val bic: String,
    val corrAccount: String,
    val bankId: Long,
) {
    // Hash and text start with the bank id.
    override fun hashCode(): Int {
        var result = bankId.hashCode()
        // Multiplying by 31 before each add makes field order count, so swapped strings usually
        // hash differently.
        result = result * 31 + account.hashCode()
        result = result * 31 + bankName.hashCode()
        result = result * 31 + bic.hashCode()
        result = result * 31 + corrAccount.hashCode()
        return result
    }

    override fun toString(): String =
        "UserBankInfo(bankId=$bankId, account=$account, bankName=$bankName, bic=$bic, corrAccount=$corrAccount)"
}
