/*
 * Item code carrying value, raw text, supplier id and item id; displayName returns the raw text.
 */
package app.scan3

data class WBItem(
    override val value: Long,
    val raw: String,
    val supplierId: Long,
    val itemId: String
) : LabeledValue {
    override val displayName: String
        get() = raw
}
