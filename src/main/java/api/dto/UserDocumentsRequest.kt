/*
 * Request bundling optional bank account, VAT and contact details. Bank details go under the
 * bank_account key, and Vat and Contacts come from app.order.request.
 */
package api.dto

import app.order.request.Contacts
import app.order.request.Vat
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserDocumentsRequest(
    @SerialName("bank_account") val bankInfo: BankAccountRequest? = null,
    val vat: Vat? = null,
    val contacts: Contacts? = null,
)
