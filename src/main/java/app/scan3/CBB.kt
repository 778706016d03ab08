/*
 * LabeledValue holding a numeric value and its raw text, which is displayed unchanged.
 */
package app.scan3

data class CbbCode(
    override val value: Long,
    val raw: String,
) : LabeledValue {
    override val displayName get() = raw
}
