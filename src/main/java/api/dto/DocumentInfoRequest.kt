/*
 * Optional document details sent as JSON: the number, the issue date under the issued_at key, and
 * the country.
 */
package api.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentInfoRequest(
    val number: String? = null,
    @SerialName("issued_at") val issuedAt: String? = null,
    val country: String? = null
)
