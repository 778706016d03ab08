/*
 * Bank account details that Gson reads from snake_case JSON keys, typed as a UserDocument; every
 * field is nullable and defaults to null.
 */
package ru.wb.quatalio._base.interactors.entity

import com.google.gson.annotations.SerializedName

data class BankAccount(
	@SerializedName("account")
	val account: String? = null,
	@SerializedName("bank_id")
	val bankId: Int? = null,
	@SerializedName("bank_name")
	val bankName: String? = null,
	@SerializedName("bik")
	val bik: String? = null,
	@SerializedName("corr_account")
	val corrAccount: String? = null
) : UserDocument
