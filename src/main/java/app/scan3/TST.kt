/*
 * TstCode keeps a numeric value and raw text, shown unchanged as displayName.
 */
package app.scan3

data class TstCode(
    override val value: Long,
    val raw: String
) : LabeledValue {
    override val displayName get() = raw
}
