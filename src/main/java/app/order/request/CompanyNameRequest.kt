/*
 * Serializable company name whose property orgName maps to the JSON key "name".
 */
package app.order.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CompanyNameRequest(
    @SerialName("name") val orgName: String? = null
)
