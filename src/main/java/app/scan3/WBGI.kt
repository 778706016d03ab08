/*
 * WbgiCode pairs a numeric value with raw text that doubles as displayName.
 */
package app.scan3

data class WbgiCode(override val value: Long, val raw: String) : LabeledValue {
    override val displayName get() = raw
}
