/*
 * Request body with bank account details; every field is nullable, and under Gson's default
 * settings null fields are left out of the serialized JSON.
 */
package ru.wb.quatalio._base.api.entity

import com.google.gson.annotations.SerializedName

class BankAccountRequest(
    @SerializedName("bank_id")
    val bankId: Int?,
    @SerializedName("account")
    val account: String?,
    @SerializedName("bank_name")
    val bankName: String?,
    @SerializedName("bik")
    val bik: String?,
    @SerializedName("corr_account")
    val corrAccount: String?,
)
