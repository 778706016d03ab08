/*
 * TRBX label with a numeric value and a raw string; the raw string is what gets displayed.
 */
package app.scan3

data class TRBX(override val value: Long, val raw: String) : LabeledValue {
    override val displayName get() = raw
}
