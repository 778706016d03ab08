package api.dto

import kotlinx.serialization.Serializable

/**
 * The key here is "bik", while BankAccountRequest serializes the same value as "bic".
 */
@Serializable
data class BankAccount(
    val account: String? = null,
    val bankId: Long? = null,
    val bankName: String? = null,
    val bik: String? = null,
    val corrAccount: String? = null
)
