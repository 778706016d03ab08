/*
 * Code that pairs a numeric value with raw text, and the raw text serves as displayName.
 */
package app.scan3

data class ByHandCode(
    override val value: Long,
    val raw: String
) : LabeledValue {
    override val displayName get() = raw
}
