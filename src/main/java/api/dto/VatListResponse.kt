/*
 * List of Vat entries under vats; the list itself may be null.
 */
package api.dto

import kotlinx.serialization.Serializable

@Serializable
data class VatListResponse(
    val vats: List<Vat>? = null
)
