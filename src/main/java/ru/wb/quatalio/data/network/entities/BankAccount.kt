package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The bank requisites as a user document, under the JSON names of BankAccountRequest; every field
 * defaults to null.
 */
@Serializable
data class BankAccount(
    val account: String? = null,
    @SerialName("bank_id")
    val bankId: Int? = null,
    @SerialName("bank_name")
    val bankName: String? = null,
    val bik: String? = null,
    @SerialName("corr_account")
    val corrAccount: String? = null
) : UserDocument
