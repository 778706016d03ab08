/*
 * Request body that describes a supplier through its tax and registration identifiers, phone,
 * birthday, an optional BankAccountRequest and an optional PassportRequest. Every property is
 * nullable except isSelfEmployed and isFizPerson, which are always present as booleans. Each
 * property has an explicit snake_case key, so renaming a Kotlin property leaves the JSON
 * unchanged. Gson by default leaves null properties out of its output.
 */
package ru.wb.quatalio._base.api.entity

import com.google.gson.annotations.SerializedName

class InfoSupplierRequest(
    @SerializedName("inn")
    val inn: String?,
    @SerializedName("kpp")
    val kpp: String?,
    @SerializedName("country")
    val country: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("vat_id")
    val vatId: Int?,
    @SerializedName("is_self_employed")
    val isSelfEmployed: Boolean,
    @SerializedName("is_fiz_person")
    val isFizPerson: Boolean,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("supplier_sort_id")
    val supplierSortId: Int?,
    @SerializedName("snils")
    val snils: String?,
    @SerializedName("okpo")
    val okpo: String?,
    @SerializedName("birthday")
    val birthday: String?,
    @SerializedName("ogrnip")
    val ogrnip: String?,
    @SerializedName("ogrn")
    val ogrn: String?,
    @SerializedName("okopf")
    val okopf: String?,
    @SerializedName("bank_account")
    val bankAccount: BankAccountRequest?,
    @SerializedName("passport")
    val passport: PassportRequest?
)
