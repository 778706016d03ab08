/*
 * Multi-package code carrying value, raw text, shkId and sticker number; displayName is the raw
 * text.
 */
package app.scan3

data class MultiPackage(
    override val value: Long,
    val raw: String,
    val shkId: String,
    val stickerNumber: String
) : LabeledValue {
    override val displayName get() = raw
}
