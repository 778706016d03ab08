/*
 * Receipt data in which every field is nullable and defaults to null, so a missing JSON key
 * decodes as null; pay_request_id maps to payReceiptId.
 */
package app.documents

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReceiptResponse(
    @SerialName("pay_request_id") val payReceiptId: String? = null,
    @SerialName("receipt_id") val receiptId: String? = null,
    val link: String? = null,
    @SerialName("is_canceled") val isCanceled: Boolean? = null
)
