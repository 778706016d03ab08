package api.dto

import kotlinx.serialization.Serializable

/**
 * Null fields keep their defaults and are omitted unless defaults are encoded.
 */
@Serializable
data class BankAccountRequest(
    val account: String? = null,
    val bankId: Long? = null,
    val bankName: String? = null,
    val bic: String? = null,
    val corrAccount: String? = null
)
