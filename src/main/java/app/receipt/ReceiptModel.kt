/*
 * Nullable receipt identifiers, a link and a cancellation flag grouped together.
 */
package app.receipt

data class ReceiptModel(
    val payReceiptId: String?,
    val receiptId: String?,
    val link: String?,
    val isCanceled: Boolean?
)
