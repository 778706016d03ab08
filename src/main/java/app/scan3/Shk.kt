/*
 * Shk code: a numeric value plus the raw string used as its displayName.
 */
package app.scan3

data class Shk(
    override val value: Long,
    val raw: String
) : LabeledValue {
    override val displayName get() = raw
}
