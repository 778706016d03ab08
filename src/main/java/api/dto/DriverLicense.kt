/*
 * Serializable license details: classes, country, number and issued_at as a raw string, all
 * optional.
 */
package api.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DriverLicense(
    val classes: List<String>? = null,
    val country: String? = null,
    @SerialName("issued_at") val issuedAt: String? = null,
    val number: String? = null,
)
