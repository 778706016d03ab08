/*
 * Bank account details for JSON; each field defaults to null, so missing keys decode without
 * error.
 */
package api.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BankAccount(
    val account: String? = null,
    @SerialName("bank_id") val bankId: Long? = null,
    @SerialName("bank_name") val bankName: String? = null,
    val bik: String? = null,
    @SerialName("corr_account") val corrAccount: String? = null
)
