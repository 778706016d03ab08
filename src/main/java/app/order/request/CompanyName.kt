/*
 * Serializable holder for an optional company name; it is null when the key is absent.
 */
package app.order.request

import kotlinx.serialization.Serializable

@Serializable
data class CompanyName(
    val name: String? = null
)
