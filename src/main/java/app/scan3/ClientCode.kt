/*
 * Client code with numeric value, raw text, client id and client value; it displays the raw text.
 */
package app.scan3

data class ClientCode(
    override val value: Long,
    val raw: String,
    val clientId: String,
    val clientValue: String
) : LabeledValue {
    override val displayName get() = raw
}
