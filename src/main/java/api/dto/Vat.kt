/*
 * Wraps one nullable vat string, which is null when the key is absent.
 */
package api.dto

import kotlinx.serialization.Serializable

@Serializable
data class Vat(
    val vat: String? = null
)
