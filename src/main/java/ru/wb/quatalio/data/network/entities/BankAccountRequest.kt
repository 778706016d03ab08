/*
 * Holds a bank account payload for kotlinx.serialization, mapping snake_case JSON keys onto Kotlin
 * properties.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to null, so any subset can be built; bic is keyed as "bik".
 */
@Serializable
data class BankAccountRequest(
    val account: String? = null,
    @SerialName("bank_id")
    val bankId: Long? = null,
    @SerialName("bank_name")
    val bankName: String? = null,
    @SerialName("bik")
    val bic: String? = null,
    @SerialName("corr_account")
    val corrAccount: String? = null
)
