package app.bank.update

import kotlinx.serialization.Serializable

/** A bank of the bank directory (as G3's BankInfo and its answer ItemInfoBicResponse: id, name, BIC, correspondent account). */
@Serializable
data class BankInfo(
    val id: Long? = null,
    val name: String? = null,
    val bic: String? = null,
    val correspondentAccount: String? = null,
)
