/*
 * Serializable name-value pair; the empty companion receives the generated serializer().
 */
package app.model3

import kotlinx.serialization.Serializable

@Serializable
data class Vat(
    val name: String,
    val value: String,
) {
    companion object
}
