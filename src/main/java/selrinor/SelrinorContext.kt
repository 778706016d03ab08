package selrinor

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
data class SelrinorContext(
    val targetingKey: String,
    @Required val appVersion: String = "6.1.3",
    val platform: String,
    val workType: String? = null,
    val legalType: String? = null,
)
