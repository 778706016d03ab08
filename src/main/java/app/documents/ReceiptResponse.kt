package app.documents

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a payload carrying only some of them still parses.
 */
@Serializable
data class ReceiptResponse(
    val payReceiptId: String? = null,
    val receiptId: String? = null,
    val link: String? = null,
    val isCanceled: Boolean? = null
)
