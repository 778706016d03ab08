/*
 * Request body that names a payment request by pay_request_id and gives a reason and a comment;
 * all three fields are required, non-null strings.
 */
package app.documents

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReceiptCancelRequest(
    @SerialName("pay_request_id") val payRequestId: String,
    val reason: String,
    val comment: String
)
