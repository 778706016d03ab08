/*
 * Requests one page of drivers from the pageStart cursor; @Required makes page_size always
 * encoded, even its default of 50.
 */
package app.analytics.model

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DriversOnExchangeRequest(
    @Required
    @SerialName("page_size") val pageSize: Int = 50,
    @SerialName("page_start") val pageStart: PageStart,
    val filter: String?
)
