/*
 * Bank account payload whose nullable fields all default to null.
 */
package api.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The property bic is read and written under the JSON key bik.
 */
@Serializable
data class BankAccountRequest(
    val account: String? = null,
    @SerialName("bank_id") val bankId: Long? = null,
    @SerialName("bank_name") val bankName: String? = null,
    @SerialName("bik") val bic: String? = null,
    @SerialName("corr_account") val corrAccount: String? = null
)
