package api.dto

import app.order.request.CompanyName
import app.order.request.Contacts
import app.order.request.RuINN
import app.order.request.Vat
import kotlinx.serialization.Serializable

/**
 * CompanyName, Contacts, RuINN and Vat come from app.order.request, not the same-named classes in
 * api.dto.
 */
@Serializable
data class UserProfileResponse(
    val fullName: FullNameResponse? = null,
    val phone: String? = null,
    val workType: UserTypeResponse? = null,
    val bankAccountRequest: BankAccountRequest? = null,
    val vat: Vat? = null,
    val contacts: Contacts? = null,
    val inn: RuINN? = null,
    val companyName: CompanyName? = null,
)
