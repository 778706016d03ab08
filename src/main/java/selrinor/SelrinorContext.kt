/*
 * Targeting context sent with flag requests. Because appVersion is marked @Required, decoded input
 * must carry app_version even though code may omit it.
 */
package selrinor

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SelrinorContext(
    val targetingKey: String,
    @Required @SerialName("app_version") val appVersion: String = "6.1.3",
    val platform: String,
    @SerialName("work_type") val workType: String? = null,
    @SerialName("legal_type") val legalType: String? = null,
)
