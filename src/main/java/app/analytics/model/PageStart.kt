/*
 * Cursor sent as page_start; both fields are nullable yet have no defaults.
 */
package app.analytics.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PageStart(
    @SerialName("driver_id") val driverId: Long?,
    @SerialName("update_dt") val updateDt: String?
)
