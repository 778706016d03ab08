/*
 * Gathers a user's profile as decoded by Gson. The name and work type use other response classes,
 * while bank account, VAT and INN go straight into interactor entity types.
 */
package ru.wb.quatalio._base.api.entity

import com.google.gson.annotations.SerializedName
import ru.wb.quatalio._base.interactors.entity.BankAccount
import ru.wb.quatalio._base.interactors.entity.RuINN
import ru.wb.quatalio._base.interactors.entity.VAT

/**
 * Every field defaults to null, so an absent key leaves it null.
 */
class UserProfileResponse(
   @SerializedName("name")
   val fullName: FullNameResponse? = null,
   @SerializedName("phone")
   val phone: String? = null,
   @SerializedName("work_type")
   val workType: UserTypeResponse? = null,
   @SerializedName("bank_account")
   val bankAccount: BankAccount? = null,
   @SerializedName("vat")
   val vat: VAT? = null,
   @SerializedName("inn")
   val inn: RuINN? = null
)
