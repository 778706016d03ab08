package app.documents

import gt.Serializable2

/**
 * Every field is required; an empty comment must be sent as a string rather than left out.
 */
@Serializable2
data class ReceiptCancelRequest(
    val payRequestId: String,
    val reason: String,
    val comment: String
)
