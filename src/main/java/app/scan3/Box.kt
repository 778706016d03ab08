/*
 * Box code holding its numeric value, raw text and destination office id; displayName shows the
 * raw text.
 */
package app.scan3

data class BoxCode(
    override val value: Long,
    val raw: String,
    val dstOfficeId: Long,
) : LabeledValue {
    override val displayName get() = raw
}
