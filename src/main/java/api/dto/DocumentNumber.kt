/*
 * Carries a single optional document number under the JSON key number.
 */
package api.dto

import kotlinx.serialization.Serializable

@Serializable
data class DocumentNumber(
    val number: String? = null
)
