package app.documents

import gt.Serializable2

/**
 * Every field defaults to null, so a payload carrying only some of them still parses.
 */
@Serializable2
data class ReceiptResponse(
    val payReceiptId: String? = null,
    val receiptId: String? = null,
    val link: String? = null,
    val isCanceled: Boolean? = null
)
