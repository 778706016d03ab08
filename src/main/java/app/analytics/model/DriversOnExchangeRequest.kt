package app.analytics.model

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
data class DriversOnExchangeRequest(
    @Required
    val pageSize: Int = 50,
    val pageStart: PageStart,
    val filter: String?
)
