/*
 * Name and value of a VAT entry, each left null when its key is absent.
 */
package api.dto

import kotlinx.serialization.Serializable

@Serializable
data class VatResponse(
    val name: String? = null,
    val value: String? = null
)
