/*
 * Unparsed text: value is fixed at 0, and displayName and toString both show the raw string.
 */
package app.scan3

data class Raw(val raw: String) : LabeledValue {
    override val value: Long = 0
    override val displayName get() = raw

    override fun toString(): String = "Raw(value=0, raw=$raw)"
}
