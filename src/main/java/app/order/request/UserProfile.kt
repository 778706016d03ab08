/*
 * Non-serializable profile in which fullName, phone, vat and contacts are required and the other
 * five fields may be null.
 */
package app.order.request

import app.model.Country
import app.model3.LegalForm

data class UserProfile(
    val fullName: String,
    val phone: String,
    val userBankInfo: UserBankInfo?,
    val vat: String,
    val legalType: LegalForm?,
    val inn: String?,
    val citizenship: Country?,
    val contacts: Contacts,
    val companyName: CompanyName?,
)
