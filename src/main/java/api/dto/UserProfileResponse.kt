/*
 * Serializable user profile payload whose parts are all optional; the JSON key name maps to
 * fullName and bank_account maps to bankAccountRequest.
 */
package api.dto

import app.order.request.CompanyName
import app.order.request.Contacts
import app.order.request.RuINN
import app.order.request.Vat
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserProfileResponse(
    @SerialName("name") val fullName: FullNameResponse? = null,
    val phone: String? = null,
    @SerialName("work_type") val workType: UserTypeResponse? = null,
    @SerialName("bank_account") val bankAccountRequest: BankAccountRequest? = null,
    val vat: Vat? = null,
    val contacts: Contacts? = null,
    val inn: RuINN? = null,
    @SerialName("company_name") val companyName: CompanyName? = null,
)
