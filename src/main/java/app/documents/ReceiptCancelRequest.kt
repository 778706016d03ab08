package app.documents

import kotlinx.serialization.Serializable

/**
 * Every field is required; an empty comment must be sent as a string rather than left out.
 */
@Serializable
data class ReceiptCancelRequest(
    val payRequestId: String,
    val reason: String,
    val comment: String
)
