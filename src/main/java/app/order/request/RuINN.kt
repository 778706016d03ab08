/*
 * Serializable optional number, which decodes to null when its key is missing.
 */
package app.order.request

import kotlinx.serialization.Serializable

@Serializable
data class RuINN(
    val number: String? = null
)
