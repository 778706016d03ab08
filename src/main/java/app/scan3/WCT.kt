/*
 * WctCode holds a numeric value and raw text; displayName exposes the raw text.
 */
package app.scan3

data class WctCode(override val value: Long, val raw: String) : LabeledValue {
    override val displayName get() = raw
}
