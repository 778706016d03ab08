/*
 * WbmpCode holds a numeric value and raw text, and the raw text is displayed.
 */
package app.scan3

data class WbmpCode(override val value: Long, val raw: String) : LabeledValue {
    override val displayName get() = raw
}
